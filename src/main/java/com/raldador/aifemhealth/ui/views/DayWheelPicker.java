/*
 * A vertical wheel that shows the integers in dataList, with the selected value centred and up to
 * three neighbours on each side shrinking toward the edges. onMeasure derives the centre line,
 * item spacing and text size. onDraw paints the highlight chosen by lineType, draws the items and
 * moves selectedIndex once the drag offset passes half an item. onTouchEvent accumulates the drag
 * in scrollOffset and on release animates it back to zero through WheelAnimationUpdateListener.
 * The shared flags hasPrevious and hasNext stop dragging past either end of the list.
 */
package com.raldador.aifemhealth.ui.views;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.raldador.aifemhealth.base.MyApplication;

import java.util.ArrayList;

public class DayWheelPicker extends View {
    public Context context;
    /**
     * Must hold at least selectedIndex + 1 values before the first draw, because getTimeData reads
     * it without a bounds check and throws on an empty list.
     */
    public ArrayList<Integer> dataList;
    /**
     * hasNext is cleared by onDraw when a drag pushes past the last item. onTouchEvent sets it
     * again once a drag toward earlier items begins.
     */
    public boolean hasNext;
    /**
     * hasPrevious is cleared by onDraw at index 0 and restored by onTouchEvent on an upward drag.
     */
    public boolean hasPrevious;
    /**
     * Set to one eighth of the view height. Example: height 400 gives centerY 200 and itemSpacing
     * 50, so the selection moves once the offset exceeds 25 px.
     */
    public int itemSpacing;
    /**
     * 1 selects DEFAULT_LINE_COLORS, 2 selects APPOINTANCE_LINE_COLORS, 3 and 4 draw a filled
     * band, and any other value selects CHOOSE_LINE_COLORS in onDraw.
     */
    public int lineType;
    public Paint linePaint;
    public int maxTextSize;
    public int selectedIndex;
    public Paint textPaint;
    /**
     * Y of the previous touch event, so each move adds only the distance since the last event, not
     * since the gesture began.
     */
    public float lastTouchY = 0.0f;
    /**
     * Pixel drag offset added to every item's y. Positive values move content down, toward earlier
     * items.
     */
    public float scrollOffset = 0.0f;
    /**
     * Multiplies itemSpacing for neighbour placement. With spacing 50 and ratio 0.7, neighbours
     * sit 35 px apart.
     */
    public float spacingRatio = 0.0f;
    /**
     * Set false on release so touches are ignored while the snap-back runs. Nothing in this class
     * sets it back to true, so re-enabling falls to outside code such as the listener it is
     * handed.
     */
    public boolean touchEnabled = true;
    public final int[] DEFAULT_LINE_COLORS = {10066329, -6710887};
    public final int[] APPOINTANCE_LINE_COLORS = {-6710887, 10066329};
    public final int[] CHOOSE_LINE_COLORS = {-6710887, 10066329, -6710887};
    /**
     * Gradient stops at both ends of the horizontal span.
     */
    public final float[] LINE_POSITIONS = {0.0f, 1.0f};
    public int centerY;
    public int viewHeight;
    public int viewWidth;
    /**
     * Suffix drawn to the right of the centre value. Setting an empty string suppresses it.
     */
    public String middleText = "天";

    /**
     * Both constructors set the same defaults and must call initPaints, since onDraw uses both
     * paints unconditionally.
     */
    public DayWheelPicker(Context context) {
        super(context);
        this.selectedIndex = 0;
        this.hasPrevious = true;
        this.hasNext = true;
        this.lineType = 1;
        this.dataList = new ArrayList<>();
        initPaints(context);
    }

    /**
     * Builds a centred fill paint for text using the app's bold typeface, and a line paint whose
     * colour starts at the second default colour.
     */
    public final void initPaints(Context context) {
        this.context = context;
        Paint paint = new Paint();
        this.textPaint = paint;
        paint.setStyle(Paint.Style.FILL);
        this.textPaint.setTextAlign(Paint.Align.CENTER);
        this.textPaint.setColor(-12372132);
        this.textPaint.setTypeface(MyApplication.Companion.getTypefaceBold());
        Paint paint2 = new Paint();
        this.linePaint = paint2;
        paint2.setStyle(Paint.Style.FILL);
        this.linePaint.setTextAlign(Paint.Align.CENTER);
        this.linePaint.setColor(this.DEFAULT_LINE_COLORS[1]);
    }

    /**
     * Returns the boxed value at selectedIndex. It throws IndexOutOfBoundsException if the list is
     * shorter than that index.
     */
    public Integer getTimeData() {
        return this.dataList.get(this.selectedIndex);
    }

