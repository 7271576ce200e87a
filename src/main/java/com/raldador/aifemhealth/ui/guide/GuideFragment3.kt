/*
 * Guide step where the user picks the start day of their last period on a calendar, with the
 * period length and cycle length shown from the shared GuideVM. Confirming rejects a day after the
 * stored server time. It then loads or creates the MenstrualCycle for vm.recordTime on the IO
 * dispatcher, copies the view-model values onto it and records the chosen day's start timestamp in
 * vm.startDate. Back on the main thread it scrolls the calendar to that day and moves
 * GuideActivity to its next step. The other buttons set view-model defaults and jump between
 * GuideActivity's steps.
 */
package com.raldador.aifemhealth.ui.guide

import android.graphics.Paint
import androidx.lifecycle.lifecycleScope
import com.raldador.aifemhealth.base.BaseVMFragment
import com.raldador.aifemhealth.bean.db.MenstrualCycle
import com.raldador.aifemhealth.databinding.FragmentGuide3Binding
import com.raldador.aifemhealth.user.LoginCache
import com.raldador.aifemhealth.utils.Configs
import com.raldador.aifemhealth.utils.CycleEditUtils
import com.raldador.aifemhealth.utils.ToastUtils
import com.raldador.aifemhealth.utils.Utils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class GuideFragment3 : BaseVMFragment<FragmentGuide3Binding, GuideVM>() {
    /**
     * refreshDate runs before initListener, so the month-change listener is in place before any
     * page button can scroll the calendar.
     */
    override fun initViews() {
        initUI()
        refreshDate()
        initListener()
    }

    private fun initUI() {
        binding.menstrualLastDataCancel.paint.flags = Paint.UNDERLINE_TEXT_FLAG //下划线
        binding.menstrualLastDataCancel.paint.isFakeBoldText = true
        binding.menstrualDurationContent.text = "${vm.menstrual}天"
        binding.menstrualCycleContent.text = "${vm.cycle}天"

        binding.calendarView.monthViewPager.orientation = 1
        // Sets the header for the starting month, because the month-change listener only fires on
        // later page changes.
        binding.menstrualSelectMonth.text = "${binding.calendarView.curYear}年${binding.calendarView.curMonth}月"
    }

    private fun initListener() {
        binding.apply {
            menstrualDurationLayout.setOnClickListener {
                // Resets the period length to 5 before returning to the first step.
                vm.menstrual = 5
                (activity as GuideActivity).showFragment1()
            }
            menstrualCycleLayout.setOnClickListener {
                vm.cycle = 28
                (activity as GuideActivity).showFragment2()
            }
            menstrualLastDataConfirm.setOnClickListener {
                val selectedCalendar = calendarView.selectedCalendar
                // The date check uses the value stored under the serverTime key, with the device
                // clock passed in alongside the key.
                var serverTime = Configs.getInstance().getLong(System.currentTimeMillis(),
                    "serverTime")

                if (Utils.isFuture(selectedCalendar.timeInMillis, serverTime)) {
                    ToastUtils.show("不能编辑未来的时间～")
                } else {
                    // Lookup and editing run on IO, and every toast or view change switches back
                    // to Main with withContext.
                    lifecycleScope.launch(Dispatchers.IO) {
                        val cyclePair = CycleEditUtils().getCyclePair(vm.recordTime)
                        // Reuses the first cycle of the pair when there is one. Otherwise it
                        // builds a new one for the logged-in user at vm.recordTime.
                        val menstrualCycle = cyclePair.first ?: MenstrualCycle(
                            LoginCache.getUser()?.userId,
                            vm.recordTime
                        )
                        menstrualCycle.run {
                            menstrual = vm.menstrual
                            cycle = vm.cycle

                            // A year, month and day of all zeros means no day was picked.
                            // return@launch ends the whole coroutine, so startDate is left unset
                            // and no navigation happens.
                            if (selectedCalendar.day == 0 && selectedCalendar.month == 0 && selectedCalendar.year == 0) {
                                withContext(Dispatchers.Main){
                                    ToastUtils.show("您还没有选择经期开始的时间哦～")
                                }
                                return@launch
                            }
                            // Stores the first timestamp of the day's range, so only the picked
                            // day is kept and not the time of the tap.
                            startDate = Utils.getStartAndEndOfDayTimestamps(selectedCalendar.timeInMillis).first

                            // A null start date is stored in the view model as 0.
                            vm.startDate = startDate?:0

                            withContext(Dispatchers.Main) {
                                binding.apply {
                                    val calendarAttributesMy = calendarView.attributes
                                    if (calendarAttributesMy.selectedCalendar.isAvailable) {
                                        calendarView.scrollToCalendar(
                                            calendarAttributesMy.selectedCalendar.year,
                                            calendarAttributesMy.selectedCalendar.month,
                                            calendarAttributesMy.selectedCalendar.day, false, true
                                        )
                                    }
                                }

                                (activity as GuideActivity).showFragment31()

                            }
                        }
                    }
                }
            }
            // Skips choosing a date and goes to the same next step as a successful confirm.
            menstrualLastDataCancel.setOnClickListener {
                (activity as GuideActivity).showFragment31()
            }

            menstrualLastDataBack.setOnClickListener {
                // Goes back to the cycle-length step with the cycle reset to 28.
                vm.cycle = 28
                (activity as GuideActivity).showFragment2()
            }
            menstrualNextMonth.setOnClickListener {
                calendarView.scrollToNext()
            }
            menstrualPreMonth.setOnClickListener {
                calendarView.scrollToPre()
            }
        }
    }
    private fun refreshDate()  {
        binding.apply {
            // Also fires for the previous and next buttons, which keeps the header label in step
            // with the calendar page.
            calendarView.setOnMonthChangeListener { year, month ->
                // 将年月信息显示在 TextView 上
                menstrualSelectMonth.text = "${year}年${month}月"
            }
        }
    }
}
