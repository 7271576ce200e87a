// Stand-in for MPAndroidChart (not served by the registry), with only the members the app calls.
package com.github.mikephil.charting.utils;

public class MPPointF {
    public float x, y;

    public MPPointF(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public static MPPointF getInstance(float x, float y) { return new MPPointF(x, y); }
    public static MPPointF getInstance(MPPointF copy) { return new MPPointF(copy.x, copy.y); }

    /** The library pools its points; this stand-in makes new ones, so there is nothing to give back. */
    public static void recycleInstance(MPPointF instance) {}
}
