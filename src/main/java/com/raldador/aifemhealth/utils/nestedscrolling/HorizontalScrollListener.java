/*
 * Forwards scroll changes from a NestedScrollView to a static handler on a spring layout, passing
 * the new and old offsets unchanged. The int mode fixed at construction decides which layout type
 * the stored group is cast to.
 */
package com.raldador.aifemhealth.utils.nestedscrolling;

import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;

public final class HorizontalScrollListener implements NestedScrollView.OnScrollChangeListener {
    public final int mode;

    public final ViewGroup group;

    public HorizontalScrollListener(ViewGroup  group,int mode) {
        this.mode = mode;
        this.group = group;
    }


    @Override
    public final void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // Mode 0 routes to a HorizontalSpringLayout, any other mode to a SpringLayout.
        switch (this.mode) {
            case 0:
                // The group must be a HorizontalSpringLayout when mode is 0, or this cast fails
                // when the first scroll event arrives.
                HorizontalSpringLayout.handleScrollChange((HorizontalSpringLayout) group, v,  scrollX,  scrollY,  oldScrollX,  oldScrollY);
                return;
            default:
                SpringLayout.handleScrollChange((SpringLayout) group, v,  scrollX,  scrollY,  oldScrollX,  oldScrollY);
                return;
        }
    }
}
