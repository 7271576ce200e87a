// Stand-in for MPAndroidChart (not served by the registry), with only the members the app calls.
package com.github.mikephil.charting.components;

/** The app only switches the legend off, so this stand-in never draws one. */
public class Legend extends ComponentBase {}
