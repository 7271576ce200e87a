// Stand-in for MPAndroidChart (not served by the registry), with only the members the app calls.
package com.github.mikephil.charting.interfaces.datasets;

public interface IBubbleDataSet extends IDataSet {}
