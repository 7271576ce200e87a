/*
 * setFirstDay builds seven consecutive days with CalendarUtils.buildDays and then marks every one
 * of them as being in the current month. Any code that checks isCurrentMonth therefore treats a
 * week that crosses a month boundary as one run of ordinary days. onDraw hands each day its
 * column's left edge.
 */
package com.raldador.aifemhealth.ui.views.calendar;

import android.content.Context;
import android.graphics.Canvas;

/** One week as a single row of seven days; each day goes to drawDay with its cell's left edge. */
public abstract class BaseWeekView extends BaseView {

    public BaseWeekView(Context context) {
        super(context);
    }

    /** Shows the seven days from firstDay. */
    void setFirstDay(Calendar firstDay) {
        mItems = CalendarUtils.buildDays(firstDay, 7);
        for (Calendar item : mItems) {
            item.setCurrentMonth(true);
        }
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), mItemHeight);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        onPreviewHook();
        for (int i = 0; i < mItems.size(); i++) {
            drawDay(canvas, mItems.get(i), i * mItemWidth + mAttributes.padding);
        }
    }

    protected abstract void drawDay(Canvas canvas, Calendar calendar, int x);

    public abstract void onDrawText(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean isSelected);

    @Override
    protected int indexAt(float x, float y) {
        int column = (int) ((x - mAttributes.padding) / mItemWidth);
        // Only the column counts, and any y maps to it. Example: x 90 with padding 10 and cell
        // width 40 gives column 2.
        return x < mAttributes.padding || column > 6 ? -1 : column;
    }
}
