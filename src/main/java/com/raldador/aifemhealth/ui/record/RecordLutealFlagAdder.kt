/*
 * Appends a luteal-day flag entry for each given day to the list shared through a Ref.ObjectRef,
 * in any display mode. Each entry holds the day's symptom and sexual-activity checks and isPre.
 */
package com.raldador.aifemhealth.ui.record

import com.raldador.aifemhealth.ui.calendar.bean.CalendarFlagData
import com.raldador.aifemhealth.ui.calendar.bean.CalendarFlagDataType
import com.raldador.aifemhealth.ui.views.calendar.Calendar
import com.raldador.aifemhealth.utils.checkSexuallyList
import com.raldador.aifemhealth.utils.checkUserIsRecordingSymptomsV2
import kotlin.jvm.internal.Ref

class RecordLutealFlagAdder(
    private val calendarInfoFlagList: Ref.ObjectRef<ArrayList<CalendarFlagData>>,
    private val isPre: Boolean,
) : (ArrayList<Calendar?>) -> Unit {

    override fun invoke(list: ArrayList<Calendar?>) {
        // Order and duplicates from the input are kept. A null day throws at the !! below, after
        // the earlier additions.
        list.forEach { calendar ->
            calendarInfoFlagList.element.add(
                CalendarFlagData(
                    calendar!!,
                    CalendarFlagDataType.LUTEAL_DAY_FLAG,
                    0,
                    checkUserIsRecordingSymptomsV2(calendar.getTimeInMillis()),
                    0,
                    checkSexuallyList(calendar.getTimeInMillis()),
                    isPre
                )
            )
        }
    }
}
