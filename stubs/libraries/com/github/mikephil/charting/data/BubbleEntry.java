// Stand-in for MPAndroidChart (not served by the registry), with only the members the app calls.
package com.github.mikephil.charting.data;

import android.graphics.drawable.Drawable;

public class BubbleEntry extends Entry {
    /**
     * MPAndroidChart's matching constructor also takes a size after y.
     */
    public BubbleEntry(float x, float y, Drawable icon, Object data) { super(x, y, icon, data); }

    /** Bubble size in pixels: the entries the app makes carry none, so only their icons show. */
    public float getSize() { return 0f; }
}
