/*
 * Turns a list of calendar days into follicular-day flag entries, but only when the home view is
 * in cycle mode. The entries are appended to a list held inside a Ref.ObjectRef, so this adder and
 * the other adders sharing that ref all write into the same list. The caller reads the combined
 * result through element afterwards. Every entry is tagged with the per-day symptom and
 * sexual-activity checks and with isPre.
 */
package com.raldador.aifemhealth.ui.record

import com.raldador.aifemhealth.bean.HomeVisibleType
import com.raldador.aifemhealth.ui.calendar.bean.CalendarFlagData
import com.raldador.aifemhealth.ui.calendar.bean.CalendarFlagDataType
import com.raldador.aifemhealth.ui.views.calendar.Calendar
import com.raldador.aifemhealth.utils.checkSexuallyList
import com.raldador.aifemhealth.utils.checkUserIsRecordingSymptomsV2
import kotlin.jvm.internal.Ref

class CycleFollicularFlagAdder(
    private val homeVisibleMode: HomeVisibleType,
    private val calendarInfoFlagList: Ref.ObjectRef<ArrayList<CalendarFlagData>>,
    private val isPre: Boolean,
) : (ArrayList<Calendar?>) -> Unit {

    override fun invoke(folList: ArrayList<Calendar?>) {
        // In any other HomeVisibleType the call does nothing and the shared list is left
        // unchanged.
        if (homeVisibleMode == HomeVisibleType.CYCLE_TYPE) {
            // Entries are appended in input order, and duplicate days are added twice. A null
            // element makes the !! below throw, which can leave entries already appended for
            // earlier days.
            folList.forEach { calendar ->
                calendarInfoFlagList.element.add(
                    CalendarFlagData(
                        calendar!!,
                        CalendarFlagDataType.FOLLICUAL_DAY_FLAG,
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
