/*
 * Draws each day of a cycle-record month grid: a tinted disc whose colour comes from app-wide
 * calendar flag lists, a selection ring, the day number ("今" for today), and ovulation, record and
 * sex icons placed around the text. The four paints are created once in the constructor.
 * initPaints resets them at the start of every drawDayText, because the flag loop overwrites
 * fillPaint's colour for each day. The flag lists and the visibility mode are read from
 * MyApplication.Companion afresh for each cell.
 */
package com.raldador.aifemhealth.ui.views.calendar;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.PathEffect;
import android.graphics.Rect;

import com.raldador.aifemhealth.R;
import com.raldador.aifemhealth.base.MyApplication;
import com.raldador.aifemhealth.bean.HomeVisibleType;
import com.raldador.aifemhealth.ui.calendar.bean.CalendarFlagData;
import com.raldador.aifemhealth.ui.calendar.bean.CalendarFlagDataType;
import com.raldador.aifemhealth.utils.BitmapUtil;
import com.raldador.aifemhealth.utils.TextMeasureUtils;
import com.raldador.aifemhealth.utils.Utils;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 日历视图
 */
public class CycleRecordMonthView extends MonthView {
    public final Paint fillPaint;
    public final Paint textPaint;
    public final Paint strokePaint;
    public final Paint backgroundPaint;
    /**
     * Disc radius: the smaller cell side divided by 2.7 and truncated, so 100 px gives 37.
     */
    public int circleRadius;

    public CycleRecordMonthView(Context context) {
        super(context);
        // 初始化画笔
        this.fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // Must run after all four paints are assigned, since it configures each of them.
        initPaints();
    }

