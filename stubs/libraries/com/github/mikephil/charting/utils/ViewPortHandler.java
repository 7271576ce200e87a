// Stand-in for MPAndroidChart (not served by the registry), with only the members the app calls.
package com.github.mikephil.charting.utils;

import android.graphics.RectF;

/** The chart's content area (inside the axis labels and offsets) and the x zoom and drag applied to it. */
public class ViewPortHandler {
    public final RectF mContentRect = new RectF();
    /** Whole x range over visible x range, and the drag offset in pixels (0 down to the far end). */
    float mScaleX = 1f, mTransX = 0f;

    public RectF getContentRect() { return mContentRect; }

    public void restrainViewPort(float offsetLeft, float offsetTop, float offsetRight, float offsetBottom,
                                 float chartWidth, float chartHeight) {
        mContentRect.set(offsetLeft, offsetTop, chartWidth - offsetRight, chartHeight - offsetBottom);
    }

    public float getScaleX() { return mScaleX; }

    public void setScaleX(float scaleX) {
        mScaleX = scaleX;
        translateX(0f);
    }

    /** Drags the content by dx pixels, kept between its first and its last visible part. */
    public void translateX(float dx) {
        float min = -mContentRect.width() * (mScaleX - 1f);
        mTransX = Math.max(min, Math.min(0f, mTransX + dx));
    }

    // The bounds checks allow one pixel for rounding.
    public boolean isInBoundsLeft(float x) { return mContentRect.left <= x + 1; }
    public boolean isInBoundsRight(float x) { return x - 1 <= mContentRect.right; }
    public boolean isInBoundsY(float y) { return mContentRect.top <= y + 1 && y - 1 <= mContentRect.bottom; }
}
