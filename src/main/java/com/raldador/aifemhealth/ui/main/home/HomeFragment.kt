package com.raldador.aifemhealth.ui.main.home

import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.recyclerview.widget.LinearLayoutManager
import com.raldador.aifemhealth.base.BaseVMFragment
import com.raldador.aifemhealth.bean.db.MenstrualConfigGroup
import com.raldador.aifemhealth.bean.db.MenstrualConfigItem
import com.raldador.aifemhealth.databinding.FragmentHomeBinding
import com.raldador.aifemhealth.ui.analysis.CycleAnalysisActivity
import com.raldador.aifemhealth.ui.calendar.CalendarActivity
import com.raldador.aifemhealth.ui.chat.ChatActivity
import com.raldador.aifemhealth.ui.chat.adapter.LifeRecordCardQuickTipsBeanEnum
import com.raldador.aifemhealth.ui.dialog.BodyTempDialog
import com.raldador.aifemhealth.ui.dialog.BookCatalogDialog
import com.raldador.aifemhealth.ui.dialog.ChangeCycleVisibleModeDialog
import com.raldador.aifemhealth.ui.dialog.ConfirmDialog
import com.raldador.aifemhealth.ui.dialog.MenstrualDialog
import com.raldador.aifemhealth.ui.dialog.SexDialog
import com.raldador.aifemhealth.ui.dialog.SexListDialog
import com.raldador.aifemhealth.ui.dialog.SupportDialog
import com.raldador.aifemhealth.ui.dialog.SymptomDialog
import com.raldador.aifemhealth.ui.dialog.SymptomInputDialog
import com.raldador.aifemhealth.ui.dialog.VaginalDialog
import com.raldador.aifemhealth.ui.dialog.WeightDialog
import com.raldador.aifemhealth.ui.dialog.sports.RecordSportsDialog
import com.raldador.aifemhealth.ui.diet.DietListDialog
import com.raldador.aifemhealth.ui.edit_cycle.EditCycleActivity
import com.raldador.aifemhealth.ui.guide.RecordGuideActivity
import com.raldador.aifemhealth.ui.login.LoginActivity
import com.raldador.aifemhealth.ui.main.MainActivity
import com.raldador.aifemhealth.ui.main.find.ArticleDetailsDialog
import com.raldador.aifemhealth.ui.main.find.popup.DiscoverOneImgListDialog
import com.raldador.aifemhealth.ui.main.find.popup.DiscoverQuestionDetailDialog
import com.raldador.aifemhealth.ui.record.RecordAllActivity
import com.raldador.aifemhealth.ui.views.LoadingAlertDialog
import com.raldador.aifemhealth.ui.water.WaterListDialog
import com.raldador.aifemhealth.user.ConfigCache
import com.raldador.aifemhealth.user.LoginCache
import com.raldador.aifemhealth.utils.Configs
import com.raldador.aifemhealth.utils.SpaceItemDecoration
import com.raldador.aifemhealth.utils.Utils
import com.raldador.aifemhealth.utils.toast
import com.bigkoo.pickerview.view.TimePickerView
import java.lang.ref.WeakReference
import java.util.Date

class HomeFragment : BaseVMFragment<FragmentHomeBinding, HomeDetailVM>() {
    lateinit var homeCycleStatisticsAdapter: HomeCycleStatisticsAdapter
    lateinit var newSymptomsCardAdapter: NewSymptomsCardAdapter
    var pvCustomTime: TimePickerView? = null

