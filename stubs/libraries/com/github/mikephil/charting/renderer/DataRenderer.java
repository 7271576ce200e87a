// Stand-in for MPAndroidChart (not served by the registry), with only the members the app calls.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.BarLineScatterCandleBubbleDataProvider;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.utils.MPPointD;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

/** Draws a chart's data; the chart calls drawData, drawHighlighted, drawExtras and drawValues in that order. */
public abstract class DataRenderer<P extends BarLineScatterCandleBubbleDataProvider> {
    protected final P mChart;
    protected final ChartAnimator mAnimator;
    protected final ViewPortHandler mViewPortHandler;
    protected final Paint mRenderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mHighlightPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mValuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final XBounds mXBounds = new XBounds();

    public DataRenderer(P chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        mChart = chart;
        mAnimator = animator;
        mViewPortHandler = viewPortHandler;
        mValuePaint.setTextAlign(Paint.Align.CENTER);
    }

    /** Called when the chart gets new data. */
    public void initBuffers() {}

    public abstract void drawData(Canvas c);

    public abstract void drawValues(Canvas c);

    public abstract void drawExtras(Canvas c);

    /** A vertical line in the data set's highlight colour at each selected value. */
    public void drawHighlighted(Canvas c, Highlight[] indices) {
        // Every chart type gets the same full-height vertical line here; in the library this
        // method is abstract and each renderer draws its own highlight.
        RectF content = mViewPortHandler.getContentRect();
        for (Highlight h : indices) {
            IDataSet set = mChart.getData().getDataSets().get(h.getDataSetIndex());
            if (!set.isHighlightEnabled()) continue;
            float x = (float) mChart.getTransformer(set.getAxisDependency()).getPixelForValues(h.getX(), h.getY()).x;
            mHighlightPaint.setColor(set.getHighLightColor());
            c.drawLine(x, content.top, x, content.bottom, mHighlightPaint);
        }
    }

    /** Values are drawn while fewer than the chart's maximum are in view. */
    protected boolean isDrawingValuesAllowed(BarLineScatterCandleBubbleDataProvider chart) {
        return chart.getData().getEntryCount() < chart.getMaxVisibleCount() * mViewPortHandler.getScaleX();
    }

    protected boolean shouldDrawValues(IDataSet set) {
        return set.isDrawValuesEnabled() || set.isDrawIconsEnabled();
    }

    /**
     * Only the text size is applied, while the library also sets the data set's value typeface on
     * the paint.
     */
    protected void applyValueTextStyle(IDataSet set) { mValuePaint.setTextSize(set.getValueTextSize()); }

    public void drawValue(Canvas c, String valueText, float x, float y, int color) {
        mValuePaint.setColor(color);
        c.drawText(valueText, x, y, mValuePaint);
    }

    /** Each visible entry's value (offset pixels above it) and icon (centred on it). */
    protected void drawValuesAbove(Canvas c, float offset) {
        if (!isDrawingValuesAllowed(mChart)) return;
        for (IDataSet set : mChart.getData().getDataSets()) {
            if (!shouldDrawValues(set)) continue;
            applyValueTextStyle(set);
            mXBounds.set(mChart, set);
            Transformer trans = mChart.getTransformer(set.getAxisDependency());
            for (int i = mXBounds.min; i <= mXBounds.max; i++) {
                Entry e = set.getEntryForIndex(i);
                MPPointD p = trans.getPixelForValues(e.getX(), e.getY());
                if (set.isDrawValuesEnabled()) {
                    drawValue(c, set.getValueFormatter().getFormattedValue(e.getY()), (float) p.x,
                            (float) p.y - offset, set.getValueTextColor(i));
                }
                if (set.isDrawIconsEnabled() && e.getIcon() != null) {
                    Utils.drawImage(c, e.getIcon(), (int) p.x, (int) p.y,
                            e.getIcon().getIntrinsicWidth(), e.getIcon().getIntrinsicHeight());
                }
            }
        }
    }

    /** Indexes of a data set's first and last entry in view (entries are sorted by x). */
    public static class XBounds {
        public int min, max, range;

        public void set(BarLineScatterCandleBubbleDataProvider chart, IDataSet set) {
            // A linear scan that keeps only entries inside the view gives these bounds; the
            // library instead looks up the entries by x, rounding outward, and scales range by the
            // animation's x phase.
            float low = chart.getLowestVisibleX(), high = chart.getHighestVisibleX();
            float slack = (high - low) * 1e-4f;
            min = 0;
            max = -1;
            for (int i = 0; i < set.getEntryCount(); i++) {
                float x = set.getEntryForIndex(i).getX();
                if (x < low - slack) min = i + 1;
                if (x <= high + slack) max = i;
            }
            range = max - min;
        }
    }
}
