/*
 * Shows the analysis page for one menstrual cycle: a timeline bar with the period, ovulation and
 * luteal dates and a marker for today, two cards that compare the cycle length and the period
 * length with their averages, and a list of record types. initViews and onNewIntent ask the view
 * model to load the records for the cycle that starts at the given time. When showRecordLD fires,
 * showRecordList reads vm.mCycle and the averages and redraws everything. Taps in the list go to
 * record dialogs, the record screen, VIP purchase, reminder settings, or content dialogs through
 * jump. EventBus events reload or recompute the data. Each dialog is held only weakly and is
 * checked with isShowing so that a second copy is not opened.
 */
package com.raldador.aifemhealth.ui.analysis

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.View
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.raldador.aifemhealth.R
import com.raldador.aifemhealth.base.BaseVMActivity
import com.raldador.aifemhealth.bean.Book
import com.raldador.aifemhealth.bean.FinishCyclePage
import com.raldador.aifemhealth.bean.HomeVisibleType
import com.raldador.aifemhealth.bean.MessageInfo
import com.raldador.aifemhealth.bean.db.MenstrualConfigGroup
import com.raldador.aifemhealth.bean.db.MenstrualCycle
import com.raldador.aifemhealth.bean.db.MenstrualRecord
import com.raldador.aifemhealth.databinding.ActivityCycleAnalysisBinding
import com.raldador.aifemhealth.eventbus.CustomRecordOrderEvent
import com.raldador.aifemhealth.eventbus.CycleAnalysisUpdateEvent
import com.raldador.aifemhealth.eventbus.CycleEvent
import com.raldador.aifemhealth.eventbus.RecordEvent
import com.raldador.aifemhealth.net.BizEvent
import com.raldador.aifemhealth.ui.analysis.all_cycle.AllCycleActivity
import com.raldador.aifemhealth.ui.detail.CycleListAllActivity
import com.raldador.aifemhealth.ui.detail.DetailActivity
import com.raldador.aifemhealth.ui.detail.model.CycleAnalysisDetail
import com.raldador.aifemhealth.ui.dialog.BookCatalogDialog
import com.raldador.aifemhealth.ui.edit_cycle.EditCycleActivity
import com.raldador.aifemhealth.ui.main.find.ArticleDetailsDialog
import com.raldador.aifemhealth.ui.main.find.popup.DiscoverOneImgListDialog
import com.raldador.aifemhealth.ui.main.find.popup.DiscoverQuestionDetailDialog
import com.raldador.aifemhealth.ui.main.mine.CommonCycleReminderActivity
import com.raldador.aifemhealth.ui.record.RecordAllActivity
import com.raldador.aifemhealth.ui.record.dialog.CustomRecordOrderListDialog
import com.raldador.aifemhealth.ui.record.dialog.RecordCommonDialog
import com.raldador.aifemhealth.ui.vip.VipBuyDialogActivity
import com.raldador.aifemhealth.user.ConfigCache
import com.raldador.aifemhealth.user.LoginCache
import com.raldador.aifemhealth.utils.AnimateHelper
import com.raldador.aifemhealth.utils.LogUtil
import com.raldador.aifemhealth.utils.ToastUtils
import com.raldador.aifemhealth.utils.Utils
import com.raldador.aifemhealth.utils.Utils.getDateFromTimeMillis2
import com.raldador.aifemhealth.utils.Utils.getDateFromTimeMillis5
import com.raldador.aifemhealth.utils.Utils.getDayDiff
import com.raldador.aifemhealth.utils.Utils.getStartAndEndOfDayTimestamps
import com.raldador.aifemhealth.utils.Utils.getSumMillis
import com.raldador.aifemhealth.utils.toast
import com.google.gson.Gson
import eventbus.EventBusHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.lang.ref.WeakReference
import java.util.Calendar
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlin.math.max

class CycleAnalysisActivity : BaseVMActivity<ActivityCycleAnalysisBinding, CycleAnalysisVM>() {
    /**
     * Weak references to the dialogs this page opens. They are used only to skip opening a dialog
     * while the previous one is still showing; they do not keep a dialog alive.
     */
    private var bookCatalogDialogWeakReference: WeakReference<BookCatalogDialog>? = null

    private var menstrualAnalysisUnusualDialog: WeakReference<MenstrualAnaylsisUnusualDialog>? = null
    private var recordCommonDialog: WeakReference<RecordCommonDialog>? = null
    private var customRecordOrderListDialog: WeakReference<CustomRecordOrderListDialog>? = null


