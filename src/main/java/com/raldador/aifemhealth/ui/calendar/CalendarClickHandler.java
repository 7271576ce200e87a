/*
 * Routes a click to one of CalendarActivity's handlers, chosen by the kind value fixed at
 * construction, so one listener class serves several views. The mapping is 0 today, 1 month tab, 2
 * year tab, 3 back and 4 example.
 */
package com.raldador.aifemhealth.ui.calendar;

import android.view.View;

public final class CalendarClickHandler implements View.OnClickListener {

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                calendarActivity.onTodayClick(view);
                return;
            case 1:
                calendarActivity.onMonthTabClick(view);
                return;
            case 2:
                calendarActivity.onYearTabClick(view);
                return;
            case 3:
                calendarActivity.onBackClick(view);
                return;
            case 4:
                calendarActivity.onExampleClick(view);
                return;
            // Every kind outside 0 to 4 lands here, so a typo in kind silently becomes an
            // edit-period click.
            default:
                calendarActivity.onEditPeriodClick(view);
                return;
        }
    }

    public CalendarClickHandler(CalendarActivity calendarActivity, int kind) {
        this.kind = kind;
        this.calendarActivity = calendarActivity;
    }

    public final int kind;
    public final CalendarActivity calendarActivity;
}
