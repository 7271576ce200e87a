/*
 * Appends one ovulation-day flag entry for a single non-null calendar day to the list shared
 * through a Ref.ObjectRef, in any display mode.
 */
package com.raldador.aifemhealth.ui.record

import com.raldador.aifemhealth.ui.calendar.bean.CalendarFlagData
import com.raldador.aifemhealth.ui.calendar.bean.CalendarFlagDataType
import com.raldador.aifemhealth.ui.views.calendar.Calendar
import com.raldador.aifemhealth.utils.checkSexuallyList
import com.raldador.aifemhealth.utils.checkUserIsRecordingSymptomsV2
import kotlin.jvm.internal.Ref

class RecordOvulationFlagAdder(
    private val calendarInfoFlagList: Ref.ObjectRef<ArrayList<CalendarFlagData>>,
    private val isPre: Boolean,
) : (Calendar) -> Unit {

    override fun invoke(calendar: Calendar) {
        // The entry is added even if the same day is already flagged, so callers must avoid
        // calling this twice for one day.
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
