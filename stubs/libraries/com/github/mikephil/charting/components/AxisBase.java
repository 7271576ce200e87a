// Stand-in for MPAndroidChart (not served by the registry), with only the members the app calls.
package com.github.mikephil.charting.components;

import android.graphics.Color;
import com.github.mikephil.charting.formatter.ValueFormatter;

/** An axis: its range, where its labels go and how they and its lines look. */
public abstract class AxisBase extends ComponentBase {
    private static final int DEFAULT_LABEL_COUNT = 6;

    private ValueFormatter mValueFormatter = new ValueFormatter() {};
    private int mGridColor = Color.GRAY, mAxisLineColor = Color.GRAY;
    private boolean mDrawAxisLine = true, mForceLabels, mShowOnlyMinMax, mGranularityEnabled;
    private int mLabelCount = DEFAULT_LABEL_COUNT;
    private float mGranularity = 1f;
    private boolean mCustomAxisMin, mCustomAxisMax;
    private float mDataMin, mDataMax;
    public float mAxisMinimum, mAxisMaximum, mAxisRange;
    /** Values that get a label (and a grid line), as the axis renderer last computed them. */
    public float[] mEntries = new float[0];

    public ValueFormatter getValueFormatter() { return mValueFormatter; }
    public void setValueFormatter(ValueFormatter formatter) { mValueFormatter = formatter; }
    public int getGridColor() { return mGridColor; }
    public void setGridColor(int color) { mGridColor = color; }
    public int getAxisLineColor() { return mAxisLineColor; }
    public void setAxisLineColor(int color) { mAxisLineColor = color; }
    public boolean isDrawAxisLineEnabled() { return mDrawAxisLine; }
    public void setDrawAxisLine(boolean enabled) { mDrawAxisLine = enabled; }

    /** force: the range is cut into exactly count equal steps; otherwise about count rounded steps. */
    public void setLabelCount(int count, boolean force) {
        // This stub keeps the count as given, so 0 or less gives no labels; MPAndroidChart clamps
        // it to between 2 and 25.
        mLabelCount = count;
        mForceLabels = force;
    }

    public void resetLabelCount() { setLabelCount(DEFAULT_LABEL_COUNT, false); }
    public void setShowOnlyMinMax(boolean enabled) { mShowOnlyMinMax = enabled; }
    public float getGranularity() { return mGranularity; }
    public void setGranularity(float granularity) { mGranularity = granularity; }
    public boolean isGranularityEnabled() { return mGranularityEnabled; }
    public void setGranularityEnabled(boolean enabled) { mGranularityEnabled = enabled; }
    public float getAxisMinimum() { return mAxisMinimum; }

    public void setAxisMinimum(float min) {
        // This stub leaves mAxisRange as it was until the next calculate; MPAndroidChart updates
        // the range here at once.
        mCustomAxisMin = true;
        mAxisMinimum = min;
    }

    public float getAxisMaximum() { return mAxisMaximum; }

    public void setAxisMaximum(float max) {
        mCustomAxisMax = true;
        mAxisMaximum = max;
    }

    /** The minimum follows the data again. */
    public void resetCustomAxisMin() { mCustomAxisMin = false; }

    /** The range from the data's smallest and largest value, where no minimum or maximum is set. */
    public void calculate(float dataMin, float dataMax) {
        mDataMin = dataMin;
        mDataMax = dataMax;
        float min = mCustomAxisMin ? mAxisMinimum : dataMin;
        float max = mCustomAxisMax ? mAxisMaximum : dataMax + spaceTop(Math.abs(dataMax - dataMin));
        if (max == min) {
            max += 1f;
            if (!mCustomAxisMin) min -= 1f;
        }
        mAxisMinimum = min;
        mAxisMaximum = max;
        mAxisRange = Math.abs(max - min);
    }

    protected float spaceTop(float range) { return 0f; }

    /** Recalculates the range from the data last given. */
    public void calculateMinMax() { calculate(mDataMin, mDataMax); }

    /** Label positions for the whole range. */
    public void computeOffsets() { computeEntries(mAxisMinimum, mAxisMaximum); }

    /** Brings range and label positions up to date with the settings. */
    public void applyLayout() {
        calculateMinMax();
        computeOffsets();
    }

    /** Label positions from min to max: the two ends only, count equal steps, or rounded steps. */
    public void computeEntries(float min, float max) {
        double range = Math.abs(max - min);
        if (mShowOnlyMinMax) {
            mEntries = new float[] {min, max};
            return;
        }
        if (mLabelCount <= 0 || range == 0) {
            mEntries = new float[0];
            return;
        }
        // With force, this stub cuts the range into count steps and so makes count + 1 labels:
        // count 4 on 0..100 gives a step of 25, n = floor(100 / 25) + 1 = 5, so 0, 25, 50, 75,
        // 100. MPAndroidChart's forced labels are count values spaced over count - 1 steps.
        double step = range / mLabelCount;
        if (!mForceLabels) { // one significant digit
            double magnitude = Math.pow(10, Math.floor(Math.log10(step)));
            step = Math.round(step / magnitude) * magnitude;
        }
        if (mGranularityEnabled && step < mGranularity) step = mGranularity;
        double first = mForceLabels ? min : Math.ceil(min / step) * step;
        int n = (int) Math.floor((max - first) / step + 1e-6) + 1;
        mEntries = new float[Math.max(n, 0)];
        for (int i = 0; i < mEntries.length; i++) mEntries[i] = (float) (first + i * step);
    }
}
