// Stand-in for MPAndroidChart (not served by the registry), with only the members the app calls.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IBubbleDataSet;
import java.util.List;

public class BubbleData extends ChartData<IBubbleDataSet> {
    public BubbleData(List<IBubbleDataSet> dataSets) { super(dataSets); }
}
