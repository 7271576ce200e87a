/*
 * Draws each day cell of a multi-month calendar grid: the day number in a paint chosen by
 * selection, scheme, today, month and range state, a small "今天" label above the number on the
 * device's current date, and an edit-cycle icon below the cell centre. onPreviewHook sizes the
 * scheme ring from the cell size. The draw methods read the cell size and the paints set up by the
 * base view, and the icon bitmaps are created lazily on the first drawCycleIcon call and reused
 * afterwards.
 */
package com.raldador.aifemhealth.ui.views.calendar;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;

import com.raldador.aifemhealth.R;
import com.raldador.aifemhealth.base.MyApplication;
import com.raldador.aifemhealth.utils.TextMeasureUtils;
import com.raldador.aifemhealth.utils.Utils;

/**
 * 自定义符号
 */

public class CustomMultiMonthView extends MultiMonthView {
    /**
     * Ring radius, two fifths of the smaller cell side with the integer division done first: a 47
     * px side gives 47 / 5 = 9, times 2 = 18.
     */
    public int circleRadius;
    /**
     * 选中背景
     */
    public Bitmap selectedIcon;
    /**
     * 未来背景
     */
    public Bitmap futureIcon;
    /**
     * 默认背景
     */
    public Bitmap defaultIcon;
    /**
     * 大小
     */
    public int iconSize;

    public CustomMultiMonthView(Context context) {
        super(context);
    }

    @Override
    public final void onPreviewHook() {
        circleRadius = Math.min(mItemWidth, mItemHeight) / 5 * 2;
        // The stroke style makes drawSchemeCircle draw an outline ring, not a filled disc.
        mSchemePaint.setStyle(Paint.Style.STROKE);
    }

    /**
     * 绘制标记
     */
    @Override
    public final void drawSchemeCircle(Canvas canvas, int x, int y) {
        canvas.drawCircle(x + mItemWidth / 2, y + mItemHeight / 2, circleRadius, mSchemePaint);
    }

    @Override
    public final void drawCycleIcon(Canvas canvas, int x, int y, boolean isSelected, boolean hasScheme) {
        int cx = x + mItemWidth / 2;
        // The icon row is anchored 12 dp below the cell centre.
        int cy = y + mItemHeight / 2 + (int) (MyApplication.app.getResources().getDimension(R.dimen.dp_12));
        iconSize = Math.min(mItemWidth, mItemHeight) / 5 * 2;
        // Each bitmap is decoded and scaled only while it is still null, so all three keep the
        // size computed on the first call even if iconSize changes later.
        if (selectedIcon == null) {
            Bitmap drawableBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.icon_edit_cycle_select);
            selectedIcon = Bitmap.createScaledBitmap(drawableBitmap, iconSize, iconSize, true);
        }
        if (futureIcon == null) {
            Bitmap drawableBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.icon_edit_cycle_future);
            futureIcon = Bitmap.createScaledBitmap(drawableBitmap, iconSize, iconSize, true);
        }
        if (defaultIcon == null) {
            Bitmap drawableBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.icon_edit_cycle_default);
            defaultIcon = Bitmap.createScaledBitmap(drawableBitmap, iconSize, iconSize, true);
        }
        // A selected day gets the selected icon and an unselected day without a scheme gets the
        // default icon. An unselected day with a scheme gets no icon here.
        if (isSelected) {
            // The icon is centred horizontally on cx, and its top edge sits a fifteenth of the
            // cell height (integer division) above cy.
            canvas.drawBitmap(selectedIcon, cx - iconSize / 2f, cy - mItemHeight / 15, mSelectedPaint);
        } else if (!hasScheme) {
            canvas.drawBitmap(defaultIcon, cx - iconSize / 2f, cy - mItemHeight / 15, mSelectedPaint);
        }
    }

    @Override
    public final void drawDayText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        int cx = x + mItemWidth / 2;
        Paint.FontMetrics metrics = mCurMonthTextPaint.getFontMetrics();
        // Roughly centres the glyphs on a quarter of the cell height by turning that centre line
        // into a baseline using the font's descent and full line height.
        float baseLineY = mItemHeight / 4f - metrics.descent + (metrics.bottom - metrics.top) / 2;
        // Moved into this cell by y and pushed a further 8 dp down.
        float top = baseLineY + y + (int) (MyApplication.app.getResources().getDimension(R.dimen.dp_8));

        boolean isInRange = isInRange(calendar);
        // A day rejected by onCalendarIntercept falls through to the other-month paint.
        boolean isEnable = !onCalendarIntercept(calendar);
        Paint dayTextPaint;
        //如果是被选择的日期
        if (isSelected) {
            dayTextPaint = this.mSelectTextPaint;
            canvas.drawText(String.valueOf(calendar.getDay()), cx, top, dayTextPaint);
        } else if (hasScheme) {
            //如果是今天
            if (calendar.isCurrentDay()) {
                dayTextPaint = mCurDayTextPaint;
            }
            //为同一月，在范围内，不是不可用的
            else if (calendar.isCurrentMonth() && isInRange && isEnable) {
                dayTextPaint = mSchemeTextPaint;
            }
            //不是当前月
            else {
                dayTextPaint = mOtherMonthTextPaint;
            }
            canvas.drawText(String.valueOf(calendar.getDay()), cx, top, dayTextPaint);
        } else {
            //如果是今天
            if (calendar.isCurrentDay()) {
                dayTextPaint = mCurDayTextPaint;
            }
            //为同一月，在范围内，不是不可用的
            else if (calendar.isCurrentMonth() && isInRange && isEnable) {
                dayTextPaint = mCurMonthTextPaint;
            }
            //不是当前月
            else {
                dayTextPaint = mOtherMonthTextPaint;
            }
            canvas.drawText(String.valueOf(calendar.getDay()), cx, top, dayTextPaint);
        }
        //绘制今天
        java.util.Calendar todayCalendar = java.util.Calendar.getInstance();
        todayCalendar.setTimeInMillis(System.currentTimeMillis());
        // The label depends on the device clock, not on calendar.isCurrentDay(). It compares a
        // Calendar built from the current time with this cell's day.
        if (Calendar.fromCalendar(todayCalendar).equals(calendar)) {
            Paint todayPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            // Starts from the day paint chosen above so alignment and other settings match, then
            // overrides the typeface, the colour and the size (8 sp).
            Utils.INSTANCE.copyPaintProperties(dayTextPaint, todayPaint);

            todayPaint.setTypeface(Typeface.DEFAULT);
            todayPaint.setColor(Color.parseColor("#FF7178"));
            todayPaint.setTextSize(Utils.INSTANCE.spToPx(8, getContext()));

            Rect rect = TextMeasureUtils.INSTANCE.getTextBounds(String.valueOf(calendar.getDay()), dayTextPaint);
            // Lifts the baseline by the day number's measured height plus 3 dp, so the label sits
            // just above the number.
            top = top - rect.height() - Utils.INSTANCE.dp2px(3);
            canvas.drawText("今天", cx, top, todayPaint);
        }
    }
}
