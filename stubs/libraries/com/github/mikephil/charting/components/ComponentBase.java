// Stand-in for MPAndroidChart (not served by the registry), with only the members the app calls.
package com.github.mikephil.charting.components;

import android.graphics.Color;
import android.graphics.Typeface;
import com.github.mikephil.charting.utils.Utils;

public abstract class ComponentBase {
    private boolean mEnabled = true;
    private Typeface mTypeface;
    private int mTextColor = Color.BLACK;

    public boolean isEnabled() { return mEnabled; }
    public void setEnabled(boolean enabled) { mEnabled = enabled; }
    public Typeface getTypeface() { return mTypeface; }
    public void setTypeface(Typeface typeface) { mTypeface = typeface; }
    public int getTextColor() { return mTextColor; }
    public void setTextColor(int color) { mTextColor = color; }

    /** Label text size and the gaps between labels and the content area, in pixels. */
    public float getTextSize() { return Utils.convertDpToPixel(10f); }

    /**
     * This stub fixes both offsets at 5 dp and the text size at 10 dp; MPAndroidChart uses these
     * as defaults and lets each be set.
     */
    public float getXOffset() { return Utils.convertDpToPixel(5f); }
    public float getYOffset() { return Utils.convertDpToPixel(5f); }
}
