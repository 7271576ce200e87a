/*
 * A template for range-style cells. drawDay asks isSelected about the cell and about the days
 * before and after it, then passes the answers to drawRangeSelection so a subclass can draw bar
 * ends or middles. Selected days skip the scheme mark.
 */
package com.raldador.aifemhealth.ui.views.calendar;

import android.content.Context;
import android.graphics.Canvas;

/**
 * Month view that joins neighbouring selected days into bars: each selected day learns whether
 * the day before and the day after are selected too.
 */
public abstract class RangeMonthView extends BaseMonthView {

    public RangeMonthView(Context context) {
        super(context);
    }

    @Override
    protected void drawDay(Canvas canvas, Calendar calendar, int x, int y, int index) {
        boolean isSelected = isSelected(calendar);
        boolean hasScheme = calendar.hasScheme();
        // A selected day after today belongs to a predicted cycle and takes the future paints.
        boolean isPreViewCycle = isSelected && calendar.compareTo(mAttributes.today) > 0;
        // Neighbours are found by date, not by grid position, so a bar continues across week rows
        // and month boundaries.
        if (isSelected) {
            // index % 7 is the column: grid cell 16 is column 2 of the third row.
            drawRangeSelection(canvas, calendar, x, y, isSelected(CalendarUtils.getPreCalendar(calendar)),
                    isSelected(CalendarUtils.getNextCalendar(calendar)), index % 7, index, isPreViewCycle);
        } else if (hasScheme) {
            drawSchemeCircle(canvas, x, y);
        }
        // The text also receives isPreViewCycle, so predicted days can have their own text style.
        drawDayText(canvas, calendar, x, y, hasScheme, isSelected, isPreViewCycle);
    }

    /**
     * Draws the selection of one day.
     *
     * @param hasScheme          the day before is selected too
     * @param haveSchemePreIndex the day after is selected too
     * @param index              column of the cell, 0-6
     * @param total              cell index in the month grid
     * @param isPreViewCycle     the day lies after today
     */
    public abstract void drawRangeSelection(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme,
                                            boolean haveSchemePreIndex, int index, int total, boolean isPreViewCycle);

    public abstract void drawDayText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme,
                                     boolean isSelected, boolean isPreViewCycle);
}
