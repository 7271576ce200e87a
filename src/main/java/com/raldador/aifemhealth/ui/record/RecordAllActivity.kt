/*
 * Shows and edits every daily record for one selected day, with a week strip of days and a record
 * list built by RecordAllAdapter. Data flows from RecordAllVM through LiveData: timeLD refreshes
 * the title and the strip, currentRecordListLD triggers vm.getAllShowRecord, and showRecordLD
 * rebuilds the list adapter from the view model's lists. Adapter callbacks open dialogs or call
 * view-model update methods, and EventBus events from other screens reload data. isUpdateRecorded
 * remembers whether anything was saved, so leaving returns result 996, and onDestroy posts
 * RecordEvent and CycleAnalysisUpdateEvent when the view model reports changes. Most dialogs are
 * held through WeakReferences and are not reopened while the previous instance still reports
 * isShowing.
 */
package com.raldador.aifemhealth.ui.record

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import com.raldador.aifemhealth.base.BaseVMActivity
import com.raldador.aifemhealth.bean.Book
import com.raldador.aifemhealth.bean.MessageInfo
import com.raldador.aifemhealth.bean.db.DetailIntroductionObj
import com.raldador.aifemhealth.bean.db.MenstrualConfigGroup
import com.raldador.aifemhealth.bean.db.MenstrualConfigItem
import com.raldador.aifemhealth.databinding.ActivityRecordAllListBinding
import com.raldador.aifemhealth.eventbus.CustomRecordOrderEvent
import com.raldador.aifemhealth.eventbus.CycleAnalysisUpdateEvent
import com.raldador.aifemhealth.eventbus.CycleEvent
import com.raldador.aifemhealth.eventbus.GuideFinishEvent
import com.raldador.aifemhealth.eventbus.RecordEvent
import com.raldador.aifemhealth.eventbus.RemindEvent
import com.raldador.aifemhealth.net.BizEvent
import com.raldador.aifemhealth.ui.analysis.CycleAnalysisActivity
import com.raldador.aifemhealth.ui.calendar.CalendarActivity
import com.raldador.aifemhealth.ui.chat.ChatActivity
import com.raldador.aifemhealth.ui.chat.adapter.LifeRecordCardQuickTipsBeanEnum
import com.raldador.aifemhealth.ui.dialog.BodyTempDialog
import com.raldador.aifemhealth.ui.dialog.BookCatalogDialog
import com.raldador.aifemhealth.ui.dialog.ConfirmDialog
import com.raldador.aifemhealth.ui.dialog.QuestionDialog
import com.raldador.aifemhealth.ui.dialog.SexDialog
import com.raldador.aifemhealth.ui.dialog.SexListDialog
import com.raldador.aifemhealth.ui.dialog.WeightDialog
import com.raldador.aifemhealth.ui.dialog.sports.RecordSportsDialog
import com.raldador.aifemhealth.ui.diet.DietListDialog
import com.raldador.aifemhealth.ui.edit_cycle.EditCycleActivity
import com.raldador.aifemhealth.ui.guide.RecordGuideActivity
import com.raldador.aifemhealth.ui.main.find.ArticleDetailsDialog
import com.raldador.aifemhealth.ui.main.find.popup.DiscoverOneImgListDialog
import com.raldador.aifemhealth.ui.main.find.popup.DiscoverQuestionDetailDialog
import com.raldador.aifemhealth.ui.main.home.HomeDayAdapter
import com.raldador.aifemhealth.ui.main.mine.CommonCycleReminderActivity
import com.raldador.aifemhealth.ui.main.mine.NoticeListActivity
import com.raldador.aifemhealth.ui.record.dialog.CustomRecordOrderListDialog
import com.raldador.aifemhealth.ui.record.dialog.RecordCommonDialog
import com.raldador.aifemhealth.ui.water.WaterListDialog
import com.raldador.aifemhealth.ui.water.WaterRecordDialog
import com.raldador.aifemhealth.user.LoginCache
import com.raldador.aifemhealth.utils.AnimateHelper
import com.raldador.aifemhealth.utils.Configs
import com.raldador.aifemhealth.utils.LogUtil
import com.raldador.aifemhealth.utils.NoticeUtils
import com.raldador.aifemhealth.utils.SpaceItemDecoration
import com.raldador.aifemhealth.utils.ToastUtils
import com.raldador.aifemhealth.utils.Utils
import com.raldador.aifemhealth.utils.checkDietIsEmpty
import com.google.gson.Gson
import java.lang.ref.WeakReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import eventbus.EventBusHelper

class RecordAllActivity : BaseVMActivity<ActivityRecordAllListBinding, RecordAllVM>() {

    /**
     * Record type key read from the launching intent. After the list is built, scrollToKeyType
     * scrolls to that entry once and then sets this to null, so later list rebuilds do not scroll
     * again.
     */
    var keyType: String? = null
    /**
     * Adapter of the horizontal day strip. It is notified whenever the selected time or the
     * records change, so the selected day and the record markers stay current.
     */
    var mHomeDayAdapter: HomeDayAdapter? = null

    /**
     * Registered in initViews. onCalendarClick uses it to open CalendarActivity and receive a
     * selectedTime back.
     */
    private var mActivityResultLauncher: ActivityResultLauncher<Intent>? = null
    /**
     * Each dialog is kept through a WeakReference, so a dismissed dialog can be collected. A null
     * get() counts as "not showing", which lets a new instance open.
     */
    private var articleDetailsDialog: WeakReference<ArticleDetailsDialog>? = null
    private var discoverOneImgListDialog: WeakReference<DiscoverOneImgListDialog>? = null
    private var discoverQuestionDetailDialog: WeakReference<DiscoverQuestionDetailDialog>? = null
    private var bookCatalogDialogWeakReference: WeakReference<BookCatalogDialog>? = null
    /**
     * Set to true by every save path: the common dialog's sure, selecting or unselecting an item,
     * confirmed period changes, and showUpdateAnimation. It is never reset. onBackClick and
     * onBackPressed read it to return result 996.
     */
    private var isUpdateRecorded: Boolean = false

    private var waterRecordDialog: WeakReference<WaterRecordDialog>? = null
    private var sexDialogWeakReference: WeakReference<SexDialog>? = null

