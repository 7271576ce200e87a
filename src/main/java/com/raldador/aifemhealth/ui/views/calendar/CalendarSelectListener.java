/*
 * Callbacks for picking one day, with a separate report for days outside the allowed range.
 */
package com.raldador.aifemhealth.ui.views.calendar;

/** Single selection: a day was picked (isClick false when picked by scrollToCalendar). */
public interface CalendarSelectListener {
    void onCalendarOutOfRange(Calendar calendar);

    void onCalendarSelect(Calendar calendar, boolean isClick);
}
