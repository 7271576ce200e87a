/*
 * Adds exactly one ovulation-day flag entry for a single, non-null calendar day to the list shared
 * through a Ref.ObjectRef. It has no mode check. The entry carries the symptom and sexual-activity
 * checks for that day and isPre.
 */
package com.raldador.aifemhealth.ui.record

import com.raldador.aifemhealth.ui.calendar.bean.CalendarFlagData
import com.raldador.aifemhealth.ui.calendar.bean.CalendarFlagDataType
import com.raldador.aifemhealth.ui.views.calendar.Calendar
import com.raldador.aifemhealth.utils.checkSexuallyList
import com.raldador.aifemhealth.utils.checkUserIsRecordingSymptomsV2
import kotlin.jvm.internal.Ref

class OvulationFlagAdder(
    private val calendarInfoFlagList: Ref.ObjectRef<ArrayList<CalendarFlagData>>,
    private val isPre: Boolean,
) : (Calendar) -> Unit {

    override fun invoke(calendar: Calendar) {
        // Calling this twice for the same day adds two entries, because nothing checks the list
        // for an existing flag.
        calendarInfoFlagList.element.add(
            CalendarFlagData(
                calendar,
                CalendarFlagDataType.OVUALATION_DAY_FLAG,
                0,
                checkUserIsRecordingSymptomsV2(calendar.getTimeInMillis()),
                0,
                checkSexuallyList(calendar.getTimeInMillis()),
                isPre
            )
        )
    }
}