    private var weightDialogWeakReference: WeakReference<WeightDialog>? = null
    private var bodyDialogWeakReference: WeakReference<BodyTempDialog>? = null


    private var confirmDialogWeakReference: WeakReference<ConfirmDialog>? = null
    private var sexListDialogWeakReference: WeakReference<SexListDialog>? = null
    private var customRecordOrderListDialog: WeakReference<CustomRecordOrderListDialog>? = null
    private var recordSportsDialogWeakReference: WeakReference<RecordSportsDialog>? = null
    private var recordDietDialogWeakReference: WeakReference<DietListDialog>? = null
    private var recordCommonDialog: WeakReference<RecordCommonDialog>? = null
    private var recordWaterDialogWeakReference: WeakReference<WaterListDialog>? = null
    private var questionDialogWeakReference: WeakReference<QuestionDialog>? = null

    /**
     * Returns true and opens RecordGuideActivity when the cached user's birthday, weight or height
     * is empty or the age is 0. Callers then skip their own dialog. If getUser() is null,
     * TextUtils.isEmpty(null) is true, so the guide opens. onEvent(GuideFinishEvent) later
     * continues to the water dialog or ChatActivity for the given enum.
     */
    private fun checkNeedGuideWeightRecord(recordType: LifeRecordCardQuickTipsBeanEnum): Boolean {
        //需要引导补充体重，身高，年龄
        if ((TextUtils.isEmpty(LoginCache.getUser()?.birthDay) ||
                TextUtils.isEmpty(LoginCache.getUser()?.weight) ||
                LoginCache.getUser()?.age == 0 ||
                LoginCache.getUser()?.height.isNullOrEmpty())
        ) {
            RecordGuideActivity.start(this, vm.currentRecordListLD.value, vm.selectTime, recordType)

            return true
        } else {
            return false
        }
    }

    /**
     * One-time overlay. The "showRecordGuide" flag is saved before the overlay is shown, so it
     * appears only on the first visit, even if the user leaves without tapping it.
     */
    private fun checkShowGuidePage() {
        val key = "showRecordGuide"
        if (Configs.getInstance().getBoolean(key)) {
            return
        }
        Configs.getInstance().putBoolean(key, true)
        binding.guide.visibility = View.VISIBLE
        // 引导层拦截点击
        binding.guide.setOnClickListener { }
        // Both controls hide the overlay. Tapping the image also opens EditCycleActivity.
        binding.btnGuideNext.setOnClickListener { onGuideNextClick(it) }
        binding.imgGuide.setOnClickListener { onGuideImageClick(it) }
    }

    @Suppress("UNUSED_PARAMETER")
    private fun onGuideNextClick(view: View) {
        binding.guide.visibility = View.GONE
    }

    @Suppress("UNUSED_PARAMETER")
    private fun onGuideImageClick(view: View) {
        binding.guide.visibility = View.GONE
        startActivity(Intent(this, EditCycleActivity::class.java))
    }

    @Suppress("UNUSED_PARAMETER")
    private fun onCustomOrderClick(view: View) {
        openCustomShowOrder()
    }

    /**
     * Acts only while the sex list dialog is showing. On add, it sends a single group titled "措施"
     * that holds only the map's entry under that key, or an empty list when that key is absent. On
     * edit, it sends every non-null map value together with the edited item, one call per key. It
     * does nothing when isAdd is false and item is null.
     */
    private fun freshConfigGroups(
        map: Map<String, MenstrualConfigItem>,
        item: MenstrualConfigItem?,
        isAdd: Boolean
    ) {
        if (sexListDialogWeakReference?.get()?.isShowing == true) {
            val list = arrayListOf<MenstrualConfigItem>()
            if (isAdd) {
                val part = map["措施"]
                if (part != null) {
                    list.add(part)
                }
                val group = MenstrualConfigGroup("措施", items = list)
                sexListDialogWeakReference?.get()?.freshConfigGroups(group)
            } else if (item != null) {
                for (key in map.keys) {
                    val part = map[key]
                    if (part != null) {
                        sexListDialogWeakReference?.get()?.freshConfigGroups(part, item)
                    }
                }
            }
        }
    }

    /**
     * calculateDay returns a pair. first times 7 gives the number of day cells, and second is the
     * index to scroll to. The item-view cache and the recycled pool are set to Int.MAX_VALUE, so
     * day views are kept alive rather than rebound.
     */
    private fun initHonWeekCalendar() {
        val v = vm.calculateDay()

        mHomeDayAdapter = HomeDayAdapter(this)
        mHomeDayAdapter?.size = v.first * 7
        mHomeDayAdapter?.setOnItemClickListener {
            vm.updateSelectX(it)
        }
        mHomeDayAdapter?.selectTime = vm.selectTime

        binding.viewPager.apply {
            setItemViewCacheSize(Int.MAX_VALUE)
            recycledViewPool.setMaxRecycledViews(0, Int.MAX_VALUE)
            adapter = mHomeDayAdapter
            val screenWidth = this.resources.displayMetrics.widthPixels // 获取屏幕宽度
            // Seven 42dp cells share the screen width minus a 15dp margin on each side, and each
            // cell gets half the leftover per cell as padding. Example: 1080 px wide at 3 px per
            // dp gives (1080 - 90) / 7 - 126 ≈ 15 px of leftover, so about 7 px of padding.
            val space = (screenWidth - Utils.dp2px(15F) * 2) / 7 - Utils.dp2px(42F)
            val paddingValue = space / 2
            addItemDecoration(SpaceItemDecoration(paddingValue))
        }
        // Index 10 scrolls to 7, which leaves three days to the left of the target. Indexes 0 to 3
        // scroll to themselves.
        binding.viewPager.scrollToPosition(if (v.second > 3) v.second - 3 else v.second)
    }

    private fun initListener() {
        binding.anaylsisBtn.setOnClickListener { onAnalysisClick(it) }
        binding.calendar.setOnClickListener { onCalendarClick(it) }
        binding.editCycle.setOnClickListener { onEditCycleClick(it) }
        binding.currentDay.setOnClickListener { onCurrentDayClick(it) }
        binding.btnBack.setOnClickListener { onBackClick(it) }
        binding.btnCustom.setOnClickListener { onCustomOrderClick(it) }
        binding.btnRemind.setOnClickListener { onNoticeClick(it) }
    }

