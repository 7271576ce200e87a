/*
 * Vertical wheel selector View that draws the selected entry of data in the middle, with up to
 * three entries on each side that shrink with their distance from the centre. Each drag move adds
 * its Y delta to scrollOffset, and onDraw itself steps selectedIndex and zeroes the offset once a
 * drag passes half an item. Lifting the finger locks touch and starts a 100 ms animator, driven
 * through WheelAnimationUpdateListener, that eases the offset back to 0 and unlocks touch. Every
 * size is derived in onMeasure.
 */
package com.raldador.aifemhealth.ui.views;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.raldador.aifemhealth.base.MyApplication;

import java.util.ArrayList;

public class WheelPicker extends View {
    public Paint textPaint, dividerPaint;
    /**
     * Set by onMeasure from the measured height: 400 px gives centerY 200, textSize 40 and
     * itemHeight 100.
     */
    public int height, width, centerY, textSize, itemHeight;
    /**
     * Pixel drag of the centre entry from rest; a positive value means the content was pulled
     * down.
     */
    public float scrollOffset = 0f;
    /**
     * Must index a real element of data, because onDraw reads it without a bounds check.
     */
    public int selectedIndex = 0;
    public float itemScale = 0f;
    public boolean touchEnabled = true;
    /**
     * Edge flags: onDraw clears one when a drag passes half an item at the first or last index,
     * and onTouchEvent sets it again on a drag the other way.
     */
    public boolean canScrollPrevious = true;
    public boolean canScrollNext = true;
    public float lastTouchY;
    /**
     * Divider gradients by lineType: 1 goes from clear to opaque grey left to right, 2 runs the
     * reverse, and the three-stop set, used for other types, is opaque at both ends.
     */
    public final int[] gradientColorsType1 = new int[]{0x00999999, 0xff999999};
    public final int[] gradientColorsType2 = new int[]{0xff999999, 0x00999999};
    public final int[] gradientColorsType3 = new int[]{0xff999999, 0x00999999, 0xff999999};

    public final float[] gradientPositions = new float[]{0f, 1f};
    public int lineType = 1;
    /**
     * Entries are drawn through string concatenation, so any type displays, but getTimeData needs
     * Integer entries.
     */
    public ArrayList data = new ArrayList<>();
    public Context context;

    public WheelPicker(Context context) {
        super(context);
        initPaints(context);
    }

