// Stand-in for MPAndroidChart (not served by the registry), with only the members the app calls.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.components.YAxis.AxisDependency;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.BarLineScatterCandleBubbleDataProvider;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.renderer.XAxisRenderer;
import com.github.mikephil.charting.renderer.YAxisRenderer;
import com.github.mikephil.charting.utils.MPPointD;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * A chart with an x axis and two y axes. Each draw lays out the content area, then calls the axis
 * renderers (lines, grid lines), the data renderer (data, highlight, extras), the axis labels and
 * the values. Dragging moves along x when fewer than all x values fit; a tap selects the nearest entry.
 */
public abstract class BarLineChartBase<T extends ChartData<?>> extends Chart<T>
        implements BarLineScatterCandleBubbleDataProvider {
    /**
     * The minimum padding around the content area is 10 dp in this stub, while MPAndroidChart's
     * BarLineChartBase defaults to 15 dp.
     */
    private static final float MIN_OFFSET_DP = 10f;

    protected final YAxis mAxisLeft = new YAxis(AxisDependency.LEFT);
    protected final YAxis mAxisRight = new YAxis(AxisDependency.RIGHT);
    protected final Transformer mLeftAxisTransformer = new Transformer(mViewPortHandler);
    protected final Transformer mRightAxisTransformer = new Transformer(mViewPortHandler);
    protected XAxisRenderer mXAxisRenderer = new XAxisRenderer(mViewPortHandler, mXAxis, mLeftAxisTransformer);
    protected YAxisRenderer mAxisRendererLeft = new YAxisRenderer(mViewPortHandler, mAxisLeft, mLeftAxisTransformer);
    protected YAxisRenderer mAxisRendererRight = new YAxisRenderer(mViewPortHandler, mAxisRight, mRightAxisTransformer);
    private boolean mDragEnabled = true, mHighlightPerDragEnabled = true, mClipValuesToContent;
    private float mExtraLeftOffset, mExtraTopOffset, mExtraRightOffset, mExtraBottomOffset;
    private float mVisibleXRangeMaximum = Float.MAX_VALUE, mDownX, mLastX;

    public BarLineChartBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public YAxis getAxisLeft() { return mAxisLeft; }
    public YAxis getAxisRight() { return mAxisRight; }

    @Override
    public Transformer getTransformer(AxisDependency axis) {
        return axis == AxisDependency.LEFT ? mLeftAxisTransformer : mRightAxisTransformer;
    }

    /** The app never turns an axis upside down. */
    @Override
    public boolean isInverted(AxisDependency axis) { return false; }
    public XAxisRenderer getXAxisRenderer() { return mXAxisRenderer; }
    public void setXAxisRenderer(XAxisRenderer renderer) { mXAxisRenderer = renderer; }
    public YAxisRenderer getRendererLeftYAxis() { return mAxisRendererLeft; }
    public void setRendererLeftYAxis(YAxisRenderer renderer) { mAxisRendererLeft = renderer; }
    public boolean isDragEnabled() { return mDragEnabled; }
    public void setDragEnabled(boolean enabled) { mDragEnabled = enabled; }

    /** Kept for the app; dragging here only scrolls, it never selects. */
    public boolean isHighlightPerDragEnabled() { return mHighlightPerDragEnabled; }

    public void setHighlightPerDragEnabled(boolean enabled) { mHighlightPerDragEnabled = enabled; }

    // Zoom gestures and the grid background are not part of this stand-in; the app turns them off.
    public void setScaleEnabled(boolean enabled) {}

    public void setDoubleTapToZoomEnabled(boolean enabled) {}

    public void setDrawGridBackground(boolean enabled) {}

    /** Whether values (and icons) are clipped to the content area. */
    public void setClipValuesToContent(boolean enabled) { mClipValuesToContent = enabled; }

    /** At most this much of the x range is in view at once; the rest is reached by dragging. */
    public void setVisibleXRangeMaximum(float maxXRange) {
        mVisibleXRangeMaximum = maxXRange;
        invalidate();
    }

    // Extra room around the content area, in dp.
    public float getExtraLeftOffset() { return mExtraLeftOffset; }
    public void setExtraLeftOffset(float offset) { mExtraLeftOffset = offset; }
    public float getExtraTopOffset() { return mExtraTopOffset; }
    public void setExtraTopOffset(float offset) { mExtraTopOffset = offset; }
    public float getExtraRightOffset() { return mExtraRightOffset; }
    public void setExtraRightOffset(float offset) { mExtraRightOffset = offset; }
    public float getExtraBottomOffset() { return mExtraBottomOffset; }
    public void setExtraBottomOffset(float offset) { mExtraBottomOffset = offset; }

    @Override
    public float getLowestVisibleX() {
        RectF content = mViewPortHandler.getContentRect();
        return Math.max(mXAxis.mAxisMinimum, (float) mLeftAxisTransformer.getValuesByTouchPoint(content.left, 0f).x);
    }

    @Override
    public float getHighestVisibleX() {
        RectF content = mViewPortHandler.getContentRect();
        return Math.min(mXAxis.mAxisMaximum, (float) mLeftAxisTransformer.getValuesByTouchPoint(content.right, 0f).x);
    }

    /** Axis ranges from the data, offsets from the labels, then the value-to-pixel mapping. */
    private void prepareContent() {
        // Axis ranges, labels and offsets are recomputed on every draw in this stub, so a change
        // to the data or axes shows after invalidate alone; MPAndroidChart works them out in
        // notifyDataSetChanged.
        mXAxis.calculate(mData.getXMin(), mData.getXMax());
        mAxisLeft.calculate(mData.getYMin(AxisDependency.LEFT), mData.getYMax(AxisDependency.LEFT));
        mAxisRight.calculate(mData.getYMin(AxisDependency.RIGHT), mData.getYMax(AxisDependency.RIGHT));
        mAxisRendererLeft.computeAxis(mAxisLeft.mAxisMinimum, mAxisLeft.mAxisMaximum);
        mAxisRendererRight.computeAxis(mAxisRight.mAxisMinimum, mAxisRight.mAxisMaximum);
        float min = Utils.convertDpToPixel(MIN_OFFSET_DP);
        float xLabels = mXAxisRenderer.getRequiredHeight();
        boolean bottom = mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM;
        mViewPortHandler.restrainViewPort(
                min + Utils.convertDpToPixel(mExtraLeftOffset) + mAxisRendererLeft.getRequiredWidth(),
                min + Utils.convertDpToPixel(mExtraTopOffset) + (bottom ? 0f : xLabels),
                min + Utils.convertDpToPixel(mExtraRightOffset) + mAxisRendererRight.getRequiredWidth(),
                min + Utils.convertDpToPixel(mExtraBottomOffset) + (bottom ? xLabels : 0f),
                getWidth(), getHeight());
        mViewPortHandler.setScaleX(Math.max(1f, mXAxis.mAxisRange / mVisibleXRangeMaximum));
        mLeftAxisTransformer.prepareMatrixValuePx(mXAxis.mAxisMinimum, mXAxis.mAxisRange, mAxisLeft.mAxisRange, mAxisLeft.mAxisMinimum);
        mRightAxisTransformer.prepareMatrixValuePx(mXAxis.mAxisMinimum, mXAxis.mAxisRange, mAxisRight.mAxisRange, mAxisRight.mAxisMinimum);
        mXAxisRenderer.computeAxis(getLowestVisibleX(), getHighestVisibleX());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mData == null || mRenderer == null || getWidth() == 0) return;
        prepareContent();
        mXAxisRenderer.renderAxisLine(canvas);
        mAxisRendererLeft.renderAxisLine(canvas);
        mAxisRendererRight.renderAxisLine(canvas);
        mXAxisRenderer.renderGridLines(canvas);
        mAxisRendererLeft.renderGridLines(canvas);
        mAxisRendererRight.renderGridLines(canvas);
        int save = canvas.save();
        canvas.clipRect(mViewPortHandler.getContentRect());
        mRenderer.drawData(canvas);
        if (mIndicesToHighlight != null) mRenderer.drawHighlighted(canvas, mIndicesToHighlight);
        canvas.restoreToCount(save);
        mRenderer.drawExtras(canvas);
        mXAxisRenderer.renderAxisLabels(canvas);
        mAxisRendererLeft.renderAxisLabels(canvas);
        mAxisRendererRight.renderAxisLabels(canvas);
        save = canvas.save();
        if (mClipValuesToContent) canvas.clipRect(mViewPortHandler.getContentRect());
        mRenderer.drawValues(canvas);
        canvas.restoreToCount(save);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isTouchEnabled() || mData == null) return false;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = mLastX = event.getX();
                break;
            case MotionEvent.ACTION_MOVE:
                if (mDragEnabled) {
                    mViewPortHandler.translateX(event.getX() - mLastX);
                    mLastX = event.getX();
                    invalidate();
                }
                break;
            case MotionEvent.ACTION_UP:
                if (Math.abs(event.getX() - mDownX) < Utils.convertDpToPixel(8f)) selectValueAt(event.getX(), event.getY());
                break;
        }
        return true;
    }

    /** Selects the entry nearest in x to the tap (nearest in y among equals) and tells the listener. */
    private void selectValueAt(float x, float y) {
        // This stub also searches sets whose highlighting is off, and a second tap on the selected
        // entry selects it again; MPAndroidChart skips such sets and clears the selection on a
        // repeat tap.
        Entry best = null;
        int bestSet = -1;
        double bestDx = Double.MAX_VALUE, bestDy = Double.MAX_VALUE;
        for (int i = 0; i < mData.getDataSetCount(); i++) {
            IDataSet set = mData.getDataSets().get(i);
            Transformer trans = getTransformer(set.getAxisDependency());
            for (int j = 0; j < set.getEntryCount(); j++) {
                Entry e = set.getEntryForIndex(j);
                MPPointD p = trans.getPixelForValues(e.getX(), e.getY());
                double dx = Math.abs(p.x - x), dy = Math.abs(p.y - y);
                if (dx < bestDx - 0.5 || (dx <= bestDx + 0.5 && dy < bestDy)) {
                    best = e;
                    bestSet = i;
                    bestDx = dx;
                    bestDy = dy;
                }
            }
        }
        mIndicesToHighlight = best == null ? null : new Highlight[] {new Highlight(best.getX(), best.getY(), bestSet)};
        if (mSelectionListener != null) {
            if (best == null) mSelectionListener.onNothingSelected();
            else mSelectionListener.onValueSelected(best, mIndicesToHighlight[0]);
        }
        invalidate();
    }
}