    private var content: String? = null
    private var content2 = "受孕率为"
    private var size = 0
    private var dateFormat: Date? = null
    private var mHomeDayAdapter: HomeDayAdapter? = null
    private var mLifeAdapter: LifeRecordCardAdapter? = null
    private var mAdapter: RecordCardAdapter? = null
    private var isActive = true
    private var isCheckEnable = true
    private var recordWaterDialogWeakReference: WeakReference<WaterListDialog>? = null
    private var recordSportsDialogWeakReference: WeakReference<RecordSportsDialog>? = null
    private var recordDietDialogWeakReference: WeakReference<DietListDialog>? = null
    private var loadingDialog: WeakReference<LoadingAlertDialog>? = null
    private var changeCycleVisibleModeDialog: WeakReference<ChangeCycleVisibleModeDialog>? = null
    private var menstrualDialogWeakReference: WeakReference<MenstrualDialog>? = null
    private var moodDialogWeakReference: WeakReference<MenstrualDialog>? = null
    private var dialogMenstrualPeriodInquire: WeakReference<MenstrualPeriodDialog>? = null
    private var discoverOneImgListDialog: WeakReference<DiscoverOneImgListDialog>? = null
    private var discoverQuestionDetailDialog: WeakReference<DiscoverQuestionDetailDialog>? = null
    private var articleDetailsDialog: WeakReference<ArticleDetailsDialog>? = null
    private var intentActivityResultLauncher: ActivityResultLauncher<Intent>? = null
    private var firstShowMenstrualPeriod = true
    private var bodyDialogWeakReference: WeakReference<BodyTempDialog>? = null
    private var weightDialogWeakReference: WeakReference<WeightDialog>? = null
    private var vaginalDialogWeakReference: WeakReference<VaginalDialog>? = null
    private var sexListDialogWeakReference: WeakReference<SexListDialog>? = null
    private var sexDialogWeakReference: WeakReference<SexDialog>? = null
    private var symptomsDialogWeakReference: WeakReference<SymptomDialog>? = null
    private var symptomsInputDialogWeakReference: WeakReference<SymptomInputDialog>? = null
    private var supportDialogWeakReference: WeakReference<SupportDialog>? = null
    private var confirmDialogWeakReference: WeakReference<ConfirmDialog>? = null

    private fun initHonWeekCalendar() {
        val weekData = vm.calculateDay()
        val context = requireContext()
        mHomeDayAdapter = HomeDayAdapter(context)
        // One cell per day: weekData.first is taken as a number of weeks, so 10 weeks gives 70
        // cells.
        mHomeDayAdapter?.setSize(weekData.first * 7)
        mHomeDayAdapter?.setMItemClick {
            vm.updateSelectX(it)
        }
        binding.viewPager.apply {
            // Caching every row and allowing unlimited pooled views keeps each day cell alive once
            // built, so scrolling across weeks never rebinds a cell; memory grows with the week
            // count times seven.
            setItemViewCacheSize(Int.MAX_VALUE)
            recycledViewPool.setMaxRecycledViews(0, Int.MAX_VALUE)
            adapter = mHomeDayAdapter
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        }

        val width = binding.viewPager.resources.displayMetrics.widthPixels
        // The screen width minus 13dp of margin on each side is split into seven equal slots, one
        // per weekday. On a 1080px screen at 3x density that is (1080 - 78) / 7 = 143px per slot.
        val offset = (width - Utils.dp2px(13f) * 2) / 7
        val singeW = Utils.dp2px(40f)
        // Each 40dp cell is centred in its slot by padding half of the leftover space; with 143px
        // slots and 120px cells this gives (143 - 120) / 2 = 11px. A negative result is possible
        // on very narrow screens.
        val leftOffset = (offset - singeW) / 2
        binding.viewPager.addItemDecoration(SpaceItemDecoration(leftOffset))

        // Positions past 3 are shifted back three cells so that the target day shows near the
        // middle of a seven-day row instead of at its left edge; positions 0 to 3 are used as they
        // are.
        binding.viewPager.scrollToPosition(
            if (weekData.second > 3) {
                weekData.second - 3
            } else {
                weekData.second
            }
        )
    }

