package com.raldador.aifemhealth.ui.main.home

import android.annotation.SuppressLint
import android.view.View
import android.view.View.VISIBLE
import androidx.core.view.isGone
import com.raldador.aifemhealth.R
import com.raldador.aifemhealth.base.BaseVMFragment
import com.raldador.aifemhealth.base.MyApplication
import com.raldador.aifemhealth.bean.HomeVisibleType
import com.raldador.aifemhealth.bean.db.MenstrualCycle
import com.raldador.aifemhealth.databinding.FragmentHomeBinding
import com.raldador.aifemhealth.eventbus.CycleEvent
import com.raldador.aifemhealth.eventbus.HomeSelectTimeEvent
import com.raldador.aifemhealth.eventbus.RecordEvent
import com.raldador.aifemhealth.eventbus.RefreshMode
import com.raldador.aifemhealth.user.ConfigCache
import com.raldador.aifemhealth.user.LoginCache
import com.raldador.aifemhealth.utils.Configs
import com.raldador.aifemhealth.utils.LogUtil
import com.raldador.aifemhealth.utils.Utils
import java.lang.ref.WeakReference
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class HomeFragment :
    BaseVMFragment<FragmentHomeBinding, HomeDetailVM>() {
    private var mHomeDayAdapter: HomeDayAdapter? = null

    private var dialogMenstrualPeriodInquire: WeakReference<MenstrualPeriodDialog>? = null

    fun showMenstrualPeriodInquireDialog(type: Int) {
        // The dialog is held weakly, so a null here means none was shown or it has been collected.
        // Either case, like a dismissed dialog, opens a fresh one, so only one inquiry dialog is
        // visible at a time.
        val showing = dialogMenstrualPeriodInquire?.get()?.isShowing
        if (showing == null || !showing) {
            val dialog = MenstrualPeriodDialog.create(type)
            dialog.onHereComes = { isHereComes ->
                if (isHereComes) {
                    if (MyApplication.previewCycleList?.nextCycle != null) {
                        Configs.getInstance()
                            .putLong(System.currentTimeMillis(), "privewStartTime")
                    }

                    handleFutureDate({
                    }, {
                        // The flags are only rewritten while the dialog state is the inquiry or
                        // "is come" state. Any other state is left untouched.
                        if (MyApplication.dialogShow != Configs.Menstrual_Record_Inquiry
                            && MyApplication.dialogShow != Configs.Menstrual_Record_ISCOME
                        ) {
                            return@handleFutureDate
                        }
                        Configs.getInstance()
                            .putBoolean("Menstrual_Record_ISCOME_ENABLE", true)
                        Configs.getInstance()
                            .putBoolean("Menstrual_Record_Inquiry_enable", false)
                        MyApplication.dialogShow = Configs.Menstrual_Record_ISCOME
                    })
                    // This runs on user input, after noTodauVisibilty is assigned further down, so
                    // the call is not skipped by the null-safe invoke.
                    dialog.noTodauVisibilty?.invoke(true)
                    Configs.getInstance()
                        .putBoolean("Menstrual_Record_ISCOME_ENABLE", true)
                    Configs.getInstance()
                        .putBoolean("Menstrual_Record_Inquiry_enable", false)

                } else {
                    // If the user says the period has not arrived, the current cycle is pushed
                    // back instead of changing the flags.
                    vm.delayedCurrentCycle(type)
                }
                dialog.dismiss()
            }
            // This mirrors onHereComes with the two enable flags inverted: "is come" becomes false
            // and inquiry becomes true.
            dialog.onGone = { isGone ->
                if (isGone) {
                    handleFutureDate({
                    }, {
                        if (MyApplication.dialogShow != Configs.Menstrual_Record_Inquiry
                            && MyApplication.dialogShow != Configs.Menstrual_Record_ISCOME
                        ) {
                            return@handleFutureDate
                        }
                        Configs.getInstance()
                            .putBoolean("Menstrual_Record_ISCOME_ENABLE", false)
                        Configs.getInstance()
                            .putBoolean("Menstrual_Record_Inquiry_enable", true)
                        MyApplication.dialogShow = Configs.Menstrual_Record_ISCOME
                    })
                    Configs.getInstance()
                        .putBoolean("Menstrual_Record_ISCOME_ENABLE", false)
                    Configs.getInstance()
                        .putBoolean("Menstrual_Record_Inquiry_enable", true)
                    dialog.noTodauVisibilty?.invoke(true)

                } else {
                    vm.delayedCurrentCycle(type)
                }
                dialog.dismiss()
            }

            // Only types 2 and 3 switch the dialog state to Menstrual_Record. For other types,
            // calling this callback has no effect.
            dialog.noTodauVisibilty = {
                if (type == 2 || type == 3) {
                    MyApplication.dialogShow = Configs.Menstrual_Record
                }
            }
            dialogMenstrualPeriodInquire = WeakReference(dialog)
            dialogMenstrualPeriodInquire?.get()?.show(childFragmentManager)
        }
    }

    @SuppressLint("SetTextI18n")
    fun updateCurCycleContainerContent(currentCycle: MenstrualCycle) {
        val startDate = currentCycle.startDate
        // A missing follicular length puts ovulation on the cycle start day. Missing menstrual and
        // cycle lengths fall back to the user's stored values.
        val follicular: Int = currentCycle.follicular ?: 0
        val menstrual: Int = currentCycle.menstrual ?: LoginCache.getUserMenstrual()
        val cycle: Int = currentCycle.cycle ?: LoginCache.getUserCycle()
        // One is taken off so the period end falls inside the last menstrual day rather than on
        // the next day's start.
        var endDate = Utils.getSumMillis(startDate ?: 0, menstrual) - 1
        val ovulationDate = Utils.getSumMillis(startDate ?: 0, follicular)
        // The luteal range starts the day after ovulation and runs to the last cycle day.
        val ovulationDayDate = Utils.getSumMillis(ovulationDate, 1)


        // The last cycle day is cycle - 1 days after the start. For example, a 28-day cycle ends
        // 27 days after startDate.
        val lutealCycleDate = Utils.getSumMillis(startDate ?: 0, cycle - 1)


        var lutealCycleStr = Utils.getDateFromTimeMillis5(ovulationDayDate)
        lutealCycleStr += "-"
        lutealCycleStr += Utils.getDateFromTimeMillis5(lutealCycleDate)


        binding.curCycleContainer.visibility = VISIBLE

        // Cycle mode shows the ovulation day plus the luteal range. The other mode shows only a
        // window around ovulation and hides the luteal text.
        if (ConfigCache.getHomeVisibleMode() == HomeVisibleType.CYCLE_TYPE) {
            binding.bgCurrentCycle.setImageResource(R.drawable.bg_home_current_cycle1)
            binding.lutealCycleTextTv.visibility = VISIBLE
            binding.ovulationDayTextTv.text = Utils.getDateFromTimeMillis5(ovulationDate).toString()
            binding.lutealCycleTextTv.text = lutealCycleStr
        } else {
            binding.bgCurrentCycle.setImageResource(R.drawable.bg_home_current_cycle2)
            // From three days before to four days after the ovulation day
            binding.ovulationDayTextTv.text =
                Utils.getDateFromTimeMillis5(ovulationDate - 259200000) + "-" +
                        Utils.getDateFromTimeMillis5(ovulationDate + 345600000)
            binding.lutealCycleTextTv.isGone = true

        }
        val sdateString = Utils.getDateFromTimeMillis5(startDate ?: 0)
        val edateString = Utils.getDateFromTimeMillis5(endDate)
        binding.menstruationTextTv.text = "$sdateString-$edateString"

        // This is the offset of the selected day from the cycle start, and it positions the marker
        // below.
        val currentMenstrualDay = Utils.getDayDiff(vm.selectTime, currentCycle.startDate ?: 0L)
        LogUtil.d(msg = "vm.selectTime:" + vm.selectTime + ", currentMenstrualDay:" + currentMenstrualDay)
        // Posting waits for layout, so the parent width is measured rather than 0.
        binding.currentCycleToday.post {
            // Move the "today" marker along the cycle bar by the day within the current cycle
            val cycleDays = currentCycle.cycle ?: LoginCache.getUserCycle()
            val parentWidth = (binding.currentCycleToday.parent as? View)?.width ?: 0
            // This guards against division by zero when the cycle length is 0 or negative.
            if (cycleDays > 0) {
                binding.currentCycleToday.translationX =
                    parentWidth * currentMenstrualDay.toFloat() / cycleDays
            }
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: HomeSelectTimeEvent) {
        vm.updateSelectTime(event.selectTime)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: CycleEvent) {
        LogUtil.d("srh", msg = "onEvent")
        // The flag is set before the reload so the refreshed list also rebuilds the preview cycle.
        vm.refreshPreverwCycle = true
        vm.getAllCycleList(true)
        mHomeDayAdapter?.notifyDataSetChanged()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: RecordEvent) {
        LogUtil.d("srh", msg = "RecordEvent")
        // Only the record for the selected day is reloaded. The adapter is then redrawn to show
        // it.
        vm.getCurrentRecord(vm.selectTime)
        mHomeDayAdapter?.notifyItemChanged(mHomeDayAdapter?.getCurrentIndex() ?: 0)
        mHomeDayAdapter?.notifyDataSetChanged()
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: RefreshMode) {
        LogUtil.d("srh", msg = "RecordEvent")
        vm.getAllCycleList(true)
        mHomeDayAdapter?.notifyDataSetChanged()
    }

}
