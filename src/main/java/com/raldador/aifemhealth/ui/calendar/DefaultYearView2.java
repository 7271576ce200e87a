/*
 * Draws one month of a year overview as a custom View: a title from the month string array, an
 * optional weekday row, then a seven-column grid of day numbers read in order from monthCalendars.
 * Days found in schemeDates get a highlight whose shape joins neighbouring selected days into one
 * band, and whose color depends on isFutureDate. The constructor builds the paints from styled
 * attributes. updateLayout must run before onDraw because it sets rowHeight and the text
 * baselines. month, rowCount, trailingDays, monthCalendars and today must hold values before
 * drawing, since no code here assigns them.
 */
package com.raldador.aifemhealth.ui.calendar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.raldador.aifemhealth.R;
import com.raldador.aifemhealth.base.MyApplication;
import com.raldador.aifemhealth.ui.views.calendar.Calendar;
import com.raldador.aifemhealth.ui.views.calendar.CalendarUtils;
import com.raldador.aifemhealth.utils.Utils;

import java.util.ArrayList;

/**
 * 年视图
 */
public class DefaultYearView2 extends View {
    public final Paint dayPaint;
    public final Paint otherMonthPaint;
    /**
     * Fill paints for the selection highlight: selectedPaint is used when isFutureDate is false
     * and selectedFuturePaint otherwise, and both take their colors from the selected theme
     * attributes.
     */
    public final Paint selectedPaint;
    public final Paint selectedFuturePaint;
    public final Paint schemePaint;
    public final Paint selectedTextPaint;
    public final Paint selectedFutureTextPaint;
    public final Paint currentDayPaint;
    public final Paint monthPaint;
    public final Paint weekPaint;

    public int monthPaddingTop;
    public int monthPaddingBottom;
    public int monthPaddingLeft;
    public int monthPaddingRight;
    public int monthTextSize;
    public int dayTextSize;
    /**
     * Three dp subtracted from the title's x position in onDraw; being final, it is set only in
     * the constructor.
     */
    public final int monthTextOffset;
    public int monthTextColor;
    public int dayTextColor;
    public int schemeColor;
    public int weekTextColor;
    public int currentDayTextColor;
    public int selectTextColor;
    public int selectFutureTextColor;

    public int weekTextSize;
    public int monthHeight;
    public int weekHeight;
    /**
     * columnWidth is recomputed in every onDraw from the current width, while rowHeight is set
     * only by updateLayout and stays 0 until that runs.
     */
    public int columnWidth;
    public int rowHeight;
    /**
     * Each baseline is an offset from the top of its band (day row, title band or weekday band),
     * derived by updateLayout from font metrics.
     */
    public float dayTextBaseline;
    public float monthTitleBaseline;
    public float weekTextBaseline;
    public int selectedThemeColor;
    public int selectedFutureColor;
    /**
     * Read from week_start_with1 with default 1; onDraw subtracts one when it is above zero, so
     * both 0 and 1 start the weekday names at array index 0.
     */
    public int weekStart;     // 周开始

    /**
     * month is 1-based, because onDraw reads month_string_array at month - 1; rowCount is the
     * number of grid rows drawn.
     */
    public int month, rowCount, spareInt;
    /**
     * onDraw ends once index passes monthCalendars.size() - trailingDays.
     */
    public int trailingDays;    // 结束时间需要占位的天数
    /**
     * The reference date that isFutureDate compares against with compareTo.
     */
    public Calendar today;

    /**
     * Raw list of Calendar cells in grid order, row by row; each element's position is used as the
     * cell index in onDraw and isFutureDate.
     */
    public ArrayList monthCalendars;
    /**
     * Selected dates, tested with contains, so matching relies on how Calendar defines equals; it
     * starts empty, meaning nothing is highlighted.
     */
    public ArrayList schemeDates = new ArrayList();
    /**
     * Static, so every instance shares it; resetZERO_INDEX is the only code here that writes it.
     */
    public static int ZERO_INDEX = 0;

    /**
     * Puts the static index back to 0 when the calendar page is destroyed.
     */
    public static void resetZERO_INDEX() {
        ZERO_INDEX = 0;
    }

    public DefaultYearView2(Context context) {
        this(context, null);
    }

