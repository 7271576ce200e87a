// Stand-in for MPAndroidChart (not served by the registry), with only the members the app calls.
package com.github.mikephil.charting.utils;

import android.graphics.RectF;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.interfaces.datasets.IBubbleDataSet;

/** Maps chart values to pixels of the content area and back, with the view port's x zoom and drag. */
public class Transformer {
    protected final ViewPortHandler mViewPortHandler;
    private float mXMin, mXScale = 1f, mYMin, mYScale = 1f;

    public Transformer(ViewPortHandler viewPortHandler) { mViewPortHandler = viewPortHandler; }

    /** The axis ranges shown in the content area (the whole x range before zoom). */
    public void prepareMatrixValuePx(float xChartMin, float deltaX, float deltaY, float yChartMin) {
        RectF r = mViewPortHandler.mContentRect;
        mXMin = xChartMin;
        mXScale = r.width() / deltaX;
        mYMin = yChartMin;
        mYScale = r.height() / deltaY;
    }

    private float pixelX(float x) {
        ViewPortHandler h = mViewPortHandler;
        return h.mContentRect.left + h.mTransX + (x - mXMin) * mXScale * h.mScaleX;
    }

    /**
     * The y value ignores the view port's zoom and drag, unlike the library, whose touch matrix
     * scales and moves both axes.
     */
    private float pixelY(float y) { return mViewPortHandler.mContentRect.bottom - (y - mYMin) * mYScale; }

    /** Maps x, y pairs in place. */
    public void pointValuesToPixel(float[] pts) {
        for (int i = 0; i + 1 < pts.length; i += 2) {
            pts[i] = pixelX(pts[i]);
            pts[i + 1] = pixelY(pts[i + 1]);
        }
    }

    public void rectValueToPixel(RectF r) {
        r.set(pixelX(r.left), pixelY(r.top), pixelX(r.right), pixelY(r.bottom));
    }

    /** Pixel x, y pairs of the data set's entries from index from to index to. */
    public float[] generateTransformedValuesBubble(IBubbleDataSet data, int from, int to) {
        float[] values = new float[Math.max(0, to - from + 1) * 2];
        for (int j = 0; j < values.length; j += 2) {
            Entry e = data.getEntryForIndex(j / 2 + from);
            values[j] = e.getX();
            values[j + 1] = e.getY();
        }
        pointValuesToPixel(values);
        return values;
    }

    public MPPointD getPixelForValues(float x, float y) { return new MPPointD(pixelX(x), pixelY(y)); }

    public MPPointD getValuesByTouchPoint(float x, float y) {
        ViewPortHandler h = mViewPortHandler;
        return new MPPointD((x - h.mContentRect.left - h.mTransX) / (mXScale * h.mScaleX) + mXMin,
                (h.mContentRect.bottom - y) / mYScale + mYMin);
    }
}
