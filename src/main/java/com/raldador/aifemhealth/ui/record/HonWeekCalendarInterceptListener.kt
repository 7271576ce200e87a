/*
 * Vetoes selection of any calendar date later than the current time, showing a toast, and lets
 * earlier dates through; the click callback does nothing.
 */
package com.raldador.aifemhealth.ui.record

import com.raldador.aifemhealth.ui.views.calendar.Calendar
import com.raldador.aifemhealth.ui.views.calendar.CalendarInterceptListener
import com.raldador.aifemhealth.utils.ToastUtils
import com.raldador.aifemhealth.utils.Utils

class HonWeekCalendarInterceptListener : CalendarInterceptListener {

    override fun onCalendarIntercept(calendar: Calendar?): Boolean {
        // The non-null assertion throws NullPointerException if the calendar passed in is null.
        if (Utils.isFuture(
                calendar!!.timeInMillis,
                System.currentTimeMillis()
            )
        ) {
            ToastUtils.show("当前定位在未来日期，到时候再来记录吧")
            // True marks this date as intercepted.
            return true
        }
        return false
    }

    override fun onCalendarInterceptClick(
        calendar: Calendar?,
        isClick: Boolean
    ) {

    }

}
