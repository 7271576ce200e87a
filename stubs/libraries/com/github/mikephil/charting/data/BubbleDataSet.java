// Stand-in for MPAndroidChart (not served by the registry), with only the members the app calls.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IBubbleDataSet;
import java.util.List;

public class BubbleDataSet extends DataSet<BubbleEntry> implements IBubbleDataSet {
    /** The label names the set in a legend, which this stand-in does not draw. */
    public BubbleDataSet(List<BubbleEntry> entries, String label) { super(entries); }
}
