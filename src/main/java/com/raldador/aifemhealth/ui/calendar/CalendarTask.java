/*
 * Runnable that runs one of two CalendarActivity scroll methods, chosen by kind.
 */
package com.raldador.aifemhealth.ui.calendar;

public final class CalendarTask implements Runnable {

    public final int kind;
    public final CalendarActivity calendarActivity;

    public CalendarTask(CalendarActivity calendarActivity, int kind) {
        this.kind = kind;
        this.calendarActivity = calendarActivity;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                calendarActivity.scrollCalendarToSavedDate();
                return;
            // Kind 0 scrolls the month calendar, and any other value scrolls the year view.
            default:
                calendarActivity.scrollYearViewToSavedYear();
                return;
        }
    }
}
