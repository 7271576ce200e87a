/*
 * Appends a menstrual-day flag entry for every given calendar day to the list shared through a
 * Ref.ObjectRef. It has no display-mode check, so it acts in every mode. Each entry records the
 * symptom and sexual-activity checks for its timestamp and isPre.
 */
package com.raldador.aifemhealth.ui.record

import com.raldador.aifemhealth.ui.calendar.bean.CalendarFlagData
import com.raldador.aifemhealth.ui.calendar.bean.CalendarFlagDataType
import com.raldador.aifemhealth.ui.views.calendar.Calendar
import com.raldador.aifemhealth.utils.checkSexuallyList
import com.raldador.aifemhealth.utils.checkUserIsRecordingSymptomsV2
import kotlin.jvm.internal.Ref

class MenstrualFlagAdder(
    private val calendarInfoFlagList: Ref.ObjectRef<ArrayList<CalendarFlagData>>,
    private val isPre: Boolean,
) : (ArrayList<Calendar?>) -> Unit {


    override fun invoke(list: ArrayList<Calendar?>) {
        // Days are added in list order, repeats included. A null element stops the loop with an
        // exception after the earlier days have been added.
        list.forEach { calendar ->
            calendarInfoFlagList.element.add(
                CalendarFlagData(
                    calendar!!,
                    CalendarFlagDataType.MENSTRUAL_DAY_FLAG,
                    0,
                    checkUserIsRecordingSymptomsV2(calendar.getTimeInMillis()), 0,
                    checkSexuallyList(calendar.getTimeInMillis()), isPre
                )
            )
        }
    }
}
