/*
 * Loads every stored cycle inside launch, sorts them newest first, and posts each one as a row
 * built by the file-level cycleStatisticsItem, which CycleAnalysisReportVM also uses. If the load
 * fails, the failure block posts its message to errorLD with code 0.
 */
package com.raldador.aifemhealth.ui.detail.viewmodel

import androidx.lifecycle.MutableLiveData
import com.raldador.aifemhealth.base.BaseViewModel
import com.raldador.aifemhealth.base.MyException
import com.raldador.aifemhealth.bean.db.MenstrualCycle
import com.raldador.aifemhealth.bean.repo.MenstrualCycleRepo
import com.raldador.aifemhealth.ui.detail.model.cycleanalysis.CycleAnalysisReportItemOne
import com.raldador.aifemhealth.user.LoginCache
import com.raldador.aifemhealth.utils.Utils
import java.util.concurrent.CopyOnWriteArrayList

/**
 * 全部周期: every stored cycle, newest first, as a statistics row.
 */
class CycleListAllVM : BaseViewModel() {

    val cycleStatisticsLD = MutableLiveData<CopyOnWriteArrayList<CycleAnalysisReportItemOne>>()

    fun getCycleStatistics() {
        launch({
            // One timestamp for the whole list keeps the ongoing check the same across rows.
            val now = System.currentTimeMillis()
            val list = MenstrualCycleRepo.getAllMenstrualCycleList().sortedByDescending { it.startDate ?: 0L }
            cycleStatisticsLD.postValue(list.mapTo(CopyOnWriteArrayList()) { cycleStatisticsItem(it, now) })
        }, {
            errorLD.postValue(MyException(0, it.message))
        })
    }
}

/** Whether time lies in [startTime, endTime]. */
fun isInTimeRange(time: Long, startTime: Long, endTime: Long): Boolean = time in startTime..endTime

/**
 * One statistics row of a cycle: its dates as title, the cycle that holds now ending "至今", its
 * length and its period days, each falling back to the user's settings.
 */
fun cycleStatisticsItem(cycle: MenstrualCycle, now: Long): CycleAnalysisReportItemOne {
    // A missing start becomes 0, and a missing length falls back to the user's cycle setting.
    val start = cycle.startDate ?: 0L
    val length = cycle.cycle ?: LoginCache.getUserCycle()
    // The end is the last day: a 28-day cycle that starts on day 1 ends on day 28, hence length -
    // 1.
    val end = Utils.getSumMillis(start, length - 1)
    // now counts as inside the cycle up to the end of the last day's date, so that last day still
    // shows "至今".
    val endStr = if (isInTimeRange(now, start, Utils.getStartAndEndOfDayTimestamps(end).second)) "至今"
    else Utils.getDateFromTimeMillis1(end)
    // The same text fills both curCycleTitle and startEndTimeStr.
    val title = "${Utils.getDateFromTimeMillis1(start)}-$endStr"
    return CycleAnalysisReportItemOne(
        curCycleTitle = title,
        startEndTimeStr = title,
        cycleInt = length,
        periodDays = cycle.menstrual ?: LoginCache.getUserMenstrual(),
        menstrualCycle = cycle
    )
}
