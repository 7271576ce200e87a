// Stand-in for MPAndroidChart (not served by the registry), with only the members the app calls.
package com.github.mikephil.charting.data;

import android.graphics.Color;
import com.github.mikephil.charting.components.YAxis.AxisDependency;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Utils;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** A list of entries sorted by x, with the colours and flags they are drawn with. */
public class DataSet<T extends Entry> implements IDataSet {
    protected final List<T> mEntries;
    private List<Integer> mColors = new ArrayList<>(Arrays.asList(Color.rgb(140, 234, 255)));
    private final List<Integer> mValueColors = new ArrayList<>(Arrays.asList(Color.BLACK));
    private AxisDependency mAxisDependency = AxisDependency.LEFT;
    /**
     * This stub draws no icons until setDrawIcons(true) is called; MPAndroidChart's data sets draw
     * them by default.
     */
    private boolean mHighlightEnabled = true, mDrawValues = true, mDrawIcons;
    private int mHighLightColor = Color.rgb(255, 187, 115);
    private final ValueFormatter mValueFormatter = new ValueFormatter() {};
    private final MPPointF mIconsOffset = new MPPointF(0f, 0f);

    /**
     * This stub stores a null list as it is, so the later count and index calls throw;
     * MPAndroidChart swaps in an empty list.
     */
    public DataSet(List<T> entries) { mEntries = entries; }
    @Override public int getEntryCount() { return mEntries.size(); }
    @Override public T getEntryForIndex(int index) { return mEntries.get(index); }
    public List<Integer> getColors() { return mColors; }
    public void setColors(List<Integer> colors) { mColors = colors; }
    public int getColor() { return mColors.get(0); }
    @Override public int getColor(int index) { return mColors.get(index % mColors.size()); }
    public List<Integer> getValueTextColors() { return mValueColors; }

    @Override public int getValueTextColor(int index) {
        return mValueColors.get(index % mValueColors.size());
    }

    /**
     * This stub fixes the size at 9 dp; MPAndroidChart lets a data set's value text size be set.
     */
    @Override public float getValueTextSize() { return Utils.convertDpToPixel(9f); }
    @Override public AxisDependency getAxisDependency() { return mAxisDependency; }
    public void setAxisDependency(AxisDependency dependency) { mAxisDependency = dependency; }
    @Override public boolean isHighlightEnabled() { return mHighlightEnabled; }
    public void setHighlightEnabled(boolean enabled) { mHighlightEnabled = enabled; }
    @Override public int getHighLightColor() { return mHighLightColor; }
    public void setHighLightColor(int color) { mHighLightColor = color; }
    @Override public boolean isDrawValuesEnabled() { return mDrawValues; }
    public void setDrawValues(boolean enabled) { mDrawValues = enabled; }
    @Override public boolean isDrawIconsEnabled() { return mDrawIcons; }
    public void setDrawIcons(boolean enabled) { mDrawIcons = enabled; }
    /**
     * This stub always returns its own default formatter; MPAndroidChart's data sets take one
     * through setValueFormatter.
     */
    @Override public ValueFormatter getValueFormatter() { return mValueFormatter; }
    public MPPointF getIconsOffset() { return mIconsOffset; }
}
