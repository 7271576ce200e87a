/*
 * Callbacks for picking a start day and an end day, with separate reports for taps outside the
 * calendar and for ranges that break the length limits.
 */
package com.raldador.aifemhealth.ui.views.calendar;

/** Range selection: the first tap starts a range, the next one ends it (isEnd true). */
public interface CalendarRangeSelectListener {
    /** The tapped day lies outside the calendar's range. */
    void onCalendarSelectOutOfRange(Calendar calendar);

    /** The range would be shorter than min_select_range (isOutOfMinRange) or longer than max_select_range. */
    void onSelectOutOfRange(Calendar calendar, boolean isOutOfMinRange);

    void onCalendarRangeSelect(Calendar calendar, boolean isEnd);
}
