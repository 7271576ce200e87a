/*
 * Calendar view that passes true to the base constructor and shows its months through the vertical
 * list found by the id rv_month. Jumping to a date only scrolls that list to the date's month and,
 * when asked, reports the month to the listener.
 */
package com.raldador.aifemhealth.ui.views.calendar;

import android.content.Context;
import android.util.AttributeSet;

import com.raldador.aifemhealth.R;

/** The calendar with all months of the range in one vertical list. */
public class VerticalCalendarView extends CalendarView {

    public VerticalCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs, true);
    }

    public VerticalMonthRecyclerView getMonthRecyclerView() {
        return findViewById(R.id.rv_month);
    }

    /**
     * Scrolls the list to the month, leaving the selection as it is; with invokeListener the month
     * change listener is told.
     */
    @Override
    public void scrollToCalendar(int year, int month, int day, boolean smoothScroll, boolean invokeListener) {
        getMonthRecyclerView().scrollToMonth(year, month, smoothScroll);
        if (invokeListener && mAttributes.monthChangeListener != null) {
            mAttributes.monthChangeListener.onMonthChange(year, month);
        }
    }
}
