// Stand-in for MPAndroidChart (not served by the registry), with only the members the app calls.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.components.YAxis.AxisDependency;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.ValueFormatter;

public interface IDataSet {
    int getEntryCount();

    Entry getEntryForIndex(int index);

    AxisDependency getAxisDependency();

    int getColor(int index);

    int getValueTextColor(int index);

    float getValueTextSize();

    ValueFormatter getValueFormatter();

    boolean isDrawValuesEnabled();

    boolean isDrawIconsEnabled();

    boolean isHighlightEnabled();

    int getHighLightColor();
}
