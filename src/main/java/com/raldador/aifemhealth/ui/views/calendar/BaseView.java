/*
 * Holds the day list and cell geometry that BaseMonthView and BaseWeekView draw from, with one
 * paint per kind of day. setup must run before the first layout and before any draw. It stores the
 * shared CalendarAttributes, copies the cell height, text size and colours into the paints, and
 * computes the text baseline. onSizeChanged then derives the cell width from the attributes'
 * padding. A tap is located by keeping the touch-down point in onTouchEvent; onClick turns that
 * point into a cell index and passes its day to CalendarAttributes.onClick.
 */
package com.raldador.aifemhealth.ui.views.calendar;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Common part of the month and week views: the days on show, the cell size and the paints set
 * from the CalendarAttributes, and a tap on a cell handed to the attributes' selection rules.
 */
public abstract class BaseView extends View implements View.OnClickListener {
    protected CalendarAttributes mAttributes;
    /**
     * Starts empty; the month and week views replace the whole list when their dates change, and
     * getmItems returns the live list.
     */
    protected List<Calendar> mItems = new ArrayList<>();
    protected int mItemWidth;
    protected int mItemHeight;
    /** Baseline of the day text within a cell. */
    protected float mTextBaseLine;
    protected final Paint mCurMonthTextPaint = textPaint();
    protected final Paint mOtherMonthTextPaint = textPaint();
    protected final Paint mCurDayTextPaint = textPaint();
    protected final Paint mSchemeTextPaint = textPaint();
    protected final Paint mSelectTextPaint = textPaint();
    protected final Paint mSelectTextFuturePaint = textPaint();
    protected final Paint mCustomDayTextPaint1 = textPaint();
    /**
     * Unlike the text paints above, setup does not centre, colour or size this one.
     */
    protected final Paint mCustomDayTextPaint3 = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mSchemePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mSelectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mSelectedFuturePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * The touch-down point, kept for onClick, which receives no coordinates of its own.
     */
    private float mX;
    private float mY;

    public BaseView(Context context) {
        super(context);
        // The view is its own click listener, so a tap reaches onClick only after View's own click
        // detection has accepted it.
        setOnClickListener(this);
    }

    private static Paint textPaint() {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextAlign(Paint.Align.CENTER);
        return paint;
    }

    void setup(CalendarAttributes attributes) {
        mAttributes = attributes;
        mItemHeight = attributes.itemHeight;
        for (Paint paint : new Paint[]{mCurMonthTextPaint, mOtherMonthTextPaint, mCurDayTextPaint, mSchemeTextPaint,
                mSelectTextPaint, mSelectTextFuturePaint, mCustomDayTextPaint1}) {
            paint.setTextSize(attributes.dayTextSize);
        }
        mCurMonthTextPaint.setColor(attributes.curMonthTextColor);
        mOtherMonthTextPaint.setColor(attributes.otherMonthTextColor);
        mCurDayTextPaint.setColor(attributes.curDayTextColor);
        mSchemeTextPaint.setColor(attributes.schemeTextColor);
        mSelectTextPaint.setColor(attributes.selectedTextColor);
        mSelectTextFuturePaint.setColor(attributes.selectedFutureTextColor);
        mSchemePaint.setColor(attributes.schemeThemeColor);
        mSelectedPaint.setColor(attributes.selectedThemeColor);
        mSelectedFuturePaint.setColor(attributes.selectedFutureThemeColor);
        Paint.FontMetrics metrics = mCurMonthTextPaint.getFontMetrics();
        // Centres the text vertically: half the cell height, plus half the font's full height,
        // minus its descent. Example: a cell of 56 with top -20, bottom 5 and descent 4 gives 28 -
        // 4 + 12.5 = 36.5.
        mTextBaseLine = mItemHeight / 2f - metrics.descent + (metrics.bottom - metrics.top) / 2;
    }

    public List<Calendar> getmItems() {
        return mItems;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Integer division drops the remainder: a width of 305 with padding 10 gives cells of 40,
        // leaving 5 px unused at the right.
        mItemWidth = (w - 2 * mAttributes.padding) / 7;
    }

    /** Runs before each drawing pass, once the cell size is known. */
    public void onPreviewHook() {
    }

    public boolean isInRange(Calendar calendar) {
        return mAttributes.isInRange(calendar);
    }

    public boolean isSelected(Calendar calendar) {
        return mAttributes.isSelected(calendar);
    }

    /** True when the screen blocks this day. */
    public boolean onCalendarIntercept(Calendar calendar) {
        return mAttributes.isIntercepted(calendar);
    }

    /** The draw interceptor set on VerticalMonthRecyclerView, if any. */
    public CalendarInterceptListener getiViewInterceptDraw() {
        // Reads a static field, so every calendar view in the process sees the same interceptor.
        return VerticalMonthRecyclerView.sInterceptDraw;
    }

    /** The cell index at (x, y), or -1 outside the cells. */
    protected abstract int indexAt(float x, float y);

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only the down position is kept; super.onTouchEvent still runs, so the click is still
        // detected.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            mX = event.getX();
            mY = event.getY();
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void onClick(View v) {
        int index = indexAt(mX, mY);
        // The size check also covers a week view, whose indexAt does not check the list, when the
        // list holds fewer than seven days, for example the empty list before setFirstDay.
        if (index >= 0 && index < mItems.size()) {
            mAttributes.onClick(mItems.get(index));
        }
    }
}