    // Shows the first guide page not seen yet, with the page scrolled back to the top
    fun checkShowGuidePage() {
        // Only one guide runs per call, in a fixed order: main, then mode, then record. The main
        // guide's flag is set here before it is shown, so it appears once even if the user leaves
        // part way through; the mode and record flags are not set in this method.
        if (!Configs.getInstance().getBoolean("showGuidePage")) {
            Configs.getInstance().putBoolean("showGuidePage", true)
            // The scroll is posted so it runs after the pending layout pass; otherwise the guide
            // overlay may be placed against a scrolled view.
            binding.scrollView.post { binding.scrollView.scrollTo(0, 0) }
            binding.guide1Middle.visibility = View.VISIBLE
            showMainGuidePage?.invoke()
        } else if (!Configs.getInstance().getBoolean("showModeGuidePage")) {
            binding.scrollView.post { binding.scrollView.scrollTo(0, 0) }
            showModeGuidePage?.invoke()
        } else if (!Configs.getInstance().getBoolean("showRecordGuidePage")) {
            binding.scrollView.post { binding.scrollView.scrollTo(0, 0) }
            showRecordGuidePage?.invoke()
        }
    }

    private var bookCatalogDialogWeakReference: WeakReference<BookCatalogDialog>? = null

    private fun initListener() {
        binding.showModeContainer.setOnClickListener(::onShowModeClick)
        binding.calendar.setOnClickListener(::onCalendarClick)
        binding.editCycle.setOnClickListener(::onEditCycleClick)
        binding.currentDay.setOnClickListener(::onCurrentDayClick)
        binding.distanceCycleDayContainer.setOnClickListener { }
        binding.lookAcurCycleBtn.setOnClickListener(::onCycleAnalysisClick)
        binding.btnRecord.setOnClickListener(::onRecordAllClick)

        binding.aiAudioContainer.setOnClickListener(::onChatClick)
        binding.lookAllhealthKnowledgeBtn.setOnClickListener(::onKnowledgeClick)

    }

    private var showMainDescPage: (() -> Unit)? = null
    private var showMainGuidePage: (() -> Unit)? = null
    private var showModeGuidePage: (() -> Unit)? = null
    private var showRecordGuidePage: (() -> Unit)? = null
    private var firstGuide = false
    private var showChatGuidePage: (() -> Unit)? = null

    /**
     * Returns true when the support dialog has been claimed for this call, even if an earlier
     * instance is still showing. It is skipped while the fragment is inactive, while the sex list
     * dialog is open, before the main guide has run, once it has already been shown, or while
     * fewer than two symptom inputs have been counted.
     */
    private fun checkShowSupportDialog(): Boolean {
        if (!isActive) {
            return false
        }
        if (sexListDialogWeakReference?.get()?.isShowing == true) {
            return false
        }
        if (!Configs.getInstance().getBoolean("showGuidePage")) {
            return false
        }
        if (Configs.getInstance().getBoolean("isAlreadyShowSupport")) {
            return false
        }
        if (Configs.getInstance().getInt("inputSymptomCount") < 2) {
            return false
        }
        // The flag is stored before showing, so the dialog is offered at most once even if showing
        // fails or the user dismisses it straight away.
        Configs.getInstance().putBoolean("isAlreadyShowSupport", true)
        if (supportDialogWeakReference?.get()?.isShowing == true) {
            return true
        }
        // Only a weak reference is held, so the dialog can be collected after dismissal without
        // this fragment keeping it alive.
        supportDialogWeakReference = WeakReference(SupportDialog())
        supportDialogWeakReference?.get()?.let {
            it.show(parentFragmentManager)
        }
        return true
    }

    /**
     * This has an effect only while the sex list dialog is open. When isAdd is true, only the "措施"
     * entry is sent, wrapped in a new group; when the map has no such key, the group is empty.
     * When isAdd is false and item is null, nothing is refreshed.
     */
    private fun freshConfigGroups(map: Map<String, MenstrualConfigItem>, item: MenstrualConfigItem?, isAdd: Boolean) {
        if (sexListDialogWeakReference?.get()?.isShowing == true) {
            val items = arrayListOf<MenstrualConfigItem>()
            if (isAdd) {
                map["措施"]?.let { items.add(it) }
                val group = MenstrualConfigGroup("措施", items)
                sexListDialogWeakReference?.get()?.freshConfigGroups(group)
            } else {
                item?.apply {
                    for (key in map.keys) {
                        // The dialog is refreshed once for each map entry, each time with the same
                        // item.
                        map[key]?.let { it1 ->
                            sexListDialogWeakReference?.get()?.freshConfigGroups(it1, this)
                        }
                    }
                }
            }
        }
    }

