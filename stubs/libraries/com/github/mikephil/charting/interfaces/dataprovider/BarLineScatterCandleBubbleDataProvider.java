// Stand-in for MPAndroidChart (not served by the registry), with only the members the app calls.
package com.github.mikephil.charting.interfaces.dataprovider;

import com.github.mikephil.charting.components.YAxis.AxisDependency;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.utils.Transformer;

/** What a renderer reads from the chart it draws. */
public interface BarLineScatterCandleBubbleDataProvider {
    Transformer getTransformer(AxisDependency axis);

    boolean isInverted(AxisDependency axis);

    ChartData<?> getData();

    int getMaxVisibleCount();

    float getLowestVisibleX();

    float getHighestVisibleX();
}
