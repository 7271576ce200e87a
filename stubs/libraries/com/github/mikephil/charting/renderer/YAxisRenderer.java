// Stand-in for MPAndroidChart (not served by the registry), with only the members the app calls.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class YAxisRenderer extends AxisRenderer {
    protected final YAxis mYAxis;

    public YAxisRenderer(ViewPortHandler viewPortHandler, YAxis yAxis, Transformer trans) {
        super(viewPortHandler, trans, yAxis);
        mYAxis = yAxis;
    }

    private boolean left() { return mYAxis.getAxisDependency() == YAxis.AxisDependency.LEFT; }

    private boolean outside() { return mYAxis.getLabelPosition() == YAxis.YAxisLabelPosition.OUTSIDE_CHART; }

    /** Room the labels take beside the content area (none when they are drawn inside it). */
    public float getRequiredWidth() {
        if (!mYAxis.isEnabled() || !outside()) return 0f;
        applyLabelStyle();
        float width = 0f;
        for (float v : mYAxis.mEntries) {
            width = Math.max(width, mAxisLabelPaint.measureText(mYAxis.getValueFormatter().getFormattedValue(v)));
        }
        return width + 2 * mYAxis.getXOffset();
    }

    @Override
    public void renderAxisLabels(Canvas c) {
        // Labels are drawn whenever the axis is enabled; the library also requires
        // isDrawLabelsEnabled.
        if (!mYAxis.isEnabled()) return;
        applyLabelStyle();
        RectF content = mViewPortHandler.getContentRect();
        float offset = mYAxis.getXOffset();
        // Outside labels end at the left edge (start at the right one), inside labels the other way round.
        boolean alignRight = left() == outside();
        mAxisLabelPaint.setTextAlign(alignRight ? Paint.Align.RIGHT : Paint.Align.LEFT);
        float x = left() ? (outside() ? content.left - offset : content.left + offset)
                : (outside() ? content.right + offset : content.right - offset);
        float half = Utils.calcTextHeight(mAxisLabelPaint, "A") / 2f;
        for (float v : mYAxis.mEntries) {
            float y = (float) mTrans.getPixelForValues(0f, v).y;
            c.drawText(mYAxis.getValueFormatter().getFormattedValue(v), x, y + half, mAxisLabelPaint);
        }
    }

    @Override
    public void renderAxisLine(Canvas c) {
        if (!mYAxis.isEnabled() || !mYAxis.isDrawAxisLineEnabled()) return;
        RectF content = mViewPortHandler.getContentRect();
        float x = left() ? content.left : content.right;
        mAxisLinePaint.setColor(mYAxis.getAxisLineColor());
        c.drawLine(x, content.top, x, content.bottom, mAxisLinePaint);
    }

    @Override
    public void renderGridLines(Canvas c) {
        // Grid lines are drawn whenever the axis is enabled; the library also requires
        // isDrawGridLinesEnabled.
        if (!mYAxis.isEnabled()) return;
        RectF content = mViewPortHandler.getContentRect();
        mGridPaint.setColor(mYAxis.getGridColor());
        for (float v : mYAxis.mEntries) {
            float y = (float) mTrans.getPixelForValues(0f, v).y;
            c.drawLine(content.left, y, content.right, y, mGridPaint);
        }
    }
}