    /**
     * Flattens all groups into one list, dropping groups with null items and any item whose title
     * is null or empty. Order follows the groups, then the items within each group.
     */
    fun getAllItemList(menstrual: ArrayList<MenstrualConfigGroup>): ArrayList<MenstrualConfigItem> {
        val itemList = arrayListOf<MenstrualConfigItem>()
        menstrual.forEach { group ->
            group.items?.let {
                if (it.isNotEmpty()) {
                    it.forEach { item ->
                        if (!item.title.isNullOrEmpty()) {
                            itemList.add(item)
                        }
                    }
                }
            }
        }
        return itemList
    }

    private fun onShowModeClick(view: View) {
        showChangeCycleVisibleModeDialog()
    }

    private fun onCalendarClick(view: View) {
        val intent = Intent(requireContext(), CalendarActivity::class.java)
        intentActivityResultLauncher?.launch(intent)
    }

    private fun onEditCycleClick(view: View) {
        val intent = Intent(requireContext(), EditCycleActivity::class.java)
        startActivity(intent)
    }

    private fun onCurrentDayClick(view: View) {
        vm.updateSelectTime(vm.serverTime)
    }

    private fun onCycleAnalysisClick(view: View) {
        CycleAnalysisActivity.start(requireContext(), System.currentTimeMillis())
    }

    private fun onRecordAllClick(v: View) {
        // Recording is blocked when the selected date cannot be recorded, and the user gets a
        // toast instead.
        handleFutureDate(action = {
            val activity = activity
            if (activity is MainActivity) {
                val intent = Intent(context, RecordAllActivity::class.java)
                intent.putExtra("params_select_time", vm.selectTime)
                activity.activityLanuch.launch(intent)
            }
        })
    }

    // 跳转聊天
    private fun onChatClick(v: View) {
        // Chat opens directly only when a WeChat binding exists; otherwise login is opened with a
        // flag set to continue to chat afterwards.
        if (LoginCache.isWXBind()) {
            activity?.let { ChatActivity.start(it) }
        } else {
            activity?.let {
                LoginActivity.start(
                    activity = it,
                    needGoChat = true
                )
            }
        }
    }

    // 去知识
    private fun onKnowledgeClick(v: View) {
        activity?.let {
            if (ConfigCache.isChatSupplementClose()) {
                return
            }
            (activity as MainActivity).let {
                it.toFindPage()
            }
        }
    }

    fun checkNeedGuideWeightRecord(lifeRecordCardQuickTipsBeanEnum: LifeRecordCardQuickTipsBeanEnum): Boolean {
        // If the profile lacks a birthday, weight, non-zero age or height, the record guide is
        // opened first. With a full profile and no loaded record list, chat is opened instead. In
        // both cases true tells the caller the tap has been handled.
        if (TextUtils.isEmpty(LoginCache.getUser()?.birthDay) || TextUtils.isEmpty(LoginCache.getUser()?.weight) || LoginCache.getUser()?.age == 0 || LoginCache.getUser()?.height.isNullOrEmpty()) {
            RecordGuideActivity.start(requireContext(), vm.currentRecordListLD.value, vm.selectTime, lifeRecordCardQuickTipsBeanEnum)
            return true
        } else {
            if (vm.currentRecordListLD.value == null) {
                ChatActivity.start(requireContext(), vm.selectTime, lifeRecordCardQuickTipsBeanEnum)
                return true
            }
        }
        return false
    }

    /**
     * cancelAction runs only on the blocked path, after the toast.
     */
    private fun handleFutureDate(action: () -> Unit, cancelAction: () -> Unit = {}) {
        if (vm.isCanClick()) {
            action.invoke()
        } else {
            toast("当前定位在未来日期，到时候再来记录吧")
            cancelAction.invoke()
        }
    }

}
