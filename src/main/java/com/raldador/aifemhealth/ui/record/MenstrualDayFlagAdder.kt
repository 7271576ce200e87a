/*
 * Turns a list of calendar days into menstrual-day flags. For each day it looks up the
 * symptom-recording state and the sexual-activity entries for that day's time, and appends one
 * CalendarFlagData to the list shared through the ObjectRef. That entry carries the isPre given at
 * construction. RecordAllVM.refreshCalendar uses it with isPre true for the predicted cycle's
 * menstrual days.
 */
package com.raldador.aifemhealth.ui.record

import com.raldador.aifemhealth.ui.calendar.bean.CalendarFlagData
import com.raldador.aifemhealth.ui.calendar.bean.CalendarFlagDataType
import com.raldador.aifemhealth.ui.views.calendar.Calendar
import com.raldador.aifemhealth.utils.checkSexuallyList
import com.raldador.aifemhealth.utils.checkUserIsRecordingSymptomsV2

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

/**
 * Appends to the shared list held in the ObjectRef, so the caller sees the additions after invoke
 * returns.
 */
internal class MenstrualDayFlagAdder(private val calendarInfoFlagList: Ref.ObjectRef<ArrayList<CalendarFlagData>>, private val isPre: Boolean) : Lambda<Unit>(1), (ArrayList<Calendar>) -> Unit {
    override fun invoke(list: ArrayList<Calendar>) {
        for (calendar in list) {
            // The ref's element is read again for every day, so all days go to whatever list the
            // ref holds at that moment.
            var objectRef = calendarInfoFlagList
            var menstrualDayFlag = CalendarFlagDataType.MENSTRUAL_DAY_FLAG
            // Both lookups are keyed by the day's timeInMillis, so each flag carries that day's
            // own results.
            var checkUserIsRecordingSymptomsV2 = checkUserIsRecordingSymptomsV2(calendar.timeInMillis)
            var sexuallyList = checkSexuallyList(calendar.timeInMillis)
            // Every day is added with MENSTRUAL_DAY_FLAG and zero in both int fields; only the
            // symptom and sexual-activity lookups vary per day.
            var insert = CalendarFlagData(calendar, menstrualDayFlag, 0, checkUserIsRecordingSymptomsV2, 0, sexuallyList, isPre)
            objectRef.element.add(insert)
        }
    }
}
