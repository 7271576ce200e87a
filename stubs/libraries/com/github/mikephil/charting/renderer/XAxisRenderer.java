// Stand-in for MPAndroidChart (not served by the registry), with only the members the app calls.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class XAxisRenderer extends AxisRenderer {
    protected final XAxis mXAxis;

    public XAxisRenderer(ViewPortHandler viewPortHandler, XAxis xAxis, Transformer trans) {
        super(viewPortHandler, trans, xAxis);
        mXAxis = xAxis;
    }

    /**
     * Every position but BOTTOM is treated as top here, with labels outside; the library also has
     * inside and both-sided positions.
     */
    private boolean bottom() { return mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM; }

    /** Room the labels take below (or above) the content area. */
    public float getRequiredHeight() {
        if (!mXAxis.isEnabled()) return 0f;
        applyLabelStyle();
        return Utils.calcTextHeight(mAxisLabelPaint, "Q") + mXAxis.getYOffset();
    }

    @Override
    public void renderAxisLabels(Canvas c) {
        // Labels are drawn whenever the axis is enabled; the library also requires
        // isDrawLabelsEnabled.
        if (!mXAxis.isEnabled()) return;
        applyLabelStyle();
        RectF content = mViewPortHandler.getContentRect();
        float y = bottom() ? content.bottom + mXAxis.getYOffset() : content.top - mXAxis.getYOffset();
        MPPointF anchor = MPPointF.getInstance(0.5f, bottom() ? 0f : 1f);
        for (float v : mXAxis.mEntries) {
            float x = (float) mTrans.getPixelForValues(v, 0f).x;
            if (mViewPortHandler.isInBoundsLeft(x) && mViewPortHandler.isInBoundsRight(x)) {
                drawLabel(c, mXAxis.getValueFormatter().getFormattedValue(v), x, y, anchor, 0f);
            }
        }
    }

    /** Draws the label so that the anchor point (fractions of its width and height) lies at x, y; the app's labels are not rotated. */
    protected void drawLabel(Canvas c, String formattedLabel, float x, float y, MPPointF anchor, float angleDegrees) {
        Paint.FontMetrics fm = mAxisLabelPaint.getFontMetrics();
        Paint.Align align = mAxisLabelPaint.getTextAlign();
        mAxisLabelPaint.setTextAlign(Paint.Align.LEFT);
        float left = x - mAxisLabelPaint.measureText(formattedLabel) * anchor.x;
        c.drawText(formattedLabel, left, y - fm.ascent - (fm.descent - fm.ascent) * anchor.y, mAxisLabelPaint);
        mAxisLabelPaint.setTextAlign(align);
    }

    @Override
    public void renderAxisLine(Canvas c) {
        if (!mXAxis.isEnabled() || !mXAxis.isDrawAxisLineEnabled()) return;
        RectF content = mViewPortHandler.getContentRect();
        float y = bottom() ? content.bottom : content.top;
        mAxisLinePaint.setColor(mXAxis.getAxisLineColor());
        c.drawLine(content.left, y, content.right, y, mAxisLinePaint);
    }

    @Override
    public void renderGridLines(Canvas c) {
        // Grid lines are drawn whenever the axis is enabled; the library also requires
        // isDrawGridLinesEnabled.
        if (!mXAxis.isEnabled()) return;
        RectF content = mViewPortHandler.getContentRect();
        mGridPaint.setColor(mXAxis.getGridColor());
        for (float v : mXAxis.mEntries) {
            float x = (float) mTrans.getPixelForValues(v, 0f).x;
            if (x >= content.left && x <= content.right) c.drawLine(x, content.top, x, content.bottom, mGridPaint);
        }
    }
}
