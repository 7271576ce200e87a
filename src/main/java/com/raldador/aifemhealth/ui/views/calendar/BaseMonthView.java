/*
 * setCurrentDate builds the month's days with CalendarUtils.buildMonthDays and sizes the view to
 * as many rows as the list fills, so the row count follows the length of that list. onDraw walks
 * the list in order and turns each index into a column (index mod 7) and a row (index div 7).
 * indexAt does the reverse mapping for taps.
 */
package com.raldador.aifemhealth.ui.views.calendar;

import android.content.Context;
import android.graphics.Canvas;

/**
 * A month as a grid of seven columns; each day is handed to drawDay with its cell's top-left
 * corner. Days of the neighbouring months are drawn only in MODE_ALL_MONTH; otherwise their cells
 * get drawCalendarPlaceholder and cannot be tapped.
 */
public abstract class BaseMonthView extends BaseView {
    int mYear;
    int mMonth;
    protected int mLineCount;

    public BaseMonthView(Context context) {
        super(context);
    }

    /** Shows the given month; the same month again keeps its days (and their flags) and redraws. */
    void setCurrentDate(int year, int month) {
        // An empty list forces a build even when year and month match, which covers the first
        // call, where mYear and mMonth both start at 0.
        if (year != mYear || month != mMonth || mItems.isEmpty()) {
            mYear = year;
            mMonth = month;
            mItems = CalendarUtils.buildMonthDays(year, month, mAttributes);
            // Integer division: a list of 35 days gives 5 rows.
            mLineCount = mItems.size() / 7;
            requestLayout();
        }
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height is rows times cell height, for example 6 rows of 56 px give 336 px; the
        // height spec from the parent is ignored.
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), mLineCount * mItemHeight);
    }

    private boolean isHidden(Calendar calendar) {
        return !calendar.isCurrentMonth() && mAttributes.monthViewShowMode != CalendarAttributes.MODE_ALL_MONTH;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        onPreviewHook();
        drawPlaceholder();
        for (int i = 0; i < mItems.size(); i++) {
            Calendar calendar = mItems.get(i);
            // Example: index 9 with cell width 40 and padding 4 lands in column 2 and row 1, at x
            // 84 and y one cell height.
            int x = i % 7 * mItemWidth + mAttributes.padding;
            int y = i / 7 * mItemHeight;
            if (isHidden(calendar)) {
                drawCalendarPlaceholder(canvas, calendar, x, y);
            } else {
                drawDay(canvas, calendar, x, y, i);
            }
        }
    }

    /** Draws one day; index is its cell in the grid, counted from the top-left cell. */
    protected abstract void drawDay(Canvas canvas, Calendar calendar, int x, int y, int index);

    /** Marks a day that has a scheme; nothing by default. */
    public void drawSchemeCircle(Canvas canvas, int x, int y) {
    }

    /** Runs once per drawing pass before the days. */
    public void drawPlaceholder() {
    }

    /** Draws the empty cell of a neighbouring month's day. */
    public void drawCalendarPlaceholder(Canvas canvas, Calendar calendar, int x, int y) {
    }

    @Override
    protected int indexAt(float x, float y) {
        int column = (int) ((x - mAttributes.padding) / mItemWidth);
        int index = (int) (y / mItemHeight) * 7 + column;
        // Taps in the left padding, past the seventh column, below the last row or on a hidden
        // neighbouring-month day give -1.
        if (x < mAttributes.padding || column > 6 || index >= mItems.size() || isHidden(mItems.get(index))) {
            return -1;
        }
        return index;
    }
}
