/*
 * Lists every cycle for one record type, chosen by the extra that start() passes, and opens
 * screens for adding or editing a day's record. initViews reads the type, registers for bus
 * events, attaches the view-model observers and then asks the view model for the cycles. Each
 * showRecordLD emission builds a new adapter. Its tap callback sends VAGINAL and MENSTRUAL to an
 * in-place dialog and sends other types to RecordAllActivity. currentChangeCycle is set when a
 * dialog is confirmed and is used up by the next RecordEvent, which refreshes that one row instead
 * of reloading the whole list.
 */
package com.raldador.aifemhealth.ui.analysis.all_cycle

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.raldador.aifemhealth.base.BaseVMActivity
import com.raldador.aifemhealth.bean.db.MenstrualConfigGroup
import com.raldador.aifemhealth.bean.db.MenstrualConfigItem
import com.raldador.aifemhealth.bean.db.MenstrualCycle
import com.raldador.aifemhealth.bean.db.MenstrualRecord
import com.raldador.aifemhealth.databinding.ActivityAllCycleBinding
import com.raldador.aifemhealth.eventbus.AllCycleFinishEvent
import com.raldador.aifemhealth.eventbus.CycleEvent
import com.raldador.aifemhealth.eventbus.RecordEvent
import com.raldador.aifemhealth.ui.analysis.single_cycle.CycleSingleAnalysisActivity
import com.raldador.aifemhealth.ui.record.RecordAllActivity
import com.raldador.aifemhealth.ui.record.dialog.RecordCommonDialog
import com.raldador.aifemhealth.user.LoginCache
import com.raldador.aifemhealth.utils.AnimateHelper
import com.raldador.aifemhealth.utils.Utils
import com.google.gson.Gson
import java.lang.ref.WeakReference
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import eventbus.EventBusHelper

class AllCycleActivity : BaseVMActivity<ActivityAllCycleBinding, AllCycleVM>() {

    /**
     * Holds the one background lookup started by a tap. Each new addRecord or
     * showRecordCommonDialog cancels the previous lookup, so only the latest tap opens a screen.
     */
    private var mGetRecordJob: Job? = null

    /**
     * Replaced on every showRecordLD emission. onEvent(RecordEvent) looks up the row to refresh in
     * its mCycleList.
     */
    var mCycleAdapter: AllCycleAdapter? = null

    /**
     * Set only in the dialog's confirm callback and cleared by the next RecordEvent. While it is
     * null, a RecordEvent reloads all cycles.
     */
    var currentChangeCycle: MenstrualCycle? = null

    companion object {
        // 显示全部周期时的记录类型
        const val PARAMS_SHOW_RECORD_TYPE = "params_show_record_type"

        /**
         * 启动本页面
         *
         * @param context 调用方
         * @param showRecordType 控制要显示的记录类型
         */
        fun start(context: Context, showRecordType: String) {
            val intent = Intent(context, AllCycleActivity::class.java).apply {
                putExtra(PARAMS_SHOW_RECORD_TYPE, showRecordType)
            }
            context.startActivity(intent)
        }
    }

    @SuppressLint("SetTextI18n")
    override fun initViews() {
        // Defaults to MENSTRUAL when the extra is missing. It is set before getAllCycle and before
        // the title, because both depend on it.
        vm.mShowRecordType = this.intent.getStringExtra(PARAMS_SHOW_RECORD_TYPE)
            ?: "MENSTRUAL"

        // Registration is skipped when this instance is already registered. onDestroy removes it
        // with the same check.
        if (!EventBusHelper.getDefault().isRegistered(this)) {
            EventBusHelper.getDefault().register(this)
        }
        initListener()
        initLiveData()
        // Called after the observers are attached, so the result reaches showRecordList.
        vm.getAllCycle()
        binding.titleText.apply {
            // An unknown type leaves only the common suffix as the title.
            text = when(vm.mShowRecordType) {
                "MENSTRUAL" -> "经期"
                "TEMPERATURE" -> "体温"
                "WEIGHT" -> "体重"
                "SYMPTOMS" -> "身体症状"
                "EXERCISE" -> "运动"
                "MEDICINE" -> "服药"
                "DIET" -> "饮食"
                "MOOD" -> "心情"
                "WATER" -> "饮水"
                "VAGINAL" -> "白带"
                "SEXUALLY" -> "爱爱"
                else -> ""
            }  + "全部周期"
        }
    }