    public DefaultYearView2(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        new Paint(Paint.ANTI_ALIAS_FLAG);

        new Paint(Paint.ANTI_ALIAS_FLAG);

        new Paint(Paint.ANTI_ALIAS_FLAG);

        dayPaint = new Paint();
        otherMonthPaint = new Paint();
        Paint schemeTextPaint = new Paint();
        Paint selectedCurrentSchemePaint = new Paint();
        Paint futureSchemeTextPaint = new Paint();
        Paint otherSchemeTextPaint = new Paint();
        Paint currentSchemePaint = new Paint();
        selectedPaint = new Paint();
        selectedFuturePaint = new Paint();
        schemePaint = new Paint();
        selectedTextPaint = new Paint();
        selectedFutureTextPaint = new Paint();
        currentDayPaint = new Paint();

        Paint selectedCurrentDayPaint = new Paint();
        monthPaint = new Paint();
        weekPaint = new Paint();

        monthTextOffset = Utils.INSTANCE.dp2px(3);

        // Each attribute falls back to the shown default, mostly dp values converted by dp2px;
        // getDimension results for the paddings are truncated to int.
        final int[] attrsArray = R.styleable.DefaultYearView2;
        final TypedArray array = context.obtainStyledAttributes(attrs, attrsArray);
        String schemeText = array.getString(R.styleable.DefaultYearView2_scheme_text1);
        monthPaddingTop = (int) array.getDimension(R.styleable.DefaultYearView2_year_view_month_padding_top1, Utils.INSTANCE.dp2px(4));
        monthPaddingBottom = (int) array.getDimension(R.styleable.DefaultYearView2_year_view_month_padding_bottom1, Utils.INSTANCE.dp2px(4));
        monthPaddingLeft = (int) array.getDimension(R.styleable.DefaultYearView2_year_view_month_padding_left1, Utils.INSTANCE.dp2px(4));
        monthPaddingRight = (int) array.getDimension(R.styleable.DefaultYearView2_year_view_month_padding_right1, Utils.INSTANCE.dp2px(4));
        monthTextSize = array.getDimensionPixelSize(R.styleable.DefaultYearView2_year_view_month_text_size1, Utils.INSTANCE.dp2px(18));
        dayTextSize = array.getDimensionPixelSize(R.styleable.DefaultYearView2_year_view_day_text_size1, Utils.INSTANCE.dp2px(7));
        monthTextColor = array.getColor(R.styleable.DefaultYearView2_year_view_month_text_color1, 0xff111111);
        dayTextColor = array.getColor(R.styleable.DefaultYearView2_year_view_day_text_color1, 0xff111111);
        // schemeColor falls back in two steps: year_view_scheme_color1, then scheme_theme_color1,
        // then 0x50CFCFCF.
        int schemeColorSrc = array.getColor(R.styleable.DefaultYearView2_scheme_theme_color1, 0x50CFCFCF);
        schemeColor = array.getColor(R.styleable.DefaultYearView2_year_view_scheme_color1, schemeColorSrc);
        weekTextColor = array.getColor(R.styleable.DefaultYearView2_year_view_week_text_color1, 0xff333333);
        currentDayTextColor = array.getColor(R.styleable.DefaultYearView2_year_view_current_day_text_color1, 0xFFFF0000);
        selectTextColor = array.getColor(R.styleable.DefaultYearView2_year_view_select_text_color1, 0xff333333);
        selectFutureTextColor = array.getColor(R.styleable.DefaultYearView2_year_view_select_future_text_color1, 0xff333333);

        weekTextSize = array.getDimensionPixelSize(R.styleable.DefaultYearView2_year_view_week_text_size1, Utils.INSTANCE.dp2px(8));
        monthHeight = array.getDimensionPixelSize(R.styleable.DefaultYearView2_year_view_month_height1, Utils.INSTANCE.dp2px(32));
        weekHeight = array.getDimensionPixelSize(R.styleable.DefaultYearView2_year_view_week_height1, Utils.INSTANCE.dp2px(0));
        selectedThemeColor = array.getColor(R.styleable.DefaultYearView2_selected_theme_color1, 0x50CFCFCF);
        selectedFutureColor = array.getColor(R.styleable.DefaultYearView2_selected_theme_future_color1, 0x50CFCFCF);
        weekStart = array.getInt(R.styleable.DefaultYearView2_week_start_with1, 1);

        // Colors set in this block are provisional for several paints, because the block after the
        // text sizes applies the attribute colors over them: dayPaint's 0xff111111 becomes
        // dayTextColor and schemePaint's 0xffed5353 becomes schemeColor.
        dayPaint.setAntiAlias(true);
        dayPaint.setTextAlign(Paint.Align.CENTER);
        dayPaint.setColor(0xff111111);
        applyTypeface(dayPaint, MyApplication.Companion.getTypefaceRegular());

        otherMonthPaint.setAntiAlias(true);
        otherMonthPaint.setTextAlign(Paint.Align.CENTER);
        otherMonthPaint.setColor(0xffe1e1e1);
        applyTypeface(otherMonthPaint, MyApplication.Companion.getTypefaceRegular());

        schemeTextPaint.setAntiAlias(true);
        schemeTextPaint.setTextAlign(Paint.Align.CENTER);

        selectedCurrentSchemePaint.setAntiAlias(true);
        selectedCurrentSchemePaint.setTextAlign(Paint.Align.CENTER);

        futureSchemeTextPaint.setAntiAlias(true);
        futureSchemeTextPaint.setTextAlign(Paint.Align.CENTER);

        // monthPaint keeps the default left alignment, so onDraw computes and passes the title's
        // left edge rather than its center.
        monthPaint.setAntiAlias(true);
        monthPaint.setFakeBoldText(true);
        applyTypeface(monthPaint, MyApplication.Companion.getTypefaceRegular());

        weekPaint.setAntiAlias(true);
        weekPaint.setFakeBoldText(true);
        weekPaint.setTextAlign(Paint.Align.CENTER);
        applyTypeface(weekPaint, MyApplication.Companion.getTypefaceRegular());

        otherSchemeTextPaint.setAntiAlias(true);
        otherSchemeTextPaint.setTextAlign(Paint.Align.CENTER);

        schemePaint.setAntiAlias(true);
        schemePaint.setStyle(Paint.Style.FILL);
        schemePaint.setTextAlign(Paint.Align.CENTER);
        schemePaint.setColor(0xffed5353);
        schemePaint.setFakeBoldText(true);

        selectedTextPaint.setAntiAlias(true);
        selectedTextPaint.setStyle(Paint.Style.FILL);
        selectedTextPaint.setTextAlign(Paint.Align.CENTER);
        selectedTextPaint.setColor(0xffed5353);
        selectedTextPaint.setFakeBoldText(true);
        applyTypeface(selectedTextPaint, MyApplication.Companion.getTypefaceRegular());

        selectedFutureTextPaint.setAntiAlias(true);
        selectedFutureTextPaint.setStyle(Paint.Style.FILL);
        selectedFutureTextPaint.setTextAlign(Paint.Align.CENTER);
        selectedFutureTextPaint.setColor(0xffed5353);
        selectedFutureTextPaint.setFakeBoldText(true);
        applyTypeface(selectedFutureTextPaint, MyApplication.Companion.getTypefaceRegular());

        currentSchemePaint.setAntiAlias(true);
        currentSchemePaint.setStyle(Paint.Style.FILL);
        currentSchemePaint.setStrokeWidth(2);
        currentSchemePaint.setColor(0xffefefef);

        currentDayPaint.setAntiAlias(true);
        currentDayPaint.setTextAlign(Paint.Align.CENTER);
        currentDayPaint.setColor(0xffff0000);
        currentDayPaint.setFakeBoldText(true);
        applyTypeface(currentDayPaint, MyApplication.Companion.getTypefaceBold());

        selectedCurrentDayPaint.setAntiAlias(true);
        selectedCurrentDayPaint.setTextAlign(Paint.Align.CENTER);
        selectedCurrentDayPaint.setColor(0xffff0000);
        selectedCurrentDayPaint.setFakeBoldText(true);

        selectedPaint.setAntiAlias(true);
        selectedPaint.setStyle(Paint.Style.FILL);
        selectedPaint.setStrokeWidth(2);

        selectedFuturePaint.setAntiAlias(true);
        selectedFuturePaint.setStyle(Paint.Style.FILL);
        selectedFuturePaint.setStrokeWidth(2);

        // Every day-number paint shares dayTextSize, so selected, scheme and today labels line up
        // with ordinary days on the same baseline.
        dayPaint.setTextSize(dayTextSize);
        schemePaint.setTextSize(dayTextSize);
        otherMonthPaint.setTextSize(dayTextSize);
        currentDayPaint.setTextSize(dayTextSize);
        selectedTextPaint.setTextSize(dayTextSize);
        selectedFutureTextPaint.setTextSize(dayTextSize);

        schemePaint.setColor(schemeColor);
        dayPaint.setColor(dayTextColor);
        otherMonthPaint.setColor(dayTextColor);
        currentDayPaint.setColor(currentDayTextColor);
        selectedTextPaint.setColor(selectTextColor);
        selectedFutureTextPaint.setColor(selectFutureTextColor);

        this.monthPaint.setTextSize(monthTextSize);
        this.monthPaint.setColor(monthTextColor);
        this.weekPaint.setColor(weekTextColor);
        this.weekPaint.setTextSize(weekTextSize);
        this.selectedPaint.setColor(selectedThemeColor);
        this.selectedFuturePaint.setColor(selectedFutureColor);
    }

