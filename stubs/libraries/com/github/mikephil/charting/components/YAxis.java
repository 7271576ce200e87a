// Stand-in for MPAndroidChart (not served by the registry), with only the members the app calls.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
    public enum AxisDependency { LEFT, RIGHT }
    public enum YAxisLabelPosition { OUTSIDE_CHART, INSIDE_CHART }

    private final AxisDependency mAxisDependency;
    private YAxisLabelPosition mLabelPosition = YAxisLabelPosition.OUTSIDE_CHART;
    private float mSpacePercentTop = 10f;

    public YAxis(AxisDependency axis) { mAxisDependency = axis; }
    public AxisDependency getAxisDependency() { return mAxisDependency; }
    public YAxisLabelPosition getLabelPosition() { return mLabelPosition; }
    public void setLabelPosition(YAxisLabelPosition position) { mLabelPosition = position; }

    /** Room above the largest value, in percent of the data range (when the maximum is not set). */
    public float getSpaceTop() { return mSpacePercentTop; }

    public void setSpaceTop(float percent) { mSpacePercentTop = percent; }

    /**
     * This stub adds room only above the maximum; MPAndroidChart's YAxis also adds 10 percent of
     * the range below the minimum by default.
     */
    @Override
    protected float spaceTop(float range) { return range * mSpacePercentTop / 100f; }
}