    /**
     * Sets the defaults on the four shared paints. drawDayText calls it again for every cell, so a
     * colour change made while drawing lasts only for that cell.
     */
    public final void initPaints() {
        //高亮的背景
        this.fillPaint.setColor(Color.parseColor("#F5F5F5"));
        this.fillPaint.setStyle(Paint.Style.FILL);
        this.fillPaint.setStrokeWidth(Utils.INSTANCE.dp2px(1));
        this.fillPaint.setPathEffect(null);

        //文字
        this.textPaint.setColor(Color.parseColor("#444444"));
        textPaint.setTextSize(Utils.INSTANCE.spToPx(11, getContext()));
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setTextAlign(Paint.Align.CENTER);

        //边框
        this.strokePaint.setColor(Color.parseColor("#FF6089"));
        this.strokePaint.setStyle(Paint.Style.STROKE);
        this.strokePaint.setStrokeWidth(Utils.INSTANCE.dp2px(1));
        //背景底色
        this.backgroundPaint.setColor(Color.parseColor("#F5F5F5"));
        this.backgroundPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    public final void onPreviewHook() {
        circleRadius = (int) (Math.min(mItemWidth, mItemHeight) / 2.7f);
        mSchemePaint.setStyle(Paint.Style.STROKE);
    }

    /**
     * This override draws nothing.
     */
    @Override
    public final void drawPlaceholder() {

    }

    /**
     * 绘制占位日历方法。
     *
     * @param canvas        canvas。
     * @param calendar      日历calendar。
     * @param x             日历Card x起点坐标。
     * @param y             日历Card y起点坐标。
     */
    @Override
    public final void drawCalendarPlaceholder(Canvas canvas, Calendar calendar, int x, int y) {

    }

    @Override
    public final boolean drawSelectedCircle(Canvas canvas, int cx, int cy) {
        // Despite their names, cx and cy are the cell's top-left corner, and half the item size is
        // added to reach the centre.
        canvas.drawCircle(cx + mItemWidth / 2, cy + mItemHeight / 2, circleRadius, mSelectedPaint);
        return false;
    }

    /**
     * 绘制日历文本。
     *
     * @param canvas     canvas
     * @param calendar   日历calendar
     * @param x          日历Card x起点坐标
     * @param y          日历Card y起点坐标
     * @param hasScheme  是否有标记
     * @param isSelected 是否选中
     */
    @Override
    public final void drawDayText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        int cx = x + mItemWidth / 2;
        float top = mTextBaseLine + y;
        int selectCircleY = y + mItemHeight / 2;
        float recordCircleY;
        boolean isFutrue = false;
        boolean isOvulationFlag = false;
        boolean isCircleFlag = false;
        boolean isRecord = false;
        boolean isSex = false;
        // Restores fillPaint's default colour, which the previous cell may have changed.
        initPaints();
        CopyOnWriteArrayList<CalendarFlagData> list = MyApplication.Companion.getCalendarInfoFlagList();
        CopyOnWriteArrayList<CalendarFlagData> recordList = MyApplication.Companion.getCalendarInfoRecordFlagList();
        Paint paint = this.fillPaint;
        // The break means only the first entry whose calendar equals this day is used. Its type
        // picks the fill colour, and a day with no entry keeps the default fill.
        for (CalendarFlagData data : list) {
            //判断是否是同一天
            if (data.getCalendar().equals(calendar)) {
                isRecord = data.isRecord();
                isSex = data.isRecordSex();
                //当前日期是经期日期
                if (data.getType() == CalendarFlagDataType.MENSTRUAL_DAY_FLAG) {
                    paint = this.fillPaint;
                    paint.setColor(Color.parseColor("#FFD0E1"));
                    // A predicted menstrual day gets a lighter fill plus a dashed outline with 10
                    // px dashes and 3 px gaps, stroked 1 dp wide on the disc's edge.
                    if (data.isPreviewCycle()) {
                        paint.setColor(Color.parseColor("#FFF5F5"));//预测
                        //绘制虚线
                        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
                        p.setStyle(Paint.Style.STROKE);
                        p.setColor(Color.parseColor("#FF8488"));
                        p.setStrokeWidth(Utils.INSTANCE.dp2px( 1));
                        PathEffect effect = new DashPathEffect(new float[]{10, 3}, 0);
                        p.setPathEffect(effect);
                        canvas.drawCircle(cx, selectCircleY, circleRadius, p);
                    }
                }
                //排卵期日期
                if (MyApplication.Companion.getVisibilityMode() == HomeVisibleType.NORMAL_TYPE) {
                    if (data.getType() == CalendarFlagDataType.OVUALATION_DAYList_FLAG) {
                        paint = this.fillPaint;
                        paint.setColor(Color.parseColor("#D9EAFF"));
                    }
                } else if (MyApplication.Companion.getVisibilityMode() == HomeVisibleType.CYCLE_TYPE) {
                    //判断黄体期
                    if (data.getType() == CalendarFlagDataType.LUTEAL_DAY_FLAG) {
                        paint = this.fillPaint;
                        paint.setColor(Color.parseColor("#FFF3D3"));
                    }
                    //判断绘制卵泡期
                    if (data.getType() == CalendarFlagDataType.FOLLICUAL_DAY_FLAG) {
                        paint = this.fillPaint;
                        paint.setColor(Color.parseColor("#F3F3FF"));
                    }
                }
                // Checked in every mode. It also turns on the ovulation icon drawn after the text.
                if (data.getType() == CalendarFlagDataType.OVUALATION_DAY_FLAG) {
                    paint = this.fillPaint;
                    paint.setColor(Color.parseColor("#DDC9FF"));
                    isOvulationFlag = true;
                }
                break;
            }
        }
        // A matching record-list entry overrides the record and sex flags taken from the first
        // list. Without one, the flags fall back to the Calendar object's own values, even when
        // the first list matched.
        for (CalendarFlagData data : recordList) {
            //判断是否是同一天
            if (data.getCalendar().equals(calendar)) {
                isCircleFlag = true;
                isRecord = data.isRecord();
                isSex = data.isRecordSex();
                break;
            }
        }
        if (!isCircleFlag) {
            isRecord = calendar.isRecord();
            isSex = calendar.isSex();
        }
        // The tinted disc is drawn for every day, default colour included, beneath everything
        // else.
        canvas.drawCircle(cx, selectCircleY, circleRadius, paint);
        String day = String.valueOf(calendar.getDay());
        isFutrue = Utils.INSTANCE.isFuture(calendar.getTimeInMillis(), System.currentTimeMillis());
        // Selection shows only when isFuture returns false. The disc is repainted in the current
        // fill colour and ringed by strokePaint 1.5 dp outside its edge.
        if (isSelected) {
            if (!isFutrue) {
                canvas.drawCircle(cx, selectCircleY, circleRadius, this.fillPaint);
                canvas.drawCircle(cx, selectCircleY, circleRadius + MyApplication.app.getResources().getDimension(R.dimen.dp_1_5), this.strokePaint);
            }
        }
        // textPaint is shared and initPaints does not reset fake bold, so it must be switched off
        // explicitly for every other day.
        if (calendar.isCurrentDay()) {
            this.textPaint.setFakeBoldText(true);
            day = "今";
        } else {
            this.textPaint.setFakeBoldText(false);
        }
        canvas.drawText(day, cx, top, this.textPaint);
        //绘制icon图标
        if (isOvulationFlag) {
            Bitmap bitmap = BitmapUtil.INSTANCE.getCalendarOvulationBitmap();
            float diffH = bitmap.getHeight() / 2.0f;
            // Measures the string actually drawn ("今" for today) with mCustomDayTextPaint1, not
            // textPaint.
            Rect rect = TextMeasureUtils.INSTANCE.getTextBounds(day, mCustomDayTextPaint1);
            // The icon's top edge is set at the baseline minus the text height, minus half the
            // icon height, minus 11 dp, which places it above the number.
            recordCircleY = top - rect.height() - diffH - MyApplication.app.getResources().getDimension(R.dimen.dp_11);
            float bx = cx - bitmap.getWidth() / 2.0f;
            float by = recordCircleY;
            mCustomDayTextPaint3.setAntiAlias(true);
            mCustomDayTextPaint3.setStyle(Paint.Style.FILL);
            //是否是排卵
            canvas.drawBitmap(bitmap, bx, by, mCustomDayTextPaint3);
        }
        if (isRecord && !isSex) {
            Bitmap bitmap = BitmapUtil.INSTANCE.getCalendarRecordBitmap();
            float diffH = bitmap.getHeight() / 2.0f;
            Rect rect = TextMeasureUtils.INSTANCE.getTextBounds(day, mCustomDayTextPaint1);
            recordCircleY = top - rect.height() - diffH;
            // Adding 10.5 dp here instead of subtracting 11 dp puts the record icon 21.5 dp lower
            // than the ovulation icon's position.
            recordCircleY = recordCircleY + MyApplication.app.getResources().getDimension(R.dimen.dp_10_5);
            float bx = cx - bitmap.getWidth() / 2.0f;
            float by = recordCircleY;
            mCustomDayTextPaint3.setAntiAlias(true);
            mCustomDayTextPaint3.setStyle(Paint.Style.FILL);
            //是否记录
            canvas.drawBitmap(bitmap, bx, by, mCustomDayTextPaint3);
        } else if (!isRecord && isSex) {
            Bitmap bitmap = BitmapUtil.INSTANCE.getCalendarSexBitmap();
            float diffH = bitmap.getHeight() / 2.0f;
            Rect rect = TextMeasureUtils.INSTANCE.getTextBounds(day, mCustomDayTextPaint1);
            recordCircleY = top - rect.height() - diffH;
            recordCircleY = recordCircleY + MyApplication.app.getResources().getDimension(R.dimen.dp_10_5);
            float bx = cx - bitmap.getWidth() / 2.0f;
            float by = recordCircleY;
            mCustomDayTextPaint3.setAntiAlias(true);
            mCustomDayTextPaint3.setStyle(Paint.Style.FILL);
            canvas.drawBitmap(bitmap, bx, by, mCustomDayTextPaint3);
        } else if (isSex && isRecord) {
            BitmapUtil bitmapUtil = BitmapUtil.INSTANCE;
            Bitmap bitmap = bitmapUtil.getCalendarRecordBitmap();
            Bitmap bitmap1 = bitmapUtil.getCalendarSexBitmap();

            Rect rect = TextMeasureUtils.INSTANCE.getTextBounds(day, mCustomDayTextPaint1);
            int rectHeight = rect.height();
            int rectWidth = rect.width();
            // Both icons share one top edge, found as in the single-icon case but with half the
            // taller bitmap's height.
            float diffH = Math.max(bitmap.getHeight(), bitmap1.getHeight()) / 2.0f;
            recordCircleY = top - rectHeight - diffH;
            recordCircleY = recordCircleY + MyApplication.app.getResources().getDimension(R.dimen.dp_10_5);
            float bx1 = cx - rectWidth / 2.0f;
            float by = recordCircleY;

            mCustomDayTextPaint3.setAntiAlias(true);
            mCustomDayTextPaint3.setStyle(Paint.Style.FILL);
            // The record icon's left edge sits 3 dp right of the text's left edge, and the sex
            // icon is centred 3 dp left of cx.
            float diffscreen = MyApplication.app.getResources().getDimension(R.dimen.dp_3);
            bx1 += diffscreen;
            canvas.drawBitmap(bitmap, bx1, by, mCustomDayTextPaint3);
            float bx2 = cx - bitmap1.getWidth() / 2.0f - diffscreen;
            canvas.drawBitmap(bitmap1, bx2, by, mCustomDayTextPaint3);
        }
    }
}