    /**
     * A null typeface falls back to Typeface.DEFAULT, so the paint always receives one.
     */
    public static void applyTypeface(Paint paint, Typeface typeface) {
        if (typeface != null) {
            paint.setTypeface(typeface);
        } else {
            paint.setTypeface(Typeface.DEFAULT);
        }
    }

    /**
     * Height of everything above the day grid (title paddings, title band and weekday band); the
     * first grid row starts at this y.
     */
    private int getMonthViewTop() {
        return monthPaddingTop + monthHeight + monthPaddingBottom + weekHeight;
    }

    /**
     * 沿前一天向前查找连续选中的日期，判断这段选中日期之前的一天是否晚于今天
     * @param date 日期
     * @param i    日期在 monthCalendars 中的下标，不是第一个日期时取前一天的日期items[i-1]
     * @return 晚于今天返回true，否则返回false
     */
    public final boolean isFutureDate(Calendar date, int i) {
        if (date == null) {
            return false;
        }
        Calendar tt = null;
        // At the first cell the previous day comes from CalendarUtils.getPreCalendar(date); the
        // recursion then goes on with i = -1, which falls into the bounds branch below.
        if (i == 0) {
            tt = CalendarUtils.getPreCalendar(date);
        } else {     // 如果不是第一个日期，就需要截取该日期前一天的日期items[i-1]，递归判断该天是否之前有记录

            if (monthCalendars.size() > i - 1 && i - 1 >= 0) {
                tt = (Calendar) monthCalendars.get(i - 1);
            } else {
                // Reached when i is negative or larger than the list size; in that case the date
                // itself, not a predecessor, is compared with today.
                return date.compareTo(today) > 0;
            }
        }
        // Example: with cells 3, 4 and 5 selected, isFutureDate(cell5, 5) recurses through cells 4
        // and 3, then stops at unselected cell 2 and returns cell2.compareTo(today) > 0.
        if (schemeDates.contains(tt)) { // 前一天也已选中，继续向前查找
            return isFutureDate(tt, i - 1);
        }
        // The comparison is strict, so a run whose preceding day is today is not future; it counts
        // as future only when that preceding day is itself after today.
        return tt.compareTo(today) > 0;
    }


