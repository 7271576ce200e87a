/*
 * Callbacks that let the host veto single days and hear when a vetoed day is tapped.
 */
package com.raldador.aifemhealth.ui.views.calendar;

/** Lets the screen block days: a blocked day cannot be selected and is drawn as unavailable. */
public interface CalendarInterceptListener {
    boolean onCalendarIntercept(Calendar calendar);

    /** A blocked day was tapped. */
    void onCalendarInterceptClick(Calendar calendar, boolean isClick);
}
