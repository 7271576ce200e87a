/*
 * Draws a one-row week strip for range selection: selected days are circles, joined into a bar
 * across neighbouring cells according to two flags, with the day number drawn over them. Unlike
 * the month variant there is no y offset, so every shape is centred vertically in the single row
 * of height mItemHeight.
 */
package com.raldador.aifemhealth.ui.views.calendar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * 描述：日历的范围选择
 */

public class CustomRangeWeekView extends RangeWeekView {
    public int circleRadius;

    public CustomRangeWeekView(Context context) {
        super(context);
    }

    @Override
    public final void onPreviewHook() {
        // Two fifths of the smaller cell side, with the integer division done first: 47 px gives
        // 18.
        circleRadius = Math.min(mItemWidth, mItemHeight) / 5 * 2;
        mSchemePaint.setStyle(Paint.Style.STROKE);
    }

    @Override
    public final void drawSchemeCircle(Canvas canvas, int x) {
        canvas.drawCircle(x + mItemWidth / 2, mItemHeight / 2, circleRadius, mSchemePaint);
    }

    @Override
    public final void drawRangeSelection(Canvas canvas, int x, boolean hasScheme, boolean isSelectedIndex) {
        int cx = x + mItemWidth / 2;
        int cy = mItemHeight / 2;
        // hasScheme joins this cell to its left neighbour with a rect from the left edge to the
        // centre, and isSelectedIndex joins it to the right. Both flags give a full-width bar, one
        // flag gives a round cap on the open side, and neither gives a lone circle.
        if (hasScheme) {
            if (isSelectedIndex) {
                canvas.drawRect(x, cy - circleRadius, x + mItemWidth, cy + circleRadius, mSelectedPaint);
            } else {
                canvas.drawRect(x, cy - circleRadius, cx, cy + circleRadius, mSelectedPaint);
                canvas.drawCircle(cx, cy, circleRadius, mSelectedPaint);
            }
        } else {
            if (isSelectedIndex) {
                canvas.drawRect(cx, cy - circleRadius, x + mItemWidth, cy + circleRadius, mSelectedPaint);
            }
            canvas.drawCircle(cx, cy, circleRadius, mSelectedPaint);
        }
    }

    @Override
    public final void onDrawText(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean isSelected) {
        int cx = x + mItemWidth / 2;
        // mTextBaseLine is used as it stands because the week row starts at y = 0.
        float top = mTextBaseLine;
        boolean isInRange = isInRange(calendar);
        boolean enable = !onCalendarIntercept(calendar);
        //选中的日期
        if (isSelected) {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, top, mSelectTextPaint);
        } else if (hasScheme) {
            //如果是今天
            canvas.drawText(String.valueOf(calendar.getDay()), cx, top,
                    calendar.isCurrentDay() ? mCurDayTextPaint :
                            //为同一月，在范围内，不是不可用的
                            calendar.isCurrentMonth() && isInRange && enable ? mSchemeTextPaint :
                                    //不是当前月
                                    mOtherMonthTextPaint);
        } else {
            //如果是今天
            canvas.drawText(String.valueOf(calendar.getDay()), cx, top,
                    calendar.isCurrentDay() ? mCurDayTextPaint :
                            //为同一月，在范围内，不是不可用的
                            calendar.isCurrentMonth() && isInRange && enable ? mCurMonthTextPaint :
                                    //不是当前月
                                    mOtherMonthTextPaint);
        }
    }
}
