/*
 * Adds ovulation-day-list flag entries for a list of calendar days to the list shared through a
 * Ref.ObjectRef, but only when the home view is in normal mode. This is the reverse of the
 * cycle-only adders: in CYCLE_TYPE this one adds nothing. Each entry holds the day's symptom and
 * sexual-activity checks and isPre.
 */
package com.raldador.aifemhealth.ui.record

import com.raldador.aifemhealth.bean.HomeVisibleType
import com.raldador.aifemhealth.ui.calendar.bean.CalendarFlagData
import com.raldador.aifemhealth.ui.calendar.bean.CalendarFlagDataType
import com.raldador.aifemhealth.ui.views.calendar.Calendar
import com.raldador.aifemhealth.utils.checkSexuallyList
import com.raldador.aifemhealth.utils.checkUserIsRecordingSymptomsV2
import kotlin.jvm.internal.Ref

class NormalOvulationFlagAdder(
    private val homeVisibleMode: HomeVisibleType,
    private val calendarInfoFlagList: Ref.ObjectRef<ArrayList<CalendarFlagData>>,
    private val isPre: Boolean,
) : (ArrayList<Calendar?>) -> Unit {

    override fun invoke(list: ArrayList<Calendar?>) {
        // In any mode other than NORMAL_TYPE the list is left unchanged.
        if (homeVisibleMode == HomeVisibleType.NORMAL_TYPE) {
            // Input order is kept and duplicates are kept. A null day throws at the !! below,
            // after the earlier days have been appended.
            list.forEach { calendar ->
                calendarInfoFlagList.element.add(
                    CalendarFlagData(
                        calendar!!,
                        CalendarFlagDataType.OVUALATION_DAYList_FLAG,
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
