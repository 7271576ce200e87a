// Stand-in for MPAndroidChart (not served by the registry), with only the members the app calls.
package com.github.mikephil.charting.data;

import android.graphics.Color;
import com.github.mikephil.charting.utils.Utils;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class LineDataSet extends DataSet<Entry> {
    /**
     * Only two modes exist here; the library also has STEPPED and CUBIC_BEZIER.
     */
    public enum Mode { LINEAR, HORIZONTAL_BEZIER }

    private Mode mMode = Mode.LINEAR;
    private List<Integer> mCircleColors = new ArrayList<>(Arrays.asList(Color.rgb(140, 234, 255)));
    private float mLineWidth = Utils.convertDpToPixel(1f), mCircleRadius = Utils.convertDpToPixel(4f);
    private boolean mDrawCircleHole = true;

    public LineDataSet(List<Entry> entries) { super(entries); }
    public Mode getMode() { return mMode; }
    public void setMode(Mode mode) { mMode = mode; }
    public List<Integer> getCircleColors() { return mCircleColors; }
    public void setCircleColors(List<Integer> colors) { mCircleColors = colors; }
    public int getCircleColor(int index) { return mCircleColors.get(index % mCircleColors.size()); }

    /** Line width and circle radius are in pixels. */
    public float getLineWidth() { return mLineWidth; }

    /**
     * Both this setter and setCircleRadius store the value as given, in pixels; the library's
     * setters take dp and convert it.
     */
    public void setLineWidth(float width) { mLineWidth = width; }
    public float getCircleRadius() { return mCircleRadius; }
    public void setCircleRadius(float radius) { mCircleRadius = radius; }
    public boolean isDrawCircleHoleEnabled() { return mDrawCircleHole; }
    public void setDrawCircleHole(boolean enabled) { mDrawCircleHole = enabled; }

    // The area under the line is never filled here (the app does not ask for it), so its colour
    // and alpha have nothing to change.
    public void setFillColor(int color) {}

    public void setFillAlpha(int alpha) {}
}
