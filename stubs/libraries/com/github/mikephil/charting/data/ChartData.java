// Stand-in for MPAndroidChart (not served by the registry), with only the members the app calls.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.components.YAxis.AxisDependency;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import java.util.List;

public class ChartData<T extends IDataSet> {
    protected final List<T> mDataSets;

    public ChartData(List<T> dataSets) { mDataSets = dataSets; }
    public List<T> getDataSets() { return mDataSets; }
    public int getDataSetCount() { return mDataSets.size(); }

    public int getEntryCount() {
        int count = 0;
        for (T set : mDataSets) count += set.getEntryCount();
        return count;
    }

    /**
     * This stub scans the entries afresh on each call; MPAndroidChart caches the bounds until
     * notifyDataChanged.
     */
    public float getXMin() { return bound(true, false, null); }
    public float getXMax() { return bound(true, true, null); }
    /**
     * This stub gives 0 for an axis that has no sets; MPAndroidChart falls back to the other
     * axis's value.
     */
    public float getYMin(AxisDependency axis) { return bound(false, false, axis); }
    public float getYMax(AxisDependency axis) { return bound(false, true, axis); }

    /** Smallest or largest x or y of the entries (of the sets on the given axis); 0 when there are none. */
    private float bound(boolean x, boolean max, AxisDependency axis) {
        float v = max ? -Float.MAX_VALUE : Float.MAX_VALUE;
        boolean any = false;
        for (T set : mDataSets) {
            if (axis != null && set.getAxisDependency() != axis) continue;
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                float f = x ? e.getX() : e.getY();
                v = max ? Math.max(v, f) : Math.min(v, f);
                any = true;
            }
        }
        return any ? v : 0f;
    }
}
