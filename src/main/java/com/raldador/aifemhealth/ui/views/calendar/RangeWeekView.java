/*
 * Draws each day of a week row in a fixed order: a selected day gets a range bar whose ends depend
 * on whether the days before and after it are selected too, an unselected day with a scheme gets a
 * circle, and every day then gets its text on top. Subclasses supply both shapes.
 */
package com.raldador.aifemhealth.ui.views.calendar;

import android.content.Context;
import android.graphics.Canvas;

/** Week view that joins neighbouring selected days into bars, like RangeMonthView. */
public abstract class RangeWeekView extends BaseWeekView {

    public RangeWeekView(Context context) {
        super(context);
    }

    @Override
    protected void drawDay(Canvas canvas, Calendar calendar, int x) {
        boolean isSelected = isSelected(calendar);
        boolean hasScheme = calendar.hasScheme();
        if (isSelected) {
            // The neighbours are passed in the order before, then after, so a day inside a run is
            // drawn joined on both sides.
            drawRangeSelection(canvas, x, isSelected(CalendarUtils.getPreCalendar(calendar)),
                    isSelected(CalendarUtils.getNextCalendar(calendar)));
        } else if (hasScheme) {
            drawSchemeCircle(canvas, x);
        }
        onDrawText(canvas, calendar, x, hasScheme, isSelected);
    }

    public abstract void drawSchemeCircle(Canvas canvas, int x);

    /**
     * @param hasScheme       the day before is selected too
     * @param isSelectedIndex the day after is selected too
     */
    public abstract void drawRangeSelection(Canvas canvas, int x, boolean hasScheme, boolean isSelectedIndex);
}
