// Stand-in for MPAndroidChart (not served by the registry), with only the members the app calls.
package com.github.mikephil.charting.buffer;

import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

/** Bars as value rectangles, four floats each: left, top, right, bottom. */
public class BarBuffer {
    public final float[] buffer;
    private int index;
    private float phaseX = 1f, phaseY = 1f, barWidth = 1f;
    private boolean inverted;

    public BarBuffer(int size) { buffer = new float[size]; }

    public void setPhases(float phaseX, float phaseY) {
        this.phaseX = phaseX;
        this.phaseY = phaseY;
    }

    public void setInverted(boolean inverted) { this.inverted = inverted; }
    public void setBarWidth(float barWidth) { this.barWidth = barWidth; }

    /** Bars from 0 to each entry's y, barWidth wide around its x. */
    public void feed(IBarDataSet data) {
        index = 0;
        int count = (int) Math.min(Math.ceil(data.getEntryCount() * phaseX), data.getEntryCount());
        for (int i = 0; i < count && index + 3 < buffer.length; i++) {
            BarEntry e = (BarEntry) data.getEntryForIndex(i);
            // A stacked entry becomes one bar of its total y here; the library gives each stack
            // value its own rectangle.
            float y = e.getY() * phaseY, top = Math.max(y, 0f), bottom = Math.min(y, 0f);
            buffer[index++] = e.getX() - barWidth / 2f;
            buffer[index++] = inverted ? bottom : top;
            buffer[index++] = e.getX() + barWidth / 2f;
            buffer[index++] = inverted ? top : bottom;
        }
    }

    /** Number of floats the last feed filled. */
    public int size() { return index; }
}
