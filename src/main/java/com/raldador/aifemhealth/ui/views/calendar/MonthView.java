/*
 * A template for single-selection cells. drawDay fixes the paint order, and subclasses supply the
 * selection mark and the day text.
 */
package com.raldador.aifemhealth.ui.views.calendar;

import android.content.Context;
import android.graphics.Canvas;

/** Month view for single selection: selection mark, then scheme, then the day text. */
public abstract class MonthView extends BaseMonthView {

    public MonthView(Context context) {
        super(context);
    }

    @Override
    protected void drawDay(Canvas canvas, Calendar calendar, int x, int y, int index) {
        boolean isSelected = isSelected(calendar);
        boolean hasScheme = calendar.hasScheme();
        // A selected day shows its scheme only when drawSelectedCircle returns true.
        boolean drawScheme = !isSelected || drawSelectedCircle(canvas, x, y);
        if (hasScheme && drawScheme) {
            drawSchemeCircle(canvas, x, y);
        }
        drawDayText(canvas, calendar, x, y, hasScheme, isSelected);
    }

    /**
     * Draws the selection of the cell at (x, y).
     *
     * @return true to draw the day's scheme over it as well
     */
    public abstract boolean drawSelectedCircle(Canvas canvas, int x, int y);

    public abstract void drawDayText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected);
}
