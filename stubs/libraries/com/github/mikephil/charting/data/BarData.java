// Stand-in for MPAndroidChart (not served by the registry), with only the members the app calls.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import java.util.ArrayList;
import java.util.List;

public class BarData extends ChartData<IBarDataSet> {
    private float mBarWidth = 0.85f;

    /**
     * This stub copies the list; MPAndroidChart's BarData keeps the caller's list itself.
     */
    public BarData(List<? extends IBarDataSet> dataSets) { super(new ArrayList<>(dataSets)); }

    /** Bar width in x units. */
    public float getBarWidth() { return mBarWidth; }

    public void setBarWidth(float width) { mBarWidth = width; }
}
