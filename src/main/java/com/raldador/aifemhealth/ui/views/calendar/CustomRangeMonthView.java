/*
 * Draws a month grid for range selection, where consecutive selected days merge into a horizontal
 * band with rounded ends. For each cell, drawRangeSelection uses the cell's column index, its grid
 * position and two join flags to choose a lone circle, a left or right end cap, or a full-width
 * bar. drawDayText then paints the number on top. Preview-cycle days use the future variants of
 * the selection and text paints.
 */
package com.raldador.aifemhealth.ui.views.calendar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.raldador.aifemhealth.utils.Utils;

public class CustomRangeMonthView extends RangeMonthView {
    public int circleRadius;

    public CustomRangeMonthView(Context context) {
        super(context);
    }

    @Override
    public final void onPreviewHook() {
        // The integer division is done first: a 47 px side gives 47 / 20 = 2, times 9 = 18, and a
        // 100 px side gives 45.
        circleRadius = Math.min(mItemWidth, mItemHeight) / 20 * 9;
        mSchemePaint.setStyle(Paint.Style.STROKE);
    }

    @Override
    public final void drawSchemeCircle(Canvas canvas, int x, int y) {
        canvas.drawCircle(x + mItemWidth / 2, y + mItemHeight / 2, circleRadius, mSchemePaint);
    }

    @Override
    public final void drawRangeSelection(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean haveSchemePreIndex, int index, int total, boolean isPreViewCycle) {
        int cx = x + mItemWidth / 2;
        int cy = y + mItemHeight / 2;
        int monthTotal = Utils.INSTANCE.getThisMonthMaxDay(calendar.getYear(), calendar.getMonth() - 1);
        // Offset of the month's first day in the grid. A total equal to this offset marks the 1st,
        // and monthTotal + weekday - 1 marks the last day, for example 33 for a 31-day month with
        // offset 3.
        int weekday = Utils.INSTANCE.getWeekOfMonthBegin(calendar.getYear(), calendar.getMonth() - 1) - 1;
        int weekTotal = 6;
        Paint mShowPaint = mSelectedPaint;
        if (isPreViewCycle) {
            mShowPaint = mSelectedFuturePaint;
        }
        //有标记，且不在一行的开头，也不是本月第一天
        if (hasScheme && index != 0 && total != weekday) {
            //下标不是6并且不是本月最后一天
            if (haveSchemePreIndex && index != weekTotal && total != monthTotal + weekday - 1) {
                canvas.drawRect(x, cy - circleRadius, x + mItemWidth, cy + circleRadius, mShowPaint);
            } else {
                canvas.drawRect(x, cy - circleRadius, cx, cy + circleRadius, mShowPaint);
                canvas.drawCircle(cx, cy, circleRadius, mShowPaint);
            }
        } else {
            // With no left join, a right-half rect plus the circle forms a round left cap, and the
            // circle alone marks a single-day range.
            if (haveSchemePreIndex && index != weekTotal && total != monthTotal + weekday - 1) {
                canvas.drawRect(cx, cy - circleRadius, x + mItemWidth, cy + circleRadius, mShowPaint);
            }
            canvas.drawCircle(cx, cy, circleRadius, mShowPaint);
        }
    }

    @Override
    public final void drawDayText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected, boolean isPreViewCycle) {
        int cx = x + mItemWidth / 2;
        float top = mTextBaseLine + y;
        boolean isInRange = isInRange(calendar);
        boolean enable = !onCalendarIntercept(calendar);
        String text = String.valueOf(calendar.getDay());
        getiViewInterceptDraw();
        //选中的日期
        if (isSelected) {
            canvas.drawText(text, cx, top, isPreViewCycle ? mSelectTextFuturePaint : mSelectTextPaint);
        } else if (hasScheme) {
            //如果是今天
            canvas.drawText(text, cx, top,
                    calendar.isCurrentDay() ? mCurDayTextPaint :
                            //为同一月，在范围内，不是不可用的
                            calendar.isCurrentMonth() && isInRange && enable ? mSchemeTextPaint :
                                    //不是当前月
                                    mOtherMonthTextPaint);
        } else {
            getiViewInterceptDraw();
            //如果是今天
            canvas.drawText(text, cx, top,
                    calendar.isCurrentDay() ? mCurDayTextPaint :
                            //为同一月，在范围内，不是不可用的
                            calendar.isCurrentMonth() && isInRange && enable ? mCurMonthTextPaint :
                                    //不是当前月
                                    mOtherMonthTextPaint);
        }
    }
}
