/*
 * A template for multi-selection cells. drawDay paints the scheme, the cycle icon and the text in
 * that order for every cell, and subclasses do the actual drawing.
 */
package com.raldador.aifemhealth.ui.views.calendar;

import android.content.Context;
import android.graphics.Canvas;

/** Month view for multi selection: scheme, then the day's cycle icon, then the day text. */
public abstract class MultiMonthView extends BaseMonthView {

    public MultiMonthView(Context context) {
        super(context);
    }

    @Override
    protected void drawDay(Canvas canvas, Calendar calendar, int x, int y, int index) {
        boolean isSelected = isSelected(calendar);
        boolean hasScheme = calendar.hasScheme();
        if (hasScheme) {
            drawSchemeCircle(canvas, x, y);
        }
        // The icon is drawn for every cell and receives both flags, so the subclass decides what
        // unselected days show.
        drawCycleIcon(canvas, x, y, isSelected, hasScheme);
        drawDayText(canvas, calendar, x, y, hasScheme, isSelected);
    }

    public abstract void drawCycleIcon(Canvas canvas, int x, int y, boolean isSelected, boolean hasScheme);

    public abstract void drawDayText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected);
}