    @Suppress("UNUSED_PARAMETER")
    private fun onEditCycleClick(view: View) {
        startActivity(Intent(this, EditCycleActivity::class.java))
    }

    @Suppress("UNUSED_PARAMETER")
    private fun onCurrentDayClick(view: View) {
        // Returns to the server's current day. updateUi hides this button when the selected day is
        // already that day.
        vm.updateSelectTime(vm.serverTime)
    }

    @Suppress("UNUSED_PARAMETER")
    private fun onBackClick(view: View) {
        // Result code 996 tells the caller that records changed. onBackPressed returns the same
        // code.
        if (isUpdateRecorded) {
            setResult(996)
            finish()
        } else {
            finish()
        }
    }

    @Suppress("UNUSED_PARAMETER")
    private fun onAnalysisClick(view: View) {
        // The pair's second element is the cycle whose startDate is passed on. When it is null, a
        // toast says no period is set. When the LiveData has no value yet, the tap does nothing.
        vm.cycleListLD.value?.let {
            if (it.second != null) {
                CycleAnalysisActivity.start(this, it.second?.startDate ?: 0L)
            } else {
                ToastUtils.show("当前未设置经期数据")
            }
        }
    }

    @Suppress("UNUSED_PARAMETER")
    private fun onCalendarClick(view: View) {
        val intent = Intent(this, CalendarActivity::class.java)
        // The "noFuture" extra goes to CalendarActivity. The chosen day comes back through the
        // launcher registered in initViews.
        intent.putExtra("noFuture", true)
        mActivityResultLauncher?.launch(intent)
    }

    @Suppress("UNUSED_PARAMETER")
    private fun onNoticeClick(view: View) {
        NoticeListActivity.start(this);
    }

