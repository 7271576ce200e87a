// Stand-in for MPAndroidChart (not served by the registry), with only the members the app calls.
package com.github.mikephil.charting.animation;

/** Animation progress; the app starts no chart animation, so values are always drawn in full. */
public class ChartAnimator {
    public float getPhaseY() { return 1f; }
}