    private fun initListener() {
        binding.run {
            btnBack.setOnClickListener {
                finish()
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun initLiveData() {
        // 出现错误
        vm.errorLD.observe(this) {
            Toast.makeText(this, it.message + ".", Toast.LENGTH_SHORT).show()
        }

        // 显示所有周期的记录内容
        vm.showRecordLD.observe(this) {
            showRecordList()
        }

        // 显示更新成功的动画
        vm.showUpdateAnimationLD.observe(this) {
            showUpdateAnimation()
        }

        // The average row stays hidden until the view model emits. Its label is the menstrual one
        // only for MENSTRUAL, and any other type gets the discharge label.
        vm.showAverageDaysLD.observe(this) {
            binding.run {
                averageLayout.visibility = View.VISIBLE
                averageTitle.text =
                    if (vm.mShowRecordType == "MENSTRUAL") "平均经期天数"
                    else "周期白带平均记录天数"
                averageNum.text = "${vm.mAverageDays}天"
            }
        }

    }

    /**
     * 新增记录
     */
    private fun addRecord(showRecordType: String, cycle: MenstrualCycle, selectTime: Long) {
        // A selectTime of 0 means no day was picked, so the first unfilled day of the cycle is
        // searched for. Example: a start of 1 Mar 00:00 with cycle 28 gives an end of 28 Mar
        // 23:59:59.999. If 1–3 Mar are filled, RecordAllActivity opens on 4 Mar.
        if (selectTime == 0L) {
            // 没有选择日期，自行计算要选择的日期
            mGetRecordJob?.cancel()
            mGetRecordJob = lifecycleScope.launch(Dispatchers.IO) {
                // 获取所有记录
                val recordList = vm.getRecordList(cycle)
                // 获取开始日期
                val startTime = cycle.startDate ?: 0L
                // 获取周期天数
                val cycleDay = cycle.cycle ?: LoginCache.getUserCycle()
                // 计算结束日期
                val calendar = Calendar.getInstance()
                calendar.setTimeInMillis(startTime)
                // The start day counts as day 1, so cycleDay - 1 days are added to reach the last
                // day.
                calendar.add(Calendar.DATE, cycleDay - 1)
                calendar.set(Calendar.HOUR_OF_DAY, 23)
                calendar.set(Calendar.MINUTE, 59)
                calendar.set(Calendar.SECOND, 59)
                calendar.set(Calendar.MILLISECOND, 999)
                val endTime = calendar.timeInMillis
                // 开始遍历，找到第一个没有有效记录的日期
                var startDate = startTime
                while(true) {
                    val day = Utils.getDateFromTimeMillis2(startDate)
                    // Records are matched by comparing getDateFromTimeMillis2 of both times, not
                    // the raw timestamps.
                    val isRecord = recordList.find { day == Utils.getDateFromTimeMillis2(it.recordTime) }
                        ?.takeIf {
                            // A day counts as recorded only if some config group not titled 备注 has
                            // at least one item with a non-null title. A remark alone does not
                            // fill a day.
                            val configList = vm.getConfigGroupList(showRecordType, it)
                            configList != null && configList.isNotEmpty()
                                    && configList.any {
                                it.title != "备注" && !it.items.isNullOrEmpty()
                                        && it.items!!.asSequence().any {
                                    it.title != null
                                }
                            }
                        } != null
                    if (isRecord) {
                        // The walk steps one day (86400000 ms) at a time and never passes endTime.
                        // If every day is filled, it stops on the last day of the cycle.
                        if (startDate + 86400000 <= endTime) {
                            startDate += 86400000
                        } else {
                            break
                        }
                    } else {
                        break
                    }
                }
                // The next screen is started on the main thread after the IO work finishes.
                withContext(Dispatchers.Main) {
                    RecordAllActivity.start(this@AllCycleActivity, startDate, showRecordType)
                }
            }
        } else {
            RecordAllActivity.start(this, selectTime, showRecordType)
        }
    }

    var recordCommonDialog: WeakReference<RecordCommonDialog>? = null

    /**
     * 弹出手填记录弹框
     */
    private fun showRecordCommonDialog(showRecordType: String, cycle: MenstrualCycle, selectTime: Long) {
        // A second tap while the dialog is showing does nothing.
        if (recordCommonDialog?.get()?.isShowing == true) return
        val selectTimeLong = Utils.getStartAndEndOfDayTimestamps(selectTime)

        mGetRecordJob?.cancel()
        mGetRecordJob = lifecycleScope.launch(Dispatchers.IO) {
            // 获取所有记录
            val recordList = vm.getRecordList(cycle)
            // 获取当前记录
            val currentRecord = recordList.find {
                it.recordTime >= selectTimeLong.first && it.recordTime <= selectTimeLong.second
            } ?: MenstrualRecord(
                userId = LoginCache.getUser()?.userId,
                startDate = Calendar.getInstance().apply {
                    timeInMillis = selectTime
                    // 重置毫秒
                    set(Calendar.MILLISECOND, 0)
                    // 重置小时、分钟、秒
                    set(Calendar.HOUR_OF_DAY, 0)
                    set(Calendar.MINUTE, 0)
                    set(Calendar.SECOND, 0)
                }.timeInMillis
            )
            // 获取JSON内容
            var recordJson = ""
            // The remark group is pulled out separately and handed to the dialog alongside the
            // JSON of all groups.
            var configGroupRemarkList: MenstrualConfigGroup? = null
            // Any type other than these two leaves recordJson empty and the remark null.
            when(showRecordType) {
                "VAGINAL" -> {
                    // 白带
                    val data = currentRecord.vaginalDischarge
                    if (!data.isNullOrEmpty()) {
                        recordJson = Gson().toJson(data)
                        // 获取备注
                        configGroupRemarkList = data.firstOrNull { it.title == "备注" }
                    }
                }
                "MENSTRUAL" -> {
                    // 经期
                    val data = currentRecord.menstrual
                    if (!data.isNullOrEmpty()) {
                        recordJson = Gson().toJson(data)
                        configGroupRemarkList = data.firstOrNull { it.title == "备注" }
                    }
                }
            }
            withContext(Dispatchers.Main) {
                val dialog = RecordCommonDialog.create(showRecordType, recordJson, configGroupRemarkList)
                // The cycle is stored before the update so that the resulting RecordEvent
                // refreshes just its row.
                dialog.onSure = { map, _ ->
                    currentChangeCycle = cycle
                    when(showRecordType) {
                        "VAGINAL" -> {
                            vm.updateVaginalRecord(cycle, currentRecord, map)
                        }
                        "MENSTRUAL" -> {
                            vm.updateMenstrualRecord(cycle, currentRecord, map)
                        }
                    }
                }
                dialog.onDismiss = {
                }
                recordCommonDialog = WeakReference(dialog)
                recordCommonDialog?.get()?.show(supportFragmentManager)
            }
        }
    }

    private fun showRecordList() {
        // The first callback routes a tap by type: the dialog for VAGINAL and MENSTRUAL, addRecord
        // for the others. The second callback opens the single-cycle analysis for the cycle's
        // startDate, or 0 when it is missing.
        mCycleAdapter = AllCycleAdapter(this, vm.mShowRecordType,
            vm.mCycleList, { showRecordType, cycle, selectTime ->
                if (showRecordType == "VAGINAL" ||
                    showRecordType == "MENSTRUAL") {
                    showRecordCommonDialog(showRecordType, cycle, selectTime)
                } else {
                    addRecord(showRecordType, cycle, selectTime)
                }
            },
            { showRecordType, cycle ->
                CycleSingleAnalysisActivity.start(this,
                    cycle.startDate ?: 0L, showRecordType)
            }, lifecycleScope, vm)
        binding.recycler.adapter = mCycleAdapter
    }

    private fun showUpdateAnimation() {
        AnimateHelper.showSmallText(this, "保存成功")
    }

    override fun onDestroy() {
        // Unregistered before super.onDestroy, so no bus event reaches this activity once it is
        // being destroyed.
        if (EventBusHelper.getDefault().isRegistered(this)) {
            EventBusHelper.getDefault().unregister(this)
        }
        super.onDestroy()
    }

    /**
     * 周期变化时重新获取所有周期
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: CycleEvent) {
        // Any cycle change reloads the whole list, which in turn rebuilds the adapter.
        vm.getAllCycle()
    }

    /**
     * 关闭当前界面
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: AllCycleFinishEvent) {
        finish()
    }

    /**
     * 记录页面更新事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: RecordEvent) {
        // When a dialog edit is pending, only its row is notified, and only if its ViewHolder is
        // currently bound. indexOf relies on MenstrualCycle equality.
        currentChangeCycle?.let { currentChange ->
            val index = mCycleAdapter?.mCycleList?.indexOf(currentChange)
            if (index != null && index >= 0) {
                if (binding.recycler.findViewHolderForAdapterPosition(index) != null) {
                    binding.recycler.adapter?.notifyItemChanged(index)
                }
            }
        // Cleared here so that a later RecordEvent not caused by a dialog falls through to the
        // full reload.
        currentChangeCycle = null
        // Averages are recomputed without reloading the cycles, because only one row changed.
        vm.calculateAverageDays()
        } ?: kotlin.run {
            vm.getAllCycle()
        }
    }

}
