/*
 * Turns calendar days into luteal-day flag entries and appends them to the list shared through a
 * Ref.ObjectRef, only while the home view is in cycle mode. Each entry carries the symptom and
 * sexual-activity checks for its day plus isPre. The caller reads the collected flags from element
 * once all adders have run.
 */
package com.raldador.aifemhealth.ui.record

import com.raldador.aifemhealth.bean.HomeVisibleType
import com.raldador.aifemhealth.ui.calendar.bean.CalendarFlagData
import com.raldador.aifemhealth.ui.calendar.bean.CalendarFlagDataType
import com.raldador.aifemhealth.ui.views.calendar.Calendar
import com.raldador.aifemhealth.utils.checkSexuallyList
import com.raldador.aifemhealth.utils.checkUserIsRecordingSymptomsV2
import kotlin.jvm.internal.Ref

class CycleLutealFlagAdder(
    private val homeVisibleMode: HomeVisibleType,
    private val calendarInfoFlagList: Ref.ObjectRef<ArrayList<CalendarFlagData>>,
    private val isPre: Boolean,
) : (ArrayList<Calendar?>) -> Unit {


    override fun invoke(list: ArrayList<Calendar?>) {

        // Outside CYCLE_TYPE the call does nothing, so luteal flags appear only in cycle mode.
        if (homeVisibleMode == HomeVisibleType.CYCLE_TYPE) {
            // Nothing is deduplicated, and the first null element throws, leaving the entries
            // added so far in the list.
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
}