    public void setMiddleText(String str) {
        this.middleText = str;
    }

    @Override // android.view.View
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        this.viewHeight = getMeasuredHeight();
        this.viewWidth = getMeasuredWidth();
        this.centerY = this.viewHeight / 2;
        // Largest text size in pixels. Only the exact centre reaches it, and every other position
        // is scaled down from it.
        this.maxTextSize = com.raldador.aifemhealth.utils.Utils.INSTANCE.dp2px(18.0f);
        this.itemSpacing = this.viewHeight / 8;
        this.spacingRatio = 0.7f;
    }

    @Override // android.view.View
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int type = this.lineType;
        // types 3 and 4 draw a filled rounded band instead of gradient lines
        int[] lineColors = (type == 3 || type == 4) ? null : type == 1 ? this.DEFAULT_LINE_COLORS : type == 2 ? this.APPOINTANCE_LINE_COLORS : this.CHOOSE_LINE_COLORS;
        if (lineColors != null) {
            // The gradient runs across the full width at the top line's height, with mirror tiling
            // beyond its ends.
            float gradientY = this.centerY - (this.itemSpacing / 2);
            this.linePaint.setShader(new LinearGradient(0.0f, gradientY, this.viewWidth, gradientY, lineColors, this.LINE_POSITIONS, Shader.TileMode.MIRROR));
            float topLineY = this.centerY - (this.itemSpacing / 2);
            // Each line is drawn 10 px inside the selection band. Example: centerY 200 and spacing
            // 50 put the lines at 185 and 215.
            canvas.drawLine(0.0f, 10 + topLineY, this.viewWidth, 10 + topLineY, this.linePaint);
            float bottomLineY = this.centerY + (this.itemSpacing / 2);
            canvas.drawLine(0.0f, bottomLineY - 10, this.viewWidth, bottomLineY - 10, this.linePaint);
        } else {
            // The band is 32 dp tall, centred on centerY, with a 15 dp corner radius. Its colour
            // depends only on whether the type is 3.
            int fillColor = this.lineType == 3 ? -4112 : -526345;
            int bandHeight = com.raldador.aifemhealth.utils.Utils.INSTANCE.dp2px(32.0f);
            float radius = com.raldador.aifemhealth.utils.Utils.INSTANCE.dp2px(15.0f);
            this.linePaint.setColor(fillColor);
            this.linePaint.setStyle(Paint.Style.FILL);
            canvas.drawRoundRect(new RectF(0.0f, this.centerY - (bandHeight / 2), this.viewWidth, (bandHeight / 2) + this.centerY), radius, radius, this.linePaint);
        }
        // Draws the selection plus three positions above and below it. Positions outside the list
        // are skipped.
        for (int offset = -3; offset <= 3; offset++) {
            int index = this.selectedIndex;
            float baseY = this.centerY + this.scrollOffset;
            if (offset == 0) {
                // Scale is 1 - (offset / centerY)^2 with the offset truncated to int. Example:
                // offset 20 and centerY 200 give 0.99, and an offset of centerY or more clamps to
                // 0.
                float scale = (float) (1.0d - Math.pow((float) (int) this.scrollOffset / this.centerY, 2.0d));
                if (scale < 0.0f) {
                    scale = 0.0f;
                }
                this.textPaint.setTextSize(this.maxTextSize * scale);
                // Only the alpha byte is set, so the centre text fades as it shrinks. A scale of
                // 0.99 gives alpha 252.
                this.textPaint.setColor(((int) (scale * 255.0f)) << 24);
                Paint.FontMetricsInt fontMetricsInt = this.textPaint.getFontMetricsInt();
                // Subtracting half of bottom + top moves the baseline so the glyphs are vertically
                // centred on baseY.
                float textY = baseY - ((fontMetricsInt.bottom + fontMetricsInt.top) / 2);
                canvas.drawText("" + getTimeData(), this.viewWidth / 2, textY, this.textPaint);
                float measureText = this.textPaint.measureText("" + getTimeData());
                if (!this.middleText.isEmpty()) {
                    // The suffix x is the centre plus the full number width plus 25 dp. The number
                    // itself only extends half its width right of centre because of centre
                    // alignment.
                    canvas.drawText(this.middleText, (this.viewWidth / 2) + measureText + com.raldador.aifemhealth.utils.Utils.INSTANCE.dp2px(25.0f), textY, this.textPaint);
                }
                float currentOffset = this.scrollOffset;
                int spacing = this.itemSpacing;
                // scrolled past half an item: move selection and reset the offset
                if (currentOffset > spacing / 2) {
                    int current = this.selectedIndex;
                    if (current > 0) {
                        this.selectedIndex = current - 1;
                    } else {
                        this.hasPrevious = false;
                    }
                    this.scrollOffset = 0.0f;
                } else if (currentOffset < (-(spacing / 2))) {
                    if (index < this.dataList.size() - 1) {
                        this.selectedIndex++;
                    } else {
                        this.hasNext = false;
                    }
                    this.scrollOffset = 0.0f;
                }
            } else {
                int itemIndex = index + offset;
                if (itemIndex >= 0 && itemIndex < this.dataList.size()) {
                    // Example: spacing 50 and ratio 0.7 place offset 3 at 105 px below baseY.
                    float itemY = baseY + (this.itemSpacing * this.spacingRatio * offset);
                    // Uses the same curve as the centre item. Example: itemY 305 with centerY 200
                    // gives 1 - 0.525^2 ≈ 0.72.
                    float rawScale = (float) (1.0d - Math.pow((float) (((int) itemY) - this.centerY) / this.centerY, 2.0d));
                    float itemScale = rawScale >= 0.0f ? rawScale : 0.0f;
                    this.textPaint.setTextSize(this.maxTextSize * itemScale);
                    // Neighbours use a fixed colour and fade only in size, unlike the centre item,
                    // which also fades in alpha.
                    this.textPaint.setColor(-6710887);
                    Paint.FontMetricsInt fontMetricsInt2 = this.textPaint.getFontMetricsInt();
                    canvas.drawText("" + this.dataList.get(itemIndex), this.viewWidth / 2, itemY - ((fontMetricsInt2.bottom + fontMetricsInt2.top) / 2), this.textPaint);
                }
            }
        }
    }

    @Override // android.view.View
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        if (this.touchEnabled) {
            int actionMasked = motionEvent.getActionMasked();
            if (actionMasked != MotionEvent.ACTION_DOWN) {
                if (actionMasked != MotionEvent.ACTION_UP) {
                    if (actionMasked == MotionEvent.ACTION_MOVE) {
                        float y = motionEvent.getY();
                        float deltaY = y - this.lastTouchY;
                        // Both ends open lets the wheel move freely. At the first item only upward
                        // (negative) deltas are applied, and at the last only downward ones.
                        // Either move re-opens the blocked end. With both flags false, moves are
                        // ignored.
                        if (this.hasNext && this.hasPrevious) {
                            this.scrollOffset += deltaY;
                        } else if (this.hasNext || !this.hasPrevious) {
                            if (this.hasNext && !this.hasPrevious && deltaY < 0.0f) {
                                this.scrollOffset += deltaY;
                                this.hasPrevious = true;
                            }
                        } else if (deltaY > 0.0f) {
                            this.scrollOffset += deltaY;
                            this.hasNext = true;
                        }
                        this.lastTouchY = y;
                        invalidate();
                    }
                } else {
                    // On release the current offset is animated to 0 over 100 ms, and touch stays
                    // off until something re-enables it.
                    float offset = this.scrollOffset;
                    this.touchEnabled = false;
                    ValueAnimator animator = ValueAnimator.ofFloat(offset, 0.0f);
                    animator.setDuration(100L);
                    animator.addUpdateListener(new WheelAnimationUpdateListener(this, WheelAnimationUpdateListener.DAY_WHEEL_PICKER));
                    animator.start();
                }
            } else {
                // Down only records the start y, so the first move measures from the touch point.
                this.lastTouchY = motionEvent.getY();
            }
        }
        return true;
    }

    /**
     * Only updates the line paint colour to match the chosen type. It does not invalidate, so the
     * change appears on the next draw.
     */
    public void setLineType(int type) {
        this.lineType = type;
        if (type == 1) {
            this.linePaint.setColor(this.DEFAULT_LINE_COLORS[1]);
        } else if (type == 2) {
            this.linePaint.setColor(this.DEFAULT_LINE_COLORS[1]);
        } else if (type == 3) {
            this.linePaint.setColor(-4112);
        } else if (type != 4) {
            this.linePaint.setColor(this.DEFAULT_LINE_COLORS[1]);
        } else {
            this.linePaint.setColor(-526345);
        }
    }

    public DayWheelPicker(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.selectedIndex = 0;
        this.hasPrevious = true;
        this.hasNext = true;
        this.lineType = 1;
        this.dataList = new ArrayList<>();
        initPaints(context);
    }
}