    private var discoverQuestionDetailDialog: WeakReference<DiscoverQuestionDetailDialog>? = null
    private var articleDetailsDialog: WeakReference<ArticleDetailsDialog>? = null
    private var discoverOneImgListDialog: WeakReference<DiscoverOneImgListDialog>? = null


    /**
     * Created on the first showRecordList call. Later calls only swap its cycle and refresh it.
     */
    var mCycleAdapter: CycleAnalysisAdapter? = null

    //弹框需要用到的状态
    var currentChangeState:String = ""

    /**
     * Registers on the bus before the first load so that events posted while loading are not
     * missed. Registration is checked first, so a repeated call does not register twice.
     */
    override fun initViews() {
        if (!EventBusHelper.getDefault().isRegistered(this)) {
            EventBusHelper.getDefault().register(this)
        }

        initListener()
        initLiveData()

        // Kept hidden until data arrives. updateCurCycleContainerContent makes it visible again,
        // so a missing cycle leaves it hidden.
        binding.CycleContainer.visibility = View.GONE

        // The cycle start comes from the extra set by start(). If the extra is absent, the current
        // time is used instead.
        vm.getAllShowRecord(intent.getLongExtra(PARAMS_CYCLE_START,System.currentTimeMillis()))
        
    }


    /**
     * A new intent delivered to this running page hides the cycle bar and reloads for the new
     * start date, going through the same showRecordLD path as the first load.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        binding.CycleContainer.visibility = View.GONE
        intent?.run {
            vm.getAllShowRecord(intent.getLongExtra(PARAMS_CYCLE_START,System.currentTimeMillis()))
        }

    }

    private fun initListener() {
        binding.btnBack.setOnClickListener {
            finish()
        }
        binding.btnCustom.setOnClickListener {
            openCustomShowOrder()
        }
        // The report button needs a loaded cycle. It sends the "zq_report" event and then opens
        // the detail page with that cycle's uuid; without a cycle it only shows a toast.
        binding.lookAcurCycleBtn.setOnClickListener {
            val mCycle = vm.mCycle
            if (mCycle != null) {
                BizEvent.send("zq_report")
                DetailActivity.start(this, 1, mCycle.uuidString)
            } else {
                toast("没有周期数据")
            }
        }

        binding.editCycle.setOnClickListener {
            startActivity(Intent(this, EditCycleActivity::class.java))
        }

        binding.btnAll.setOnClickListener {
            startActivity(Intent(this, CycleListAllActivity::class.java))

        }
    }

    private fun initLiveData() {


        // Any error published by the view model is shown as a short toast with a period added to
        // its message.
        vm.errorLD.observe(this) {
            Toast.makeText(
                this,
                "${it.message}.",
                Toast.LENGTH_SHORT
            ).show()
        }
        // The LiveData value itself is not used; the redraw reads everything from the view model
        // fields.
        vm.showRecordLD.observe(this) {
            showRecordList()
        }
        vm.showUpdateAnimationLD.observe(this) {
            showUpdateAnimation()
        }
    }

    /**
     * Redraws the whole page from vm.mCycle, vm.mCycleAverageDays and vm.mMenstrualAverageDays. A
     * null cycle returns at once, leaving the page as it was, with the cycle bar still hidden on a
     * first load.
     */
    @SuppressLint("SetTextI18n")
    private fun showRecordList() {
        val mCycle = vm.mCycle
        if (null == mCycle) {
            return
        }
        updateCurCycleContainerContent(mCycle)
        //周期进度
        showCycleProgress(mCycle.cycle ?: 0, vm.mCycleAverageDays)
        //经期进度
        showMenstrualProgress(mCycle.menstrual ?: 0, vm.mMenstrualAverageDays)
        //两段描述的行数保持一致
        binding.cycleDesc.post {
            binding.menstrualDesc.post {
                val maxLineCount = max(binding.cycleDesc.lineCount, binding.menstrualDesc.lineCount)
                binding.cycleDesc.minLines = maxLineCount
                binding.cycleDesc.maxLines = maxLineCount
                binding.menstrualDesc.minLines = maxLineCount
                binding.menstrualDesc.maxLines = maxLineCount
            }
        }

        // The title runs from the first day of the cycle to its last day: start plus (cycle - 1)
        // days. For a 28-day cycle starting on the 1st, it ends on the 28th. A cycle with no
        // length falls back to the user's default cycle length.
        val startDate = mCycle.startDate ?: 0L
        val menstrual = (mCycle.cycle ?: LoginCache.getUserCycle()) - 1
        val menstrualDate = getSumMillis(startDate, menstrual)

        binding.titleText.text = "${getDateFromTimeMillis5(startDate)}-${
            getDateFromTimeMillis5(menstrualDate)
        }"

