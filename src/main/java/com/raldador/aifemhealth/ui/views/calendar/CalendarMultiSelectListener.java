/*
 * Callbacks for toggling days one at a time into a capped set, with separate reports when a day is
 * refused or lies outside the calendar's range.
 */
package com.raldador.aifemhealth.ui.views.calendar;

/** Multi selection: each tap adds or removes one day. */
public interface CalendarMultiSelectListener {
    void onCalendarMultiSelectOutOfRange(Calendar calendar);

    /** The day was refused because maxSize days are already selected. */
    void onMultiSelectOutOfSize(Calendar calendar, int maxSize);

    /** The day was added or removed; curSize is the new number of selected days. */
    void onCalendarMultiSelect(Calendar calendar, int curSize, int maxSize);
}
