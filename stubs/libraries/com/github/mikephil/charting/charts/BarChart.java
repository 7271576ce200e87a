// Stand-in for MPAndroidChart (not served by the registry), with only the members the app calls.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider;
import com.github.mikephil.charting.renderer.BarChartRenderer;

public class BarChart extends BarLineChartBase<BarData> implements BarDataProvider {
    private boolean mDrawBarShadow;

    public BarChart(Context context) { this(context, null, 0); }
    public BarChart(Context context, AttributeSet attrs) { this(context, attrs, 0); }

    public BarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mRenderer = new BarChartRenderer(this, mAnimator, mViewPortHandler);
    }

    @Override
    public BarData getBarData() { return mData; }

    @Override
    public boolean isDrawBarShadowEnabled() { return mDrawBarShadow; }

    /** A full-height shadow behind each bar. */
    public void setDrawBarShadow(boolean enabled) { mDrawBarShadow = enabled; }
}