    public WheelPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaints(context);
    }

    public final void initPaints(Context context) {
        this.context = context;
        // 圆形文字画笔
        textPaint = new Paint();
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setAntiAlias(true);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setColor(Color.DKGRAY);
        textPaint.setTypeface(MyApplication.Companion.getTypefaceBold());

        // 画分割线的画笔
        dividerPaint = new Paint();
        dividerPaint.setStyle(Paint.Style.FILL);
        dividerPaint.setAntiAlias(true);
        dividerPaint.setTextAlign(Paint.Align.CENTER);
        dividerPaint.setColor(gradientColorsType1[1]);
    }

    /**
     * Keeps the caller's list rather than a copy and redraws; selectedIndex is not checked against
     * the list's size.
     */
    public final void setData(ArrayList data, int selectedIndex) {
        this.data = data;
        this.selectedIndex = selectedIndex;
        invalidate();
    }

    public Integer getTimeData() {
        return (Integer) data.get(selectedIndex);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // 画分割线
        LinearGradient gradient = null;
        // Labels 1, 2 and default share one branch, so every lineType except 3 and 4 draws two
        // gradient lines, and unknown types get the three-stop colours.
        switch (lineType) {
            case 1:
            case 2:
            default:
                int[] colors;
                if (lineType == 1) {
                    colors = gradientColorsType1;
                } else if (lineType == 2) {
                    colors = gradientColorsType2;
                } else {
                    colors = gradientColorsType3;
                }
                // The lines sit 10 px inside the item band: centerY 200 and itemHeight 100 put
                // them at y 160 and 240.
                gradient = new LinearGradient(0, centerY - itemHeight / 2, width, centerY - itemHeight / 2,
                        colors, colors.length == gradientPositions.length ? gradientPositions : null, Shader.TileMode.MIRROR);
                dividerPaint.setShader(gradient);
                canvas.drawLine(0, centerY - itemHeight / 2 + 10, width, centerY - itemHeight / 2 + 10, dividerPaint);
                canvas.drawLine(0, centerY + itemHeight / 2 - 10, width, centerY + itemHeight / 2 - 10, dividerPaint);
                break;
            case 3:
            case 4:
                // 画底部矩形背景
                int bgColor = lineType == 3 ? 0xffffeff0 : 0xfff7f7f7;
                // Types 3 and 4 differ only in fill colour: a 94 by 32 dp rounded bar centred on
                // centerY, with a corner radius of half its width.
                int bgHeight = com.raldador.aifemhealth.utils.Utils.INSTANCE.dp2px(32f);
                int bgWidth = com.raldador.aifemhealth.utils.Utils.INSTANCE.dp2px(94f);
                dividerPaint.setColor(bgColor);
                dividerPaint.setStyle(Paint.Style.FILL);
                canvas.drawRoundRect(new RectF((width - bgWidth) / 2, centerY - bgHeight / 2,
                        (width - bgWidth) / 2 + bgWidth, centerY + bgHeight / 2), bgWidth / 2, bgWidth / 2, dividerPaint);
                break;
        }


        // 画圆形文字
        float y;
        float scale;
        float alpha; // 透明度:0x00~0xff
        // Offsets -3 to 3 around the selection; neighbours outside data are skipped, but the
        // centre entry is drawn without a check.
        for (int i = -3; i <= 3; i++) {
            int currentItemIndex = selectedIndex + i;
            if (i == 0) {
                // 选中的文字
                y = centerY + scrollOffset;
                // Size and opacity fall with the squared drag: centerY 200 and scrollOffset 50
                // give scale 0.9375, so textSize 40 becomes 37.5 and alpha about 239.
                scale = (float) (1 - Math.pow((float) ((int) scrollOffset) / centerY, 2));
                if (scale < 0) {
                    scale = 0;
                }
                textPaint.setTextSize(textSize * scale);
                alpha = scale * 255;
                // Alpha sits in the top byte with RGB zero, so the centre text is black faded by
                // scale; the int cast happens before the shift.
                textPaint.setColor((int) alpha << 24);
                Paint.FontMetricsInt fm = textPaint.getFontMetricsInt();
                float baseline = y - (fm.top + fm.bottom) / 2;
                canvas.drawText(data.get(currentItemIndex) + "", width / 2, baseline, textPaint);

                // 此处判断滑动是否超过画分割线
                if (scrollOffset > itemHeight / 2) {
                    // A drag past half an item, for example 51 px with itemHeight 100, steps the
                    // selection toward the drag and zeroes the offset; at the first index it
                    // clears canScrollPrevious instead, and the branch below does the same upward
                    // toward the last index.
                    if (selectedIndex > 0) {
                        selectedIndex--;
                    } else {
                        canScrollPrevious = false;
                    }
                    scrollOffset = 0f;
                } else if (scrollOffset < -itemHeight / 2) {
                    if (selectedIndex < data.size() - 1) {
                        selectedIndex++;
                    } else {
                        canScrollNext = false;
                    }
                    scrollOffset = 0f;
                }
            } else {
                if (currentItemIndex >= 0 && currentItemIndex < data.size()) {
                    // Neighbours sit itemHeight × 0.7 apart: with i 2, itemHeight 100 and no drag,
                    // y is centerY + 140, and at centerY 200 the scale is 1 − 0.7² = 0.51.
                    y = centerY + scrollOffset + itemHeight * itemScale * i;
                    scale = (float) (1 - Math.pow((float) ((int) y - centerY) / centerY, 2));

                    if (scale < 0) {
                        scale = 0;
                    }
                    textPaint.setTextSize(textSize * scale);
                    textPaint.setColor(0xff999999);
                    Paint.FontMetricsInt fm = textPaint.getFontMetricsInt();
                    float baseline = (float) (y - (fm.top + fm.bottom) / 2);
                    canvas.drawText(data.get(currentItemIndex) + "", width / 2, baseline, textPaint);
                }
            }
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        height = getMeasuredHeight();
        width = getMeasuredWidth();
        centerY = height / 2;
        textSize = height / 10;
        itemHeight = height / 4;
        itemScale = 0.7f;
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {

        // A locked wheel still reports the event as handled, so a new press cannot interrupt the
        // snap animation.
        if (!touchEnabled) {
            return true;
        }

        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // 按下
                getParent().requestDisallowInterceptTouchEvent(true);
                lastTouchY = event.getY(); // 记录按下时的Y坐标
                break;
            case MotionEvent.ACTION_MOVE:
                float currentY = event.getY();
                float offset = currentY - lastTouchY;
                // With canScrollNext cleared, only positive deltas count and they set it again;
                // with canScrollPrevious cleared, only negative ones do; with both cleared, no
                // drag moves the wheel.
                if (canScrollNext && canScrollPrevious) {
                    // 可以上下滑
                    scrollOffset += offset;
                } else if (!canScrollNext && canScrollPrevious) {
                    // 只能向上滑
                    if (offset > 0) {
                        scrollOffset += offset;
                        canScrollNext = true;
                    }
                } else if (canScrollNext && !canScrollPrevious) {
                    // 只能向下滑
                    if (offset < 0) {
                        scrollOffset += offset;
                        canScrollPrevious = true;
                    }
                }
                lastTouchY = currentY;
                invalidate(); // 重新绘制
                break;
            case MotionEvent.ACTION_UP:
                // 手指离开，过渡滑动到中间
                getParent().requestDisallowInterceptTouchEvent(false);
                // Touch stays locked until WheelAnimationUpdateListener brings the offset within 3
                // px of zero.
                touchEnabled = false;
                ValueAnimator valueAnimator = ValueAnimator.ofFloat(scrollOffset, 0f);
                valueAnimator.setDuration(100);
                valueAnimator.addUpdateListener(new WheelAnimationUpdateListener(this, WheelAnimationUpdateListener.WHEEL_PICKER));
                valueAnimator.start();
                break;
        }
        return true;
    }

    /**
     * @param lineType 分割线样式(3、4->中间带圆角背景,其他->两条渐变分割线)
     */
    public void setLineType(int lineType) {
        this.lineType = lineType;
    }
}