    /**
     * getLayoutParams() is written directly, so the view needs layout params before this call;
     * invalidate then redraws with the new sizes.
     */
    public final void updateLayout(int w, int h) {
        int contentHeight = getMonthViewTop();
        Rect rect = new Rect();
        Paint p = dayPaint;
        p.getTextBounds("1", 0, 1, rect);
        // Minimum height is the header plus twelve heights of the digit 1 in dayPaint, which is
        // two glyph heights for each of six rows.
        contentHeight += rect.height() * 12;
        if (h < contentHeight) {
            h = contentHeight;
        }
        getLayoutParams().width = w;
        getLayoutParams().height = h;

        // Six rows are always reserved, whatever rowCount is; e.g. h = 600 with a header of 40
        // gives rowHeight = 560 / 6 = 93 after integer division.
        rowHeight = (h - getMonthViewTop()) / 6;

        Paint.FontMetrics dayFontMetrics = p.getFontMetrics();
        // Centers text vertically in its band: half the font's full height plus half the band
        // height, minus the descent; rowHeight / 2 is integer division.
        dayTextBaseline = (dayFontMetrics.bottom - dayFontMetrics.top) / 2.0F + rowHeight / 2 - dayFontMetrics.descent;

        Paint.FontMetrics monthFontMetrics = monthPaint.getFontMetrics();
        monthTitleBaseline = (monthFontMetrics.bottom - monthFontMetrics.top) / 2.0F + monthHeight / 2 - monthFontMetrics.descent;

        Paint.FontMetrics weekFontMetrics = weekPaint.getFontMetrics();
        weekTextBaseline = (weekFontMetrics.bottom - weekFontMetrics.top) / 2.0F + weekHeight / 2 - weekFontMetrics.descent;

        this.invalidate();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        boolean isSelected;
        boolean hasScheme;
        int cx, cy, radius;
        float top;

        /**绘制月标题*/
        columnWidth = (getWidth() - monthPaddingLeft - monthPaddingRight) / 7;
        int month = this.month;
        int x = monthPaddingLeft;
        int y = monthPaddingTop;
        int width = getWidth() - monthPaddingRight * 2;
        // month must lie between 1 and the array length, otherwise the array read throws
        // ArrayIndexOutOfBoundsException.
        String monthYearString = getContext().getResources().getStringArray(R.array.month_string_array)[month - 1];
        Rect r = new Rect();
        monthPaint.getTextBounds(monthYearString, 0, monthYearString.length(), r);
        // Middle of the available width, shifted left by half the text width and by
        // monthTextOffset; e.g. x 10, width 280, text 60 and offset 8 give 10 + 140 - 8 - 30 =
        // 112.
        int centerX = x + width / 2 - monthTextOffset - r.width() / 2;
        canvas.drawText(monthYearString, centerX, y + monthTitleBaseline, monthPaint);


        /**绘制星期*/
        if (weekHeight > 0) {
            int dayOfWeekIndex = weekStart;
            if (dayOfWeekIndex > 0) {
                dayOfWeekIndex--;
            }
            int space = (getWidth() - monthPaddingLeft - monthPaddingRight) / 7;
            for (int i = 0; i < 7; i++) {      // 画星期
                int cxWeek = i * space + monthPaddingLeft;
                int cyWeek = monthHeight + monthPaddingTop + monthPaddingBottom + 0;
                canvas.drawText(getContext().getResources().getStringArray(R.array.year_view_week_string_array)[dayOfWeekIndex], cxWeek + space / 2, cyWeek + weekTextBaseline, weekPaint);
                dayOfWeekIndex++;
                // Wraps around, so a start at index 3 draws names 3, 4, 5, 6, 0, 1, 2.
                if (dayOfWeekIndex >= 7) {
                    dayOfWeekIndex = 0;
                }
            }
        }

        /*
         * 二、绘制日子
         */
        int index = 0;
        // index walks monthCalendars row by row, counting the skipped cells of other months too,
        // so it always equals the cell's position in the grid.
        for (int i = 0; i < rowCount; i++) {
            for (int j = 0; j < 7; j++) {
                Calendar date = (Calendar) monthCalendars.get(index);
                // Ends the whole draw once index passes size - trailingDays; e.g. with 42 cells
                // and trailingDays 5, cells up to index 37 are handled and index 38 returns.
                if (index > monthCalendars.size() - trailingDays) {

                    return;
                }
                // Days of neighbouring months leave their cell blank, but they still take up a
                // grid position.
                if (!date.isCurrentMonth()) {
                    index++;
                    continue;
                }
                // cx and cy are the cell's top-left corner, and both the highlight and the text
                // are centered from them.
                cx = j * columnWidth + monthPaddingLeft;
                cy = (rowHeight * i + getMonthViewTop());
                isSelected = schemeDates.contains(date);
                hasScheme = date.hasScheme();
                if (isSelected) {
                    // Radius is 9/20 of the smaller cell side; e.g. a 40 by 50 cell gives 18,
                    // which leaves a small gap to the cell edge.
                    radius = (int) (Math.min(columnWidth, rowHeight) / 20.0f * 9);

                    int cxChoose = cx + columnWidth / 2;
                    int cyChoose = cy + rowHeight / 2;

                    int days = Utils.INSTANCE.getThisMonthMaxDay(date.getYear(), date.getMonth() - 1);
                    // monthStart and monthStart + days - 1 serve as the cell indexes of the
                    // month's first and last days, where the band is cut as it is at the grid
                    // edges.
                    int monthStart = Utils.INSTANCE.getWeekOfMonthBegin(date.getYear(), date.getMonth() - 1) - 1;

                    Paint tempPaint;
                    if (isFutureDate(date, index)) {
                        tempPaint = selectedFuturePaint;
                    } else {
                        tempPaint = selectedPaint;
                    }
                    // At either end of the list, the neighbouring day comes from CalendarUtils
                    // rather than from the list.
                    Calendar previousDate = index == 0 ? CalendarUtils.getPreCalendar(date) : (Calendar) monthCalendars.get(index - 1);
                    boolean hasPreviousSelected = schemeDates.contains(previousDate);

                    Calendar nextDate = index == (monthCalendars.size() - 1) ? CalendarUtils.getNextCalendar(date) : (Calendar) monthCalendars.get(index + 1);
                    boolean hasNextSelected = schemeDates.contains(nextDate);

                    // A day with no selected neighbour is drawn as a circle. A selected neighbour
                    // on one side adds a half-cell rectangle toward it, and neighbours on both
                    // sides fill the whole cell, so consecutive days merge into one strip 2 ×
                    // radius tall. Column 0, column 6 and the month's first and last cells count
                    // as having no neighbour on that side, so the strip gets rounded ends there.
                    if (!hasPreviousSelected || j == 0 || index == monthStart) {                           // 如果前一天未选中或为第一列
                        if (!hasNextSelected || j == 6 || index == (monthStart + days - 1)) {              // 如果后一天未选中或为最后一列
                            canvas.drawCircle(cxChoose, cyChoose, radius, tempPaint);
                        } else {                                                                                                        // 后一天选中
                            canvas.drawRect(cxChoose, cyChoose - radius, (cx + columnWidth), cyChoose + radius, tempPaint);  // 画右边矩形
                            canvas.drawCircle(cxChoose, cyChoose, radius, tempPaint);
                        }
                    } else {   // 前一天选中
                        if (!hasNextSelected || j == 6 || index == (monthStart + days - 1)) {                                                  // 后一天未选中或为最后一列
                            canvas.drawRect(cx, cyChoose - radius, cxChoose, cyChoose + radius, tempPaint);         // 画左边矩形
                            canvas.drawCircle(cxChoose, cyChoose, radius, tempPaint);
                        } else {                                                                                                                                              // 后一天选中
                            canvas.drawRect(cx, cyChoose - radius, (cx + columnWidth), cyChoose + radius, tempPaint);              // 画整格矩形
                        }
                    }
                }


                top = dayTextBaseline + cy;
                int cxRound = cx + columnWidth / 2;
                String date_str = String.valueOf(date.getDay());
                if (isSelected) {
                    // A day that is both selected and has a scheme always uses schemePaint; other
                    // selected days follow isFutureDate, matching their highlight color.
                    if (hasScheme) {
                        canvas.drawText(date_str, cxRound, top, schemePaint);
                    } else {
                        Paint tempPaint = selectedTextPaint;
                        if (isFutureDate(date, index)) {
                            tempPaint = selectedFutureTextPaint;
                        }
                        canvas.drawText(date_str, cxRound, top, tempPaint);
                    }
                } else {
                    // For unselected days, today's date takes currentDayPaint ahead of the scheme
                    // or ordinary paint.
                    if (hasScheme) {
                        Paint tempPaint = schemePaint;
                        if (date.isCurrentDay()) {
                            tempPaint = currentDayPaint;
                        } else if (!date.isCurrentMonth()) {
                            tempPaint = otherMonthPaint;
                        }
                        canvas.drawText(date_str, cxRound, top, tempPaint);
                    } else {
                        Paint tempPaint = otherMonthPaint;
                        if (date.isCurrentDay()) {
                            tempPaint = currentDayPaint;
                        } else if (date.isCurrentMonth()) {
                            tempPaint = dayPaint;
                        }
                        canvas.drawText(date_str, cxRound, top, tempPaint);
                    }
                }
                // Only cells that were drawn reach this increment, because skipped cells advance
                // index before their continue.
                index++;
            }
        }
    }
}
