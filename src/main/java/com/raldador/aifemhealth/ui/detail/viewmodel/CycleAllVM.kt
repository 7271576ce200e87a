/*
 * Turns every stored menstrual cycle record into a report item and publishes the list through
 * LiveData. initData loads all records and sorts them newest first. For each record it derives
 * day-aligned start and end bounds, a date range string, the period length, and a label comparing
 * that record's cycle with the user's cached cycle. The list is posted once, after all records are
 * processed.
 */
package com.raldador.aifemhealth.ui.detail.viewmodel

import androidx.lifecycle.MutableLiveData
import com.raldador.aifemhealth.base.BaseViewModel
import com.raldador.aifemhealth.bean.repo.MenstrualCycleRepo
import com.raldador.aifemhealth.ui.detail.model.cycleanalysis.CycleAnalysisReportItemOne
import com.raldador.aifemhealth.user.LoginCache
import com.raldador.aifemhealth.utils.Utils
import java.util.Calendar
import java.util.Collections
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.math.abs

class CycleAllVM : BaseViewModel() {

    val data = MutableLiveData<CopyOnWriteArrayList<CycleAnalysisReportItemOne>>()

    fun initData() {
        launch {

            val list = CopyOnWriteArrayList(MenstrualCycleRepo.getAllMenstrualCycleList())
            // Newest start date first; a missing start date counts as 0, so such records sort
            // last.
            Collections.sort(list) { o1, o2 ->
                // 按开始时间排序
                (o2.startDate ?: 0L).compareTo(o1.startDate ?: 0L)
            }

            val cycleStatisticsList = CopyOnWriteArrayList<CycleAnalysisReportItemOne>()
            for (periodRecord in list) {

                val statisticsRavel = CycleAnalysisReportItemOne()

                val periodStartTime = periodRecord.startDate ?: 0L
                // Days in this cycle, falling back to the user's cached cycle length.
                val cycle = periodRecord.cycle ?: LoginCache.getUserCycle()

                // 周期开始
                val calendar = Calendar.getInstance()
                // Clearing the time fields moves the start to midnight of its local day.
                calendar.timeInMillis = periodStartTime
                calendar[Calendar.HOUR_OF_DAY] = 0
                calendar[Calendar.MINUTE] = 0
                calendar[Calendar.SECOND] = 0;
                calendar[Calendar.MILLISECOND] = 0
                val startTime = calendar.timeInMillis
                // 周期结束
                val calendar2 = Calendar.getInstance()
                calendar2.timeInMillis = startTime
                // A 28-day cycle from the 1st ends on the 28th: add cycle - 1 days, then take that
                // day's last millisecond.
                calendar2.add(Calendar.DATE, cycle - 1)
                calendar2[Calendar.HOUR_OF_DAY] = 23
                calendar2[Calendar.MINUTE] = 59;
                calendar2[Calendar.SECOND] = 59
                calendar2[Calendar.MILLISECOND] = 999
                val endTime = calendar2.timeInMillis

                statisticsRavel.cycleInt = cycle
                statisticsRavel.startEndTimeStr =
                    Utils.getDateFromTimeMillis1(startTime) + "-" + Utils.getDateFromTimeMillis1(
                        endTime
                    )
                statisticsRavel.periodDays = periodRecord.menstrual ?: 0
                // A missing record cycle falls back to the user cycle, so the
                // difference comes out zero.
                val diffDays = cycle - LoginCache.getUserCycle()
                // Only a cycle whose range does not contain the current time gets a late, early or
                // normal label.
                if (isInTimeRange(System.currentTimeMillis(), startTime, endTime)) {
                    statisticsRavel.curCycleTitle = "本周期:"
                    statisticsRavel.delayOrAdvanceDays = "尚未结束"
                } else {
                    // Cycle 30 against user cycle 28 gives diffDays 2, a two-day delay label; 26
                    // gives -2, two days early.
                    statisticsRavel.delayOrAdvanceDays = if (diffDays > 0) {
                        "推迟${abs(diffDays)}天"
                    } else if (diffDays < 0) {
                        "提前${abs(diffDays)}天"
                    } else {
                        "经期正常"
                    }

                }
                cycleStatisticsList.add(statisticsRavel)
            }
            // postValue lets observers receive the list even when this block runs off the main
            // thread.
            data.postValue(cycleStatisticsList)
        }
    }
}