    /**
     * Order of the main chain: currentRecordListLD triggers getAllShowRecord, that leads to
     * showRecordLD, and showRecordLD rebuilds the whole list adapter in showRecordList. timeLD
     * updates the title and moves the strip's selection.
     */
    private fun initLiveData() {
        vm.scrollLD.observe(this) {
            ScrollPagerAction(this).invoke(it)
        }
        vm.timeLD.observe(this) {
            updateUi(it)
            mHomeDayAdapter?.selectTime = it
            mHomeDayAdapter?.notifyDataSetChanged()
        }
        vm.showToastD.observe(this) {
            showToast()
        }
        vm.updateLD.observe(this) {
            mHomeDayAdapter?.notifyDataSetChanged()
        }

        vm.loadingDialogLD.observe(this) {
            // Per the existing comment, 0 means the update has finished, and the big-text
            // animation is played then. All other values are ignored.
            if (it == 0) { //数据更新完毕
                AnimateHelper.showBigText(
                    this,
                    "正在更新数据...",
                    "数据已更新"
                )
            }
        }
        vm.calendarEventUpdateLD.observe(this) {
            NoticeUtils.updateAllCalendarEvent(this, true)
        }
        vm.currentRecordListLD.observe(this) {
            vm.getAllShowRecord()
        }
        vm.showRecordLD.observe(this) {
            showRecordList()
        }
        vm.showUpdateAnimationLD.observe(this) {
            showUpdateAnimation()
        }
        vm.errorLD.observe(this) {
            Toast.makeText(this, "${it.message}.", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Every call first sends the "any_agent" event, even for types that do nothing afterwards.
     * Routing by zoneJumpType: 1 loads a discover detail on the IO dispatcher, 3, 4 and 7 open
     * dialogs by msg.id (−1 if missing), and 8 loads a book catalog by msg.jump. Types 3, 4, 7 and
     * 8 do nothing while their dialog is already showing. Any other type does nothing beyond the
     * event.
     */
    private fun jump(msg: MessageInfo, chatTip: String? = null) {
        BizEvent.send("any_agent")
        when (msg.zoneJumpType) {
            1 -> { //单品详情
                // The return skips the rest of the method once the IO work is launched. chatTip
                // defaults to an empty string.
                lifecycleScope.launch(Dispatchers.IO) {
                    jumpDiscoverDetail(this@RecordAllActivity, msg, chatTip ?: "")
                }
                return
            }

            3 -> {
                val fragment = articleDetailsDialog?.get()
                if (fragment?.isShowing == true) {
                    return
                }
                val dialog = ArticleDetailsDialog.newInstance(msg.id ?: -1)
                articleDetailsDialog = WeakReference(dialog)
                dialog.show(this.supportFragmentManager)
            }

            4 -> {
                val fragment = discoverQuestionDetailDialog?.get()
                if (fragment?.isShowing == true) {
                    return
                }
                val dialog = DiscoverQuestionDetailDialog.newInstance(msg.id ?: -1)
                discoverQuestionDetailDialog = WeakReference(dialog)
                dialog.show(this.supportFragmentManager)
            }

            7 -> { //发现 大图结构组图
                val fragment = discoverOneImgListDialog?.get()
                if (fragment?.isShowing == true) {
                    return
                }
                val dialog = DiscoverOneImgListDialog.newInstance(msg.id ?: -1)
                // Items picked in the image-list dialog re-enter jump, so each one is routed again
                // by its own zoneJumpType.
                dialog.onClickItem = { bean ->
                    jump(bean)
                }
                discoverOneImgListDialog = WeakReference(dialog)
                dialog.show(this.supportFragmentManager)
            }

            8 -> {
                val fragment = bookCatalogDialogWeakReference?.get()
                if (fragment?.isShowing == true) {
                    return
                }
                lifecycleScope.launch(Dispatchers.IO) {
                    loadBookCatalog(this@RecordAllActivity, msg.jump ?: -1)
                }
            }
        }
    }

    /**
     * Quick "drink again". It counts water items across all groups and keeps the amount of the
     * last item in the last group that has items. With no items, or a null waterList, it opens the
     * add dialog instead. Otherwise it repeats that amount, for example 250f becomes "250.0" for
     * generateWaterRecord. "WATER" is added to mUpdateRecordTypeSet, so onDestroy posts
     * CycleAnalysisUpdateEvent.
     */
    private fun onnMoreDrink() {
        vm.currentRecord.waterList?.let {
            var totalSize = 0
            var last = 0f
            it.forEach {
                totalSize += it.items?.size ?: 0
                it.items?.lastOrNull()?.let { item ->
                    last = item.amount ?: 0f
                }
            }
            if (totalSize == 0) {
                showRecordWaterDialogAdd()
            } else {
                val waterRecord =
                    WaterListDialog.generateWaterRecord(vm.currentRecord, last.toString())
                // The refresh runs in the activity's lifecycleScope. The success animation below
                // plays right away and does not wait for it to finish.
                lifecycleScope.launch {
                    async {
                        refreshWaterRecord(waterRecord)
                    }
                }
                vm.mUpdateRecordTypeSet.add("WATER")
                showUpdateAnimation()
            }
        } ?: showRecordWaterDialogAdd()
    }

    /**
     * Opens the custom record-order dialog unless one is already showing. Saved orders come back
     * through CustomRecordOrderEvent, which rebuilds the list.
     */
    private fun openCustomShowOrder() {
        val customRecordOrderListDialogFragment = customRecordOrderListDialog?.get()
        if (customRecordOrderListDialogFragment?.isShowing == true) {
            return
        }
        val customRecordOrderListDialog = CustomRecordOrderListDialog()
        WeakReference(customRecordOrderListDialog).also {
            this.customRecordOrderListDialog = it
        }.get()
            ?.show(
                this.supportFragmentManager
            )
    }

    /**
     * Opens the water list dialog when the current record has at least one water item in any
     * group. Otherwise, including a null waterList, it opens the single-entry add dialog.
     */
    private fun realShowWaterDialog() {
        vm.currentRecord.waterList?.let {
            var totalSize = 0
            it.forEach {
                totalSize += it.items?.size ?: 0
            }
            if (totalSize > 0) {
                showRecordWaterDialog()
            } else {
                showRecordWaterDialogAdd()
            }
        } ?: showRecordWaterDialogAdd()
    }


    private fun selectRecordItem(
        showRecordType: String,
        showRecord: ArrayList<MenstrualConfigGroup>,
        position: Int
    ) {
        vm.selectRecordItem(showRecordType, showRecord, position)
    }

    /**
     * Edits the first item of the first temperature group. With no such item, it builds an empty
     * MenstrualConfigItem using the first icon under the view model's "体温" category. If that
     * category is missing too, f stays null and no dialog opens. Confirming sends the "tw_record"
     * event and saves through the view model.
     */
    private fun showBodyDialog(groupList: ArrayList<MenstrualConfigGroup>?) {
        val fragment = bodyDialogWeakReference?.get()
        if (fragment?.isShowing == true) {
            return
        }
        val menstrualConfigItem = vm.mMenstrualNet
        var f: BodyTempDialog? = null
        if (groupList.isNullOrEmpty() || groupList[0].items.isNullOrEmpty()) {
            menstrualConfigItem?.temperatureList?.firstOrNull { it.title == "体温" }?.let { category ->
                val icon =
                    category.items?.firstOrNull()?.items?.firstOrNull()?.icon ?: ""
                f = BodyTempDialog.newInstance(MenstrualConfigItem("", "", icon))
            }
        } else {
            f = BodyTempDialog.newInstance(groupList[0].items?.get(0))
        }
        f?.onConfirm = {
            BizEvent.send("tw_record")
            vm.updateBodyRecord(it)
        }

        val dialog = f

        // When f is null, the reference holds null and the show call is skipped.
        bodyDialogWeakReference = WeakReference(dialog)
        dialog?.show(this.supportFragmentManager)
    }


    internal fun showBookCatalog(book: Book) {
        val fragment = bookCatalogDialogWeakReference?.get()
        if (fragment?.isShowing == true) {
            return
        }
        val dialog = BookCatalogDialog.newInstance(book)
        bookCatalogDialogWeakReference = WeakReference(dialog)
        dialog.show(this.supportFragmentManager)
    }

    /**
     * Shares confirmDialogWeakReference with the delete confirmation, so only one confirm dialog
     * exists at a time. A request made while one is showing is dropped, and neither its block nor
     * its cancel runs. sureText defaults to "确认", and hideCancel turns the dialog into a notice.
     */
    private fun showConfirmDialog(
        hideCancel: Boolean,
        text: String,
        block: () -> Unit = {},
        cancel: () -> Unit = {},
        sureText: String = "确认"
    ) {
        val fragment = confirmDialogWeakReference?.get()
        if (fragment?.isShowing == true) {
            return
        }
        val contentDialog = ConfirmDialog()
        contentDialog.arguments = Bundle().apply {
            putString("content", text)
            putString("sureText", sureText)
            putString("cancelText", "取消")
            putBoolean("isHideCancel", hideCancel)
        }
        // Sure runs block and cancel runs cancel, each after the dialog is dismissed.
        contentDialog.listener = DialogConfirmListener(contentDialog, block, cancel)
        val dialog = contentDialog
        confirmDialogWeakReference = WeakReference(dialog)
        dialog.show(this.supportFragmentManager)
    }

    /**
     * The same ConfirmDialog set up for deletion, with no isHideCancel argument.
     * DeleteConfirmListener receives this activity and the item to delete.
     */
    private fun showDeleteConfirmDialog(item: MenstrualConfigItem) {
        val fragment = confirmDialogWeakReference?.get()
        if (fragment?.isShowing == true) {
            return
        }
        val contentDialog = ConfirmDialog()
        contentDialog.arguments = Bundle().apply {
            putString("content", "确认要删除吗？")
            putString("sureText", "确认")
            putString("cancelText", "取消")
        }
        contentDialog.listener = DeleteConfirmListener(contentDialog, this, item)
        val dialog = contentDialog
        confirmDialogWeakReference = WeakReference(dialog)
        dialog.show(this.supportFragmentManager)
    }

    /**
     * Routes a record card's "more" tap by its type key, and unknown keys do nothing. Exercise,
     * diet and water first pass checkNeedGuideWeightRecord, and nothing else happens while the
     * guide opens. For exercise and diet, a true checkDietIsEmpty opens the text-record dialog,
     * and false opens ChatActivity for the selected day.
     */
    private fun showMore(showRecordType: String) {
        when (showRecordType) {
            "SEXUALLY" -> {
                showSexDialog()
            }

            "TEMPERATURE" -> { //体温
                showBodyDialog(vm.currentRecord.bodyTemperature)
            }

            "WEIGHT" -> {
                showWeightDialog(vm.currentRecord.weight)
            }

            "EXERCISE" -> { //运动  sportsList
                val tempRecordBeanEnumType = LifeRecordCardQuickTipsBeanEnum.RECORD_EXERCISE
                if (!checkNeedGuideWeightRecord(tempRecordBeanEnumType)) {
                    val listData = vm.currentRecord.exerciseList
                    if (checkDietIsEmpty(listData)) { // 直接弹出文字记录
                        showRecordSportsDialog(listData)
                    } else {
                        ChatActivity.start(
                            this,
                            vm.selectTime,
                            tempRecordBeanEnumType
                        )
                    }
                }
            }

            "DIET" -> { //饮食   dietList
                val tempRecordBeanEnumType = LifeRecordCardQuickTipsBeanEnum.RECORD_DIET
                if (!checkNeedGuideWeightRecord(tempRecordBeanEnumType)) {
                    if (checkDietIsEmpty(vm.currentRecord.dietList)) { // 直接弹出文字记录
                        showRecordDietDialog(vm.currentRecord.dietList)
                    } else {
                        ChatActivity.start(
                            this,
                            vm.selectTime,
                            tempRecordBeanEnumType
                        )
                    }
                }
            }

            "WATER" -> {
                if (!checkNeedGuideWeightRecord(
                        LifeRecordCardQuickTipsBeanEnum.RECORD_WATER
                    )
                ) {
                    realShowWaterDialog()
                }
            }

            "EDIT_MENSTRUAL" -> { //经期
                startActivity(Intent(this, EditCycleActivity::class.java))
            }

            "MOOD", "VAGINAL", "SYMPTOMS", "MEDICINE" -> {
                showRecordCommonDialog(showRecordType)
            }
        }
    }

    /**
     * The !! requires a non-null introduction object. A clicked item is turned into a MessageInfo
     * whose id and jump both take the item's jump, and its title is passed on as chatTip.
     */
    private fun showQuestion(detailIntroductionObj: DetailIntroductionObj?) {
        val fragment = questionDialogWeakReference?.get()
        if (fragment?.isShowing == true) {
            return
        }
        val dialog = QuestionDialog.newInstance(detailIntroductionObj!!)
        dialog.onClickItem = {
            val info = MessageInfo()
            info.id = it.jump
            info.jump = it.jump
            info.zoneJumpType = it.zoneJumpType
            jump(info, it.title)
        }
        questionDialogWeakReference = WeakReference(dialog)
        dialog.show(this.supportFragmentManager)
    }

    /**
     * Serialises the current record's list for the given type to JSON with Gson and picks its
     * group titled "备注" as the remark. If the list is empty, or currentRecordListLD has no value,
     * the dialog gets "" and a null remark group. Unlisted types also get "" and null.
     */
    private fun showRecordCommonDialog(showRecordType: String) {
        val fragment = recordCommonDialog?.get()
        if (fragment?.isShowing == true) {
            return
        }
        var result = ""
        var menstrualConfigGroup: MenstrualConfigGroup? = null
        vm.currentRecordListLD.value?.let {
            when (showRecordType) {
                "SYMPTOMS" -> {
                    if (!it.symptoms.isNullOrEmpty()) {
                        result = Gson().toJson(it.symptoms)
                        menstrualConfigGroup = it.symptoms?.firstOrNull { t -> t.title == "备注" }
                    }
                }

                "MOOD" -> {
                    if (!it.moodType.isNullOrEmpty()) {
                        result = Gson().toJson(it.moodType)
                        menstrualConfigGroup = it.moodType?.firstOrNull { t -> t.title == "备注" }
                    }
                }

                "VAGINAL" -> {
                    if (!it.vaginalDischarge.isNullOrEmpty()) {
                        result = Gson().toJson(it.vaginalDischarge)
                        menstrualConfigGroup =
                            it.vaginalDischarge?.firstOrNull { t -> t.title == "备注" }
                    }
                }

                "MEDICINE" -> {
                    if (!it.medicineList.isNullOrEmpty()) {
                        result = Gson().toJson(it.medicineList)
                        menstrualConfigGroup = it.medicineList?.firstOrNull { t -> t.title == "备注" }
                    }
                }
            }
        }

        val dialog = RecordCommonDialog.create(showRecordType, result, menstrualConfigGroup)
        // Marks the screen as updated before handing the result to RecordCommonDialogCallback for
        // this type.
        dialog.onSure = { map, remarkGroup ->
            isUpdateRecorded = true
            RecordCommonDialogCallback(showRecordType, this)(map, remarkGroup)
        }
        recordCommonDialog = WeakReference(dialog)
        dialog.show(this.supportFragmentManager)
    }

    /**
     * The dialog takes the whole current record and the selected time. Both delete and update
     * reload the shown records through getAllShowRecord. The class's simple name is used as the
     * fragment tag.
     */
    private fun showRecordDietDialog(groupList: ArrayList<MenstrualConfigGroup>?) {
        val fragment = recordDietDialogWeakReference?.get()
        if (fragment?.isShowing == true) {
            return
        }
        val dialog =
            DietListDialog.newInstance(vm.currentRecord, vm.selectTime)
        dialog.onDelete = {
            vm.getAllShowRecord()
        }
        dialog.onUpdate = {
            vm.getAllShowRecord()
        }
        recordDietDialogWeakReference = WeakReference(dialog)
        dialog.show(this.supportFragmentManager, DietListDialog::class.simpleName)
    }

    /**
     * Runs on every showRecordLD emission and replaces the adapter with a new one built from the
     * view model's lists. The lambdas are passed by position, so their order must match
     * RecordAllAdapter's constructor. It reveals the custom and remind buttons hidden in
     * initViews, then schedules the key-type scroll.
     */
    private fun showRecordList() {
        if (vm.isOpenMenstrual) {
            binding.menstrualRecordTitle.text = "编辑经期"
        } else {
            binding.menstrualRecordTitle.text = "记录经期"
        }
        val mShowRecordTypeList = vm.mShowRecordTypeList
        val mShowRecordList = vm.mShowRecordList
        val mShowDefaultList = vm.mShowDefaultList
        val mSelectedList = vm.mSelectedList
        val mSexuallyList = vm.mSexuallyList
        val mShowRemarkList = vm.mShowRemarkList
        val mShowRemindList = vm.mShowRemindList
        val ada = RecordAllAdapter(
            this,
            mShowRecordTypeList,
            mShowRecordList,
            mShowDefaultList,
            mShowRemarkList,
            mSelectedList,
            mSexuallyList,
            mShowRemindList,
            { showQuestion(it) },
            { showMore(it) },
            {
                // Maps the card type to the number passed to CommonCycleReminderActivity:
                // TEMPERATURE 5, WEIGHT 6, MEDICINE 11, anything else 10.
                CommonCycleReminderActivity.start(
                    this,
                    when (it) {
                        "TEMPERATURE" -> 5
                        "WEIGHT" -> 6
                        "MEDICINE" -> 11
                        else -> 10
                    }
                )
            },
            { t, u, v ->
                isUpdateRecorded = true
                // Selecting or unselecting an item counts as a change before the view model
                // applies it.
                selectRecordItem(t, u, v)
            },
            { t, u, v ->
                isUpdateRecorded = true
                unSelectRecordItem(
                    t, u, v
                )
            },
            { showSexuallyList() }, {
                showSexDialog(
                    item = it,
                    isAdd = false
                )
            }, {
                showSexDialog(
                    item = it,
                    isAdd = true
                )
            }, {
                showDeleteConfirmDialog(it)
            }, {
                onnMoreDrink()
            }, { s, boolean, holder ->
                when (s) {
                    "DAYS_3_BEFORE_THE_FIRST_DAY_OF_MENSTRUATION" -> {
                        // In this switch callback, boolean is the switch's new state. Confirming
                        // calls changeMenstrual. Cancelling flips the switch back with
                        // holder.switch(!boolean), so the UI matches the unchanged data. Here,
                        // turning the switch on asks to move the period start to the selected day.
                        if (boolean) {
                            showConfirmDialog(
                                block = {
                                    isUpdateRecorded = true
                                    vm.changeMenstrual(true, true)
                                },
                                cancel = {
                                    holder.switch(!boolean)
                                },
                                hideCancel = false,
                                text = "是否确定将经期提前至当前" + Utils.getDateFromTimeMillis5(
                                    vm.selectTime
                                )
                            )
                        }
                    }

                    "DAYS_4_AFTER_YOUR_PERIOD" -> {
                        // Turning this switch off asks to extend the period to the selected day,
                        // and confirming calls changeMenstrual(false, true).
                        if (!boolean) {
                            showConfirmDialog(
                                block = {
                                    isUpdateRecorded = true
                                    vm.changeMenstrual(false, true)
                                },
                                cancel = {
                                    holder.switch(!boolean)
                                },
                                hideCancel = false,
                                text = "是否确定将经期延长至当前" + Utils.getDateFromTimeMillis5(
                                    vm.selectTime
                                )
                            )
                        }
                    }

                    "RECORDED_MENSTRUAL_PERIOD_BUT_NOT_THE_START_DATE_OF_THE_PERIOD" -> { //已记录经期但非经期开始日
                        // Turning this switch on asks to set the period end to the selected day,
                        // and confirming calls changeMenstrual(true, false).
                        if (boolean) {
                            showConfirmDialog(
                                block = {
                                    isUpdateRecorded = true
                                    vm.changeMenstrual(true, false)
                                },
                                cancel = {
                                    holder.switch(!boolean)
                                },
                                hideCancel = false,
                                text = "确定要将经期结束日修改至" + Utils.getDateFromTimeMillis5(
                                    vm.selectTime
                                ),
                            )
                        }
                    }

                    "PREDICT_THREE_DAYS_BEFORE_MENSTRUATION" -> {
                        // The prediction and start keys apply changeMenstrual(true, true)
                        // directly, with no confirmation, and do not set isUpdateRecorded.
                        if (boolean) {
                            vm.changeMenstrual(true, true)
                        }
                    }

                    "CANCEL_MENSTRUAL_PERIOD_RECORD" -> { //取消经期
                        // Turning this switch off cancels the whole current cycle after
                        // confirmation, with changeMenstrual(false, false).
                        if (!boolean) {
                            showConfirmDialog(
                                block = {
                                    isUpdateRecorded = true
                                    vm.changeMenstrual(false, false)
                                },
                                cancel = {
                                    holder.switch(!boolean)
                                },
                                hideCancel = false,
                                text = "操作后，本次月经周期将会取消，是否确认"
                            )
                        }
                    }

                    "RECORDED_MENSTRUAL_PERIOD_BUT_NOT_THE_START_DATE_OF_THE_PERIOD_END" -> {
                        // Only a notice: cancel is hidden, the single button reads "知道了", and both
                        // block and cancel are empty, so no data changes.
                        if (!boolean) {
                            showConfirmDialog(
                                block = {
                                },
                                cancel = {

                                },
                                hideCancel = true,
                                text = "如果结束日期不是今天，请在结束那天操作。如果经期还没结束，等到经期结束那天操作～",
                                sureText = "知道了"

                            )
                        }
                    }

                    "START_MENSTRUAL_PERIOD_RECORD" -> { //开始经期添加
                        if (boolean) {
                            vm.changeMenstrual(true, true)
                        }
                    }
                }
            }
        )
        binding.recycler.adapter = ada
        binding.btnCustom.visibility = View.VISIBLE
        binding.btnRemind.visibility = View.VISIBLE
        // The 600 ms delay gives the new adapter time to lay out its children, whose heights
        // scrollToKeyType then reads.
        binding.recycler.postDelayed({ scrollToKeyType() }, 600)
    }

    /**
     * The list sits inside scrollView. The method adds up the heights of the laid-out children
     * from index 0 up to and including the target, then scrolls the outer view by that sum minus
     * 209dp over 1000 ms. Example: target 2 with children of 300, 400 and 500 px gives 1200 px
     * minus dp2px(209). If the target is beyond childCount, nothing scrolls and keyType is kept.
     */
    private fun scrollToKeyType() {
        if (!keyType.isNullOrEmpty()) {
            val position = vm.mShowRecordTypeList.indexOf(keyType)
            if (position == -1) {
                return
            }
            val layoutManager = binding.recycler.layoutManager ?: return
            var offset = 0
            for (index in 0 until layoutManager.childCount) {
                val child = layoutManager.getChildAt(index)
                if (child != null) {
                    val h = binding.recycler.getChildViewHolder(child)?.itemView?.height ?: 0
                    offset += h
                    if (index == position) {
                        binding.scrollView.smoothScrollBy(0, offset - Utils.dp2px(209F), 1000)
                        keyType = null
                        return
                    }
                }
            }
        }
    }

    /**
     * Unlike the diet and water dialogs, this one gets the record and the selected time through
     * properties set before show. Delete and update both reload the list.
     */
    private fun showRecordSportsDialog(groupList: ArrayList<MenstrualConfigGroup>?) {
        val fragment = recordSportsDialogWeakReference?.get()
        if (fragment?.isShowing == true) {
            return
        }
        val dialog = RecordSportsDialog()
        dialog.record = vm.currentRecord
        dialog.mSelectTime = vm.selectTime
        dialog.onDelete = {
            vm.getAllShowRecord()
        }
        dialog.onUpdate = {
            vm.getAllShowRecord()
        }

        recordSportsDialogWeakReference = WeakReference(dialog)
        dialog.show(this.supportFragmentManager, RecordSportsDialog::class.simpleName)
    }

    private fun showRecordWaterDialog() {
        val fragment = recordWaterDialogWeakReference?.get()
        if (fragment?.isShowing == true) {
            return
        }
        // Same reload wiring as the diet dialog. The view model and showUpdateAnimation use this
        // reference to place the save message over the dialog.
        val dialog = WaterListDialog.newInstance(vm.currentRecord, vm.selectTime)
        dialog.onDelete = {
            vm.getAllShowRecord()
        }
        dialog.onUpdate = {
            vm.getAllShowRecord()
        }
        recordWaterDialogWeakReference = WeakReference(dialog)
        dialog.show(this.supportFragmentManager, WaterListDialog::class.simpleName)
    }

    /**
     * onSave turns the entered amount into a water record, launches refreshWaterRecordOther in the
     * dialog's own lifecycleScope, and then dismisses the dialog. Like the quick-add path, it adds
     * "WATER" to the update set and shows the save animation without waiting.
     */
    private fun showRecordWaterDialogAdd() {
        val fragment = waterRecordDialog?.get()
        if (fragment?.isShowing == true) {
            return
        }
        val dialog = WaterRecordDialog()
        dialog.onSave = {
            val waterRecord =
                WaterListDialog.generateWaterRecord(vm.currentRecord, it)
            dialog.lifecycleScope.launch {
                async {
                    refreshWaterRecordOther(waterRecord)
                }
            }
            dialog.dismiss()
            vm.mUpdateRecordTypeSet.add("WATER")
            showUpdateAnimation()
        }
        waterRecordDialog = WeakReference(dialog)
        dialog.show(this.supportFragmentManager)
    }

    /**
     * With the default item null and isAdd true it adds a new entry, and with an item and isAdd
     * false it edits that item. The view model's "爱爱" category is required, otherwise f stays null
     * and nothing opens. Confirming sends the "aa_record" event, saves, and pushes the result into
     * an open sex list dialog.
     */
    private fun showSexDialog(item: MenstrualConfigItem? = null, isAdd: Boolean = true) {
        val fragment = sexDialogWeakReference?.get()
        if (fragment?.isShowing == true) {
            return
        }
        val menstrualConfigItem = vm.mMenstrualNet
        var f: SexDialog? = null
        menstrualConfigItem?.sexually?.firstOrNull { it.title == "爱爱" }?.let {
            f = SexDialog.newInstance(it, item)
        }
        f?.onConfirm = {
            BizEvent.send("aa_record")
            vm.updateSexRecord(it, item, isAdd)
            freshConfigGroups(it, item, isAdd)
            showToast()
        }
        val dialog = f
        sexDialogWeakReference = WeakReference(dialog)
        dialog?.show(this.supportFragmentManager)
    }

    /**
     * Clicking an item edits it, add opens an empty sex dialog, and delete goes to
     * vm.deleteSexRecord. Saves from those dialogs reach this list through freshConfigGroups.
     */
    private fun showSexListDialog(groupList: ArrayList<MenstrualConfigGroup>) {
        val fragment = sexListDialogWeakReference?.get()
        if (fragment?.isShowing == true) {
            return
        }
        val dialog = SexListDialog.newInstance(groupList)
        dialog.onItemClick = { item, _ ->
            showSexDialog(item, false)
        }
        dialog.onAdd = {
            showSexDialog()
        }
        dialog.onDelete = {
            vm.deleteSexRecord(it)
        }
        dialog.onFinish = {
        }
        sexListDialogWeakReference = WeakReference(dialog)
        dialog.show(this.supportFragmentManager)
    }

    /**
     * The !! requires sexuallyList to be non-null. Each entry is copied into a new
     * MenstrualConfigGroup with only its title and items.
     */
    private fun showSexuallyList() {
        val groupList = arrayListOf<MenstrualConfigGroup>()
        vm.currentRecord.sexuallyList!!.forEach {
            val bean = MenstrualConfigGroup(it.title, it.items)
            groupList.add(bean)
        }
        showSexListDialog(groupList)
    }

    /**
     * Marks the screen as updated. The "保存成功" message is drawn over the sex list dialog if it is
     * showing, else over the water list dialog if it is showing, else over the activity. The view
     * model can trigger it through showUpdateAnimationLD.
     */
    internal fun showUpdateAnimation() {
        isUpdateRecorded = true
        if (sexListDialogWeakReference?.get()?.isShowing == true) {
            AnimateHelper.showSmallText(
                sexListDialogWeakReference!!.get()!!,
                "保存成功"
            )
        } else if (recordWaterDialogWeakReference?.get()?.isShowing == true) {
            AnimateHelper.showSmallText(
                recordWaterDialogWeakReference!!.get()!!,
                "保存成功"
            )
        } else {
            AnimateHelper.showSmallText(this, "保存成功")
        }
    }

    /**
     * Builds the dialog the same way as showBodyDialog, using the "体重" category. Confirming saves
     * the day's weight and sends "tz_record". It also saves the weight to the profile when the
     * view model has no weight yet or the selected day is today, using the title of the map entry
     * keyed "体重".
     */
    private fun showWeightDialog(groupList: ArrayList<MenstrualConfigGroup>?) {
        val fragment = weightDialogWeakReference?.get()
        if (fragment?.isShowing == true) {
            return
        }
        val menstrualConfigItem = vm.mMenstrualNet
        var f: WeightDialog? = null
        if (groupList.isNullOrEmpty() || groupList[0].items.isNullOrEmpty()) {
            menstrualConfigItem?.weightList?.firstOrNull { it.title == "体重" }?.let { category ->
                val icon =
                    category.items?.firstOrNull()?.items?.firstOrNull()?.icon ?: ""
                f = WeightDialog.newInstance(MenstrualConfigItem("", "", icon))
            }
        } else {
            f = WeightDialog.newInstance(groupList[0].items?.get(0))
        }
        f?.onConfirm = {
            BizEvent.send("tz_record")
            vm.updateWeightRecord(it)
            if (vm.weight.isNullOrEmpty() || Utils.isToday(vm.selectTime)) {
                vm.configSaveWeight(it["体重"]?.title)
            }
        }
        val dialog = f
        weightDialogWeakReference = WeakReference(dialog)
        dialog?.show(this.supportFragmentManager)
    }

    /**
     * Thin pass-through so the adapter callback can mark the change before the view model updates.
     */
    private fun unSelectRecordItem(
        showRecordType: String,
        showRecord: ArrayList<MenstrualConfigGroup>,
        position: Int
    ) {
        vm.unSelectRecordItem(showRecordType, showRecord, position)
    }

    /**
     * The "back to today" button is hidden when the selected time falls on the server's current
     * day. The title shows the date followed by the weekday.
     */
    private fun updateUi(time: Long) {
        binding.currentDay.visibility =
            if (Utils.isSameDay(time, vm.serverTime)) View.GONE else View.VISIBLE
        binding.titleDate.text =
            "${Utils.getDateFromTimeMillis1(time)} ${Utils.getWeekOfDate(time)}"
    }


    /**
     * initData runs before the first updateSelectTime. The intent's time falls back to now, and
     * the second argument is true on this first call. The result launcher is registered here,
     * because AndroidX requires registration before the activity is started. Observers attached
     * later still get the latest LiveData values once the activity is active.
     */
    override fun initViews() {
        binding.btnCustom.visibility = View.GONE
        binding.btnRemind.visibility = View.GONE
        keyType = intent.getStringExtra(PARAMS_POSITION_KEY);
        if (!EventBusHelper.getDefault().isRegistered(this)) {
            EventBusHelper.getDefault().register(this)
        }
        vm.initData()
        vm.updateSelectTime(
            intent.getLongExtra(
                PARAMS_TIME_MILLIS_SELECT, System.currentTimeMillis()
            ), true
        )
        mActivityResultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == Activity.RESULT_OK) {
                    val data: Intent? = result.data
                    if (data != null) {
                        // A missing or zero selectedTime leaves the current day unchanged.
                        val selectedTime = data.getLongExtra("selectedTime", 0)
                        if (selectedTime > 0) {
                            vm.updateSelectTime(selectedTime)
                        }
                    }
                }
            }
        initHonWeekCalendar()
        initListener()
        initLiveData()
        vm.getAllShowRecord()
        checkShowGuidePage()
    }

    /**
     * The result must be set before super, which finishes the activity.
     */
    override fun onBackPressed() {
        if (isUpdateRecorded) {
            setResult(996)
        }
        super.onBackPressed()
    }

    /**
     * The activity unregisters before posting, so its own RecordEvent handler does not react to
     * the event it sends here. The update set posted with CycleAnalysisUpdateEvent includes the
     * "WATER" entries added by the water paths.
     */
    override fun onDestroy() {
        if (EventBusHelper.getDefault().isRegistered(this)) {
            EventBusHelper.getDefault().unregister(this)
        }
        if (vm.isRecordChanged) {
            EventBusHelper.getDefault().post(RecordEvent())
        }
        if (vm.mUpdateRecordTypeSet.isNotEmpty()) {
            EventBusHelper.getDefault().post(CycleAnalysisUpdateEvent(vm.mUpdateRecordTypeSet))
        }
        super.onDestroy()
    }

    /**
     * Runs on the main thread. It flags the view model to refresh its cycle data, reloads the
     * cycle list, and redraws the day strip.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: CycleEvent) {
        LogUtil.d("srh", msg = "onEvent")
        vm.isRefreshPreverwCycle = true
        vm.getAllCycleList(true)
        mHomeDayAdapter?.notifyDataSetChanged()
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Reloads the record for the selected day, then redraws the current strip item and the whole
     * strip. A null currentIndex falls back to index 0.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: RecordEvent) {
        LogUtil.d("srh", msg = "RecordEvent")
        vm.getCurrentRecord(vm.selectTime)
        mHomeDayAdapter?.notifyItemChanged(mHomeDayAdapter?.currentIndex ?: 0)
        mHomeDayAdapter?.notifyDataSetChanged()
    }

    /**
     * A changed card order or reminder rebuilds the list through getAllShowRecord, which leads to
     * showRecordList.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: CustomRecordOrderEvent) {
        vm.getAllShowRecord()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: RemindEvent) {
        vm.getAllShowRecord()
    }


    /**
     * Continues after the weight and profile guide: water goes to realShowWaterDialog, and any
     * other enum opens ChatActivity for the selected day.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: GuideFinishEvent) {
        if (event.enum == LifeRecordCardQuickTipsBeanEnum.RECORD_WATER) {
            realShowWaterDialog()
            return
        }
        ChatActivity.start(
            this,
            vm.selectTime,
            event.enum
        )
    }

    private fun showToast() {

    }

    /**
     * start writes the extras that initViews reads back under the same keys. selectTime defaults
     * to now, and a null keyType means no automatic scroll.
     */
    companion object {
        const val PARAMS_TIME_MILLIS_SELECT = "params_select_time"
        const val PARAMS_POSITION_KEY = "params_position_key"

        fun start(
            context: Context,
            selectTime: Long = System.currentTimeMillis(),
            keyType: String? = null
        ) {
            val intent = Intent(context, RecordAllActivity::class.java)
            intent.putExtra(PARAMS_TIME_MILLIS_SELECT, selectTime)
            intent.putExtra(PARAMS_POSITION_KEY, keyType)
            context.startActivity(intent)
        }

    }
}
