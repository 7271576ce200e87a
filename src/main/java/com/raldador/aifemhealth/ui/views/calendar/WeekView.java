/*
 * Draws each day of a week row for single selection. The selected day's highlight comes first,
 * then its scheme if the day is unselected or onDrawSelected asks for it, and the text last so
 * that it stays on top. Subclasses supply the three drawing steps.
 */
package com.raldador.aifemhealth.ui.views.calendar;

import android.content.Context;
import android.graphics.Canvas;

/** Week view for single selection: selection, then scheme, then the day text. */
public abstract class WeekView extends BaseWeekView {

    public WeekView(Context context) {
        super(context);
    }

    @Override
    protected void drawDay(Canvas canvas, Calendar calendar, int x) {
        boolean isSelected = isSelected(calendar);
        boolean hasScheme = calendar.hasScheme();
        // A selected day shows its scheme only when onDrawSelected returns true.
        boolean drawScheme = !isSelected || onDrawSelected(canvas, calendar, x, hasScheme);
        if (hasScheme && drawScheme) {
            onDrawScheme(canvas, calendar, x);
        }
        onDrawText(canvas, calendar, x, hasScheme, isSelected);
    }

    /** @return true to draw the day's scheme over the selection as well */
    protected abstract boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, boolean hasScheme);

    protected abstract void onDrawScheme(Canvas canvas, Calendar calendar, int x);
}
