/*
 * Recomputes the record and sex flags for each day of the current month, then redraws every month
 * page so the marks appear.
 */
package com.raldador.aifemhealth.ui.record

import com.raldador.aifemhealth.ui.views.calendar.BaseMonthView
import com.raldador.aifemhealth.utils.checkSexuallyList
import com.raldador.aifemhealth.utils.checkUserIsRecordingSymptomsV2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The flag checks run on the caller's dispatcher; only the invalidation switches to Main.
 */
internal suspend fun RecordFragment.refreshCalendarRecords() {
    val currentMonthCalendars = binding.calendarView.monthViewPager.currentMonthCalendars
    currentMonthCalendars.forEach {
        it.isRecord = checkUserIsRecordingSymptomsV2(it.timeInMillis)
        it.isSex = checkSexuallyList(it.timeInMillis)
    }

    withContext(Dispatchers.Main){
        val monthViewPager = binding.calendarView.monthViewPager
        // A child that is not a BaseMonthView throws ClassCastException.
        for (i in 0 until monthViewPager.childCount) {
            (monthViewPager.getChildAt(i) as BaseMonthView).invalidate()
        }
    }
}