        //展示记录列表
        if (null == mCycleAdapter) {

            // Callbacks in order: view all of a type, add a record (period and discharge open the
            // dialog on this page, other types open the record screen), buy VIP, open reminder
            // settings, and open a linked question. The record type list is handed over only here;
            // refreshes do not pass it again.
            mCycleAdapter = mCycle.let {
                CycleAnalysisAdapter(
                    this,
                    vm.mShowRecordTypeList,
                    vm.mCycle!!,
                    { recordType ->
                        //查看的回调（跳转到周期列表页面）
                        showMore(recordType)
                    },
                    { recordType, cycle, clickTime ->
                        //添加的回调
                        if (recordType == "VAGINAL" || recordType == "MENSTRUAL") {
                            showRecordCommonDialog(recordType, clickTime)
                        } else {
                            addRecord(recordType, clickTime)
                        }
                    },
                    {
                        //打开会员购买弹窗
                        VipBuyDialogActivity.start(this, 6)
                    },
                    {
                        //打开对应的提醒设置
                        val type =  when (it) {
                            "WEIGHT"  -> {
                                6
                            }
                            "TEMPERATURE" -> {
                                5
                            }
                            "MEDICINE" -> {
                                11
                            }
                            "WATER" -> {
                                10
                            }
                            else ->{
                                10
                            }
                        }
                        CommonCycleReminderActivity.start(this,type)

                    }, lifecycleScope, vm,{
                        showQuestion(it)
                    }, 0)
            }
            binding.recycler.adapter = mCycleAdapter
        } else {
            // Only the cycle is replaced on refresh; the adapter redraws all rows.
            mCycleAdapter?.mCycle = mCycle
            mCycleAdapter?.notifyDataSetChanged()
        }

    }


    /**
     * 展示保存成功的提示动画
     */
    private fun showUpdateAnimation() {
        // Shows the short "saved" animation each time showUpdateAnimationLD fires.
        AnimateHelper.showSmallText(this, "保存成功")
    }

    /**
     * 更新当前月经周期视图的日期
     */
    @SuppressLint("SetTextI18n")
    fun updateCurCycleContainerContent(currentCycle: MenstrualCycle) {
        binding.CycleContainer.visibility = View.VISIBLE
        val menstrual = currentCycle.menstrual ?: LoginCache.getUserMenstrual()
        val follicular = currentCycle.follicular ?: 0
        val startDate = currentCycle.startDate ?: 0L
        // Subtracting 1 ms moves the end back into the last period day. With a 5-day period
        // starting at midnight on day 1, start + 5 days is day 6 at 00:00, and minus 1 ms gives
        // day 5 at 23:59:59.999.
        val currentMenstrualEnd = getSumMillis(startDate, menstrual) - 1
        //排卵日
        val ovulationDate = getSumMillis(startDate, follicular)
        //排卵日+1
        val ovulationDateEnd = getSumMillis(ovulationDate, 1)
        //黄体期结束
        val nextMenstrualStart = getSumMillis(
            startDate,
            (currentCycle.cycle ?: LoginCache.getUserCycle()) - 1
        )
        // In cycle mode the bar shows the ovulation day and a luteal range from the day after
        // ovulation to the cycle's last day. In the other mode it shows a window from 3 days
        // before ovulation (259200000 ms) to 4 days after (345600000 ms) and hides the luteal
        // text.
        if (ConfigCache.getHomeVisibleMode() == HomeVisibleType.CYCLE_TYPE) {
            binding.bgCurrentCycle.setImageResource(R.drawable.bg_home_current_cycle1)
            binding.lutealCycleTextTv.visibility = View.VISIBLE
            binding.ovulationDayTextTv.text = getDateFromTimeMillis5(ovulationDate)
            binding.lutealCycleTextTv.text =
                "${getDateFromTimeMillis5(ovulationDateEnd)}-${
                    getDateFromTimeMillis5(
                        nextMenstrualStart
                    )
                }"
        } else {
            binding.bgCurrentCycle.setImageResource(R.drawable.bg_home_current_cycle2)
            binding.ovulationDayTextTv.text =
                "${getDateFromTimeMillis5(ovulationDate - 259200000L)}-${getDateFromTimeMillis5(ovulationDate + 345600000L)}"
            binding.lutealCycleTextTv.visibility = View.GONE
        }
        binding.menstruationTextTv.text =
            "${getDateFromTimeMillis5(startDate)}-${getDateFromTimeMillis5(currentMenstrualEnd)}"


         // The marker appears only when today is day 0 through cycle - 1 of this cycle; for a
         // 28-day cycle that is days 0 to 27. Past or future cycles hide it.
         val selectTime=System.currentTimeMillis()
        val currentMenstrualDay = getDayDiff(selectTime, currentCycle.startDate ?: 0L)
        LogUtil.d(msg = "selectTime:$selectTime, currentMenstrualDay:$currentMenstrualDay")
        if (currentMenstrualDay in 0 until (currentCycle.cycle ?: LoginCache.getUserCycle())) {
            binding.currentCycleToday.visibility = View.VISIBLE
            // Positions need laid-out widths, so the move is posted. The bar is split in two at
            // the ovulation day (cycle - luteal, with luteal defaulting to 14). Days before it
            // spread linearly from 5dp inside the left edge to the centre; days after it spread
            // from the centre to 5dp inside the right edge.
            binding.currentCycleToday.post {
                //按今天在周期中的位置，把标记移到背景条上对应的横坐标
                val cycleDays = currentCycle.cycle ?: LoginCache.getUserCycle()
                val lutealDays = currentCycle.luteal ?: 14
                val centerX = binding.bgCurrentCycle.width * 0.5F + binding.bgCurrentCycle.x
                val halfTodayWidth = binding.currentCycleToday.width / 2
                val startX = binding.bgCurrentCycle.x + Utils.dp2px(5.0F)
                val endX = binding.bgCurrentCycle.x + binding.bgCurrentCycle.width - Utils.dp2px(5.0F)
                val ovulationDay = cycleDays - lutealDays
                // Worked example: a bar at x 0 with width 300, an inset of 10px, and a 28-day
                // cycle with a 14-day luteal phase. The ovulation day is 14 and the centre is at
                // 150. Day 7 gives 140*7/14+10 = 80 and day 21 gives 140*7/14+150 = 220, each
                // minus half the marker's width.
                if (currentMenstrualDay == ovulationDay) {
                    binding.currentCycleToday.x = centerX - halfTodayWidth
                } else if (currentMenstrualDay < ovulationDay) {
                    binding.currentCycleToday.x =
                        (centerX - startX) * currentMenstrualDay / ovulationDay + startX - halfTodayWidth
                } else {
                    binding.currentCycleToday.x =
                        (endX - centerX) * (currentMenstrualDay - ovulationDay) / lutealDays + centerX - halfTodayWidth
                }
            }

        } else {
            binding.currentCycleToday.visibility = View.GONE
        }
    }

    /**
     * Opens the dialog for ordering the record types unless one is still showing. It is held only
     * through the weak reference.
     */
    private fun openCustomShowOrder() {
        if (customRecordOrderListDialog?.get()?.isShowing == true) return
        customRecordOrderListDialog = WeakReference(CustomRecordOrderListDialog())
        customRecordOrderListDialog?.get()?.show(supportFragmentManager)
    }

    private fun showMore(showRecordType: String) {
        AllCycleActivity.start(this, showRecordType)
    }

    /**
     * Turns a question row into a MessageInfo for jump. The id and the jump value both take the
     * parsed jump value. String.toInt throws NumberFormatException on non-numeric text, so jump
     * and zoneJumpType must hold integers.
     */
    private fun showQuestion(obj :CycleAnalysisDetail){
        val info = MessageInfo()
        info.id = obj.jump.toInt()
        info.jump = obj.jump.toInt()
        info.zoneJumpType = obj.zoneJumpType.toInt()
        jump(info, obj.title)
    }

    /**
     * Opens the period or discharge dialog for the tapped day. It reuses the loaded record whose
     * recordTime falls inside that day's start and end bounds. If there is none, it builds a new
     * record for the current user at local midnight of that day.
     */
    private fun showRecordCommonDialog(showRecordType: String, textContent: Long) {
        if (recordCommonDialog?.get()?.isShowing == true) return
        val selectTime = getStartAndEndOfDayTimestamps(textContent)
        val currentRecord = vm.mRecordList.find {
            it.recordTime >= selectTime.first && it.recordTime <= selectTime.second
        } ?: MenstrualRecord(
            LoginCache.getUser()?.userId, Calendar.getInstance().apply {
                timeInMillis = textContent
                set(Calendar.MILLISECOND, 0)
                set(Calendar.HOUR_OF_DAY, 0)
                set(Calendar.MINUTE, 0)
                set(Calendar.SECOND, 0)
            }.timeInMillis
        )
        //内容
        var ss = ""
        //备注
        var group: MenstrualConfigGroup? = null
        //记录类型
        when (showRecordType) {
            "VAGINAL" -> {
                // Pre-fills the dialog with the record's groups for this type serialized as JSON.
                // The group titled with the note label is passed separately. When nothing has been
                // recorded, the content stays empty and the group stays null.
                if (!currentRecord.vaginalDischarge.isNullOrEmpty()) {
                    ss = Gson().toJson(currentRecord.vaginalDischarge)
                    group = currentRecord.vaginalDischarge?.find { it.title == "备注" }
                }
            }

            "MENSTRUAL" -> {
                if (!currentRecord.menstrual.isNullOrEmpty()) {
                    ss = Gson().toJson(currentRecord.menstrual)
                    group = currentRecord.menstrual?.find { it.title == "备注" }
                }
            }
        }
        recordCommonDialog = WeakReference(
            RecordCommonDialog.create(
                showRecordType,
                ss,
                group
            ).apply {
                // Saves the day's record and remembers which type was saved; the RecordEvent handler
                // refreshes only for MENSTRUAL or VAGINAL, so without this a save would not reload
                // the list.
                onSure = CycleRecordSaveAction(showRecordType, this@CycleAnalysisActivity,
                    Ref.ObjectRef<MenstrualRecord>().apply { element = currentRecord })
                onDismiss = {

                }
            })
        recordCommonDialog?.get()?.show(supportFragmentManager)

    }

    /**
     * 添加记录到某个配置中
     */
    private fun addRecord(showRecordType: String, selectTime: Long) {
        val gotoTime = if (selectTime == 0L) {
            val currentDayTimestamp = System.currentTimeMillis()
            if (vm.mCycle == null) {
                ToastUtils.show("当前无周期数据")
                currentDayTimestamp
            } else {
                var startDate = vm.mCycle?.startDate ?: 0L

                //从周期第一天往后查找，跳转到第一个没有记录的日期
                var mCircleDay = startDate
                // The search limit is 23:59:59.999 on the cycle's last day, which is start +
                // (cycle - 1) days.
                val nextDate = Calendar.getInstance().apply {
                    timeInMillis = startDate
                    add(Calendar.DATE, (vm.mCycle?.cycle ?: LoginCache.getUserCycle()) - 1)
                    set(Calendar.HOUR_OF_DAY, 23)
                    set(Calendar.MINUTE, 59)
                    set(Calendar.SECOND, 59)
                    set(Calendar.MILLISECOND, 999)
                }.timeInMillis
                // Each pass either stops or moves forward one day, so the loop ends within the
                // cycle length. A day counts as filled only if it has a record and a group other
                // than the note group holding at least one item with a title. Days are compared by
                // their formatted date strings.
                while (true) {
                    val currentDay = getDateFromTimeMillis2(mCircleDay)
                    val recordForDay = vm.mRecordList.find {
                        currentDay == getDateFromTimeMillis2(it.recordTime)
                    }
                    //找到某天有记录，继续往后查询，且这些记录中有非备注的配置（这个配置中非备注的查询有嵌套）
                    if (null != recordForDay && !vm.getConfigGroupList(showRecordType,recordForDay)
                            .isNullOrEmpty() && vm.getConfigGroupList(showRecordType,recordForDay)!!.any {
                            it.title != "备注" && it.items.isNullOrEmpty()
                                .not() && it.items!!.any { items -> items.title != null }
                        }
                    ) {
                        // Example: days 1 to 3 are filled and day 4 is empty, so the search lands
                        // on day 4. If every day is filled, it stops on the last day it checked.
                        // If the next day is later than now, it uses the current time instead.
                        val nextDay = mCircleDay + 86400000L
                        //超过周期最后一天，停在最后查到的日期
                        if (nextDay > nextDate) {
                            startDate = mCircleDay
                            break
                        }
                        //下一天超过当前时间时，改为当前时间
                        if (nextDay > currentDayTimestamp) {
                            startDate = currentDayTimestamp
                            break
                        }
                        mCircleDay = nextDay
                    } else {
                        startDate = mCircleDay
                        break
                    }
                }
                startDate
            }
        } else {
            selectTime
        }
        RecordAllActivity.start(this, gotoTime, showRecordType)
    }

    @SuppressLint("SetTextI18n")
    private fun showCycleProgress(currentCycleDays: Int, cycleAverageDays: Int) {
        binding.cycleTitleDays.text = "${currentCycleDays}天"
        binding.cycleDays.text = currentCycleDays.toString()
        binding.cycleDaysAverage.text = "/$cycleAverageDays"
        binding.cycleTitleDesc.text = "平均周期天数：${cycleAverageDays}天"
        val currentProgress = (currentCycleDays * 100F) / cycleAverageDays
        binding.cycleProgress.setProgress(if (currentProgress > 100F) 100F else currentProgress)

        // Within 5 days of the average counts as normal. For example, 30 against 28 gives +2,
        // which is normal and "longer by 2 days"; 35 against 28 gives +7, which is abnormal. While
        // the cycle is still running, both branches show the predicted next period instead of the
        // comparison.
        val diffDays = currentCycleDays - cycleAverageDays
        if (abs(diffDays) <= 5) {
            //符合范围
            binding.cycleIconAlert.isVisible = false
            binding.cycleTitleDays.setTextColor(Color.parseColor("#4CA687"))
            binding.cycleProgress.setProgressColor(Color.parseColor("#54C589"))
            binding.cycleTitleStatus.text = "正常"
            binding.cycleTitleStatus.setBackgroundResource(R.drawable.bg_cycle_status)
            //周期结束
            if (vm.mIsCycleEnd) {
                when {
                    diffDays > 0 -> {
                        //延长
                        binding.cycleDesc.text = "当前月经周期天数比平均值延长${diffDays}天，在正常范围内。"
                    }

                    diffDays < 0 -> {
                        //缩短
                        binding.cycleDesc.text = "当前月经周期天数比平均值缩短${-diffDays}天，在正常范围内。"
                    }

                    else -> {
                        binding.cycleDesc.text = "当前月经周期天数与平均值相同，在正常范围内。"
                    }
                }
            } else {
                binding.cycleDesc.text =
                "当前周期未结束~ 预估下次月经期${vm.mNextCycleStart}哦~"
            }
        } else {
            binding.cycleIconAlert.isVisible = true
            binding.cycleTitleDays.setTextColor(Color.parseColor("#FF3134"))
            binding.cycleProgress.setProgressColor(Color.parseColor("#FF3134"))
            binding.cycleTitleStatus.text = "异常"
            binding.cycleTitleStatus.setBackgroundResource(R.drawable.bg_cycle_status_alert)
            //周期结束
            if (vm.mIsCycleEnd) {
                when {
                    diffDays > 0 -> {
                        //延长
                        binding.cycleDesc.text =
                            "当前月经周期天数比平均值延长${diffDays}天，周期过长，多留意身体状态哦~"
                    }

                    diffDays < 0 -> {
                        //缩短
                        binding.cycleDesc.text = "当前月经周期天数比平均值缩短${-diffDays}天，周期过短，多留意身体状态哦~"
                    }

                    else -> {
                        binding.cycleDesc.text = "当前月经周期天数与平均值相同，在正常范围内。"
                    }
                }
            } else {
                binding.cycleDesc.text =
                "当前周期未结束~ 预估下次月经期${vm.mNextCycleStart}哦~"
            }
        }
    }

    /**
     * Same layout as the cycle card, but the normal band is 2 days around the average period
     * length, and the colours are pink instead of green.
     */
    @SuppressLint("SetTextI18n")
    private fun showMenstrualProgress(currentMenstrualDays: Int, menstrualAverageDays: Int) {

        binding.menstrualTitleDays.text = "${currentMenstrualDays}天"
        binding.menstrualDays.text = currentMenstrualDays.toString()
        binding.menstrualDaysAverage.text = "/$menstrualAverageDays"
        binding.menstrualTitleDesc.text = "平均月经天数：${menstrualAverageDays}天"
        val currentProgress = (currentMenstrualDays * 100F) / menstrualAverageDays
        binding.menstrualProgress.setProgress(if (currentProgress > 100F) 100F else currentProgress)


        val diffDays = currentMenstrualDays - menstrualAverageDays
        if (abs(diffDays) <= 2) {
            //符合范围
            binding.menstrualIconAlert.isVisible = false
            binding.menstrualTitleDays.setTextColor(Color.parseColor("#FF6EA1"))
            binding.menstrualProgress.setProgressColor(Color.parseColor("#FF89B3"))
            binding.menstrualTitleStatus.text = "正常"
            binding.menstrualTitleStatus.setBackgroundResource(R.drawable.bg_cycle_menstrual_status)
            //月经结束
            if (vm.mIsMenstrualEnd) {
                when {
                    diffDays > 0 -> {
                        //延长
                        binding.menstrualDesc.text = "当前月经天数比平均值延长${diffDays}天，在正常范围内。"
                    }

                    diffDays < 0 -> {
                        //缩短
                        binding.menstrualDesc.text = "当前月经天数比平均值缩短${-diffDays}天，在正常范围内。"
                    }

                    else -> {
                        binding.menstrualDesc.text = "当前月经天数与平均值相同，在正常范围内。"
                    }
                }
            } else {
                binding.menstrualDesc.text = "当前月经进行中，月经天数${currentMenstrualDays}，在正常范围内。"
            }
        } else {
            binding.menstrualIconAlert.isVisible = true
            binding.menstrualTitleDays.setTextColor(Color.parseColor("#FF3134"))
            binding.menstrualProgress.setProgressColor(Color.parseColor("#FF3134"))
            binding.menstrualTitleStatus.text = "异常"
            binding.menstrualTitleStatus.setBackgroundResource(R.drawable.bg_cycle_status_alert)
            //月经结束
            if (vm.mIsMenstrualEnd) {
                when {
                    diffDays > 0 -> {
                        //延长
                        binding.menstrualDesc.text =
                            "当前月经天数比平均值延长${diffDays}天，经期过长，需要留意下哦~"
                    }

                    diffDays < 0 -> {
                        //缩短
                        binding.menstrualDesc.text =
                            "当前月经天数比平均值缩短${-diffDays}天，经期过短，需要留意下哦~"
                    }

                    else -> {
                        binding.menstrualDesc.text = "当前月经周期天数与平均值相同，在正常范围内。"
                    }
                }
            } else {
                // While a period is still running, only an excess of more than 2 days gets the
                // "too long, did you forget to log?" text. For example, 8 days against an average
                // of 5 gives +3. A shortfall while still running uses the in-range text.
                if (diffDays > 2) {
                    binding.menstrualDesc.text =
                        "当前月经进行中，月经天数${currentMenstrualDays}，经期过长，是不是漏记啦？"
                } else {
                    binding.menstrualDesc.text =
                        "当前月经进行中，月经天数${currentMenstrualDays}，在正常范围内。"
                }
            }
        }
    }

    /**
     * Reloads the current cycle by its stored start date. The redraw happens through showRecordLD.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: CycleEvent) {
        //重新进入 刷新 目前界面的记录
        vm.getAllShowRecord(vm.mStartDate)
    }

    /**
     * A change to the record type order also reloads everything for the current start date.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: CustomRecordOrderEvent) {
        //重新进入 刷新 目前界面的记录
        vm.getAllShowRecord(vm.mStartDate)
    }

    //更新周期月经记录
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: CycleAnalysisUpdateEvent) {

        // Recomputes the record list for the loaded cycle off the main thread, then redraws on the
        // main thread. vm.mCycle must be loaded before this event arrives.
        lifecycleScope.launch(Dispatchers.IO) {
            // 执行耗时操作
            vm.setRecordList(vm.mCycle!!)

            withContext(
                Dispatchers.Main) {
                // 更新UI
                showRecordList()
            }
        }

    }

    //更新周期的月经记录
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: RecordEvent) {
        // Both accepted states do the same work: recompute off the main thread, then redraw. Any
        // other state returns from the coroutine without touching the page.
        lifecycleScope.launch(Dispatchers.IO) {
            // 执行耗时操作
            when (currentChangeState) {
                "MENSTRUAL" -> {
                    vm.setRecordList(vm.mCycle!!)
                    withContext(Dispatchers.Main) {
                        // 更新UI
                        showRecordList()
                    }
                }
                "VAGINAL" ->{
                    vm.setRecordList(vm.mCycle!!)
                    withContext(Dispatchers.Main) {
                        // 更新UI
                        showRecordList()
                    }
                }
                else -> return@launch

            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("NotifyDataSetChanged")
    fun onEvent(event: FinishCyclePage) {
        // Handled like CycleEvent: a full reload for the stored start date.
        vm.getAllShowRecord(vm.mStartDate)
    }

    override fun onDestroy() {
        // Unregisters before super.onDestroy so that no event is delivered to the destroyed page.
        if (EventBusHelper.getDefault().isRegistered(this)) {
            EventBusHelper.getDefault().unregister(this)
        }
        super.onDestroy()
    }

    /**
     * Sends the "any_agent" event, then branches on zoneJumpType. 1 runs jumpDetail on the IO
     * dispatcher, and any exception it throws is dropped. 3, 7 and 4 open a dialog for the id
     * unless that dialog is already showing. 8 loads a book. Any other value does nothing beyond
     * the event.
     */
    private fun jump(article: MessageInfo, content:String? = null) {
        BizEvent.send("any_agent")
        when (article.zoneJumpType) {
            1 -> {   //会话
                lifecycleScope.launch(Dispatchers.IO) {
                    try {
                        jumpDetail(article, this@CycleAnalysisActivity, content ?: "")
                    } catch (e: Exception) {

                    }
                }
            }

            3 -> {   //文章
                if (articleDetailsDialog?.get()?.isShowing == true){
                    return
                }
                articleDetailsDialog = WeakReference(ArticleDetailsDialog.newInstance(article.id ?: -1))
                articleDetailsDialog?.get()?.show(supportFragmentManager)


            }

            7 -> {
                if (discoverOneImgListDialog?.get()?.isShowing == true){
                    return
                }

                discoverOneImgListDialog = WeakReference(DiscoverOneImgListDialog.newInstance(article.id ?: -1))
                // Items tapped in the image list go back through jump with no content text, so
                // they can open any of the other targets.
                discoverOneImgListDialog?.get()?.onClickItem = {
                    this@CycleAnalysisActivity.jump(it, null)
                }
                discoverOneImgListDialog?.get()?.show(this@CycleAnalysisActivity.supportFragmentManager)

            }

            4 -> {
                if (discoverQuestionDetailDialog?.get()?.isShowing == true){
                    return
                }

                discoverQuestionDetailDialog = WeakReference(DiscoverQuestionDetailDialog.newInstance(article.id ?: -1))
                discoverQuestionDetailDialog?.get()?.show(this@CycleAnalysisActivity.supportFragmentManager)
            }

            8 -> {
                    // Checks for an open catalog before loading, so a second tap while the catalog
                    // is showing does not load the book again.
                    if(bookCatalogDialogWeakReference?.get()?.isShowing == true) return
                    lifecycleScope.launch(Dispatchers.IO) {
                        // Loads the shelf and opens the book with this id; an empty shelf or a
                        // failed load shows a toast instead.
                        loadBookList(article.jump ?: -1, this@CycleAnalysisActivity)

                    }
            }
        }
    }

    /**
     * Opens the catalog for a loaded book unless one is already showing.
     */
    internal fun showBookCatalog(bookListInfo: Book) {
        if(bookCatalogDialogWeakReference?.get()?.isShowing == true) return

        val bookCatalogDialog=BookCatalogDialog.newInstance(bookListInfo)
        bookCatalogDialogWeakReference = WeakReference(bookCatalogDialog)
        bookCatalogDialogWeakReference?.get()?.show(supportFragmentManager)
    }

    /**
     * Opens the unusual-period dialog unless one is already showing.
     */
    fun showMenstrualUnusualDialog() {
        if(menstrualAnalysisUnusualDialog?.get()?.isShowing == true) return

        menstrualAnalysisUnusualDialog = WeakReference(MenstrualAnaylsisUnusualDialog())

        menstrualAnalysisUnusualDialog?.get()?.show(supportFragmentManager)
    }

    companion object {
        const val PARAMS_CYCLE_START = "params_cycle_start"
        /**
         * Passes the cycle start time that initViews and onNewIntent read under
         * PARAMS_CYCLE_START.
         */
        fun start(context: Context, startDate: Long) {
            val intent = Intent(context, CycleAnalysisActivity::class.java)
            intent.putExtra(PARAMS_CYCLE_START, startDate)
            context.startActivity(intent)
        }
    }

}
