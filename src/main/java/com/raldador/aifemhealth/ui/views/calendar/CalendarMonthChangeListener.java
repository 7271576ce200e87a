/*
 * Callback telling the host which year and month a pager has settled on.
 */
package com.raldador.aifemhealth.ui.views.calendar;

/** The month pager moved to another month (month is 1-12). */
public interface CalendarMonthChangeListener {
    void onMonthChange(int year, int month);
}
