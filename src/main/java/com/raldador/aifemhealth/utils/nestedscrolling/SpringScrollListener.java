/*
 * Passes each NestedScrollView scroll change to SpringScrollView's static handler, together with
 * the stored scroll view and the new and old offsets.
 */
package com.raldador.aifemhealth.utils.nestedscrolling;

import androidx.core.widget.NestedScrollView;

public final class SpringScrollListener implements NestedScrollView.OnScrollChangeListener {
    public final int mode;

    public final SpringScrollView scrollView;

    public SpringScrollListener(SpringScrollView  scrollView,int mode) {
        this.mode = mode;
        this.scrollView = scrollView;
    }

    @Override
    public final void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // Both cases forward identical arguments, so any mode value produces the same call; v is
        // the view that scrolled and is passed separately from the stored scrollView.
        switch (mode) {
            case 0:
                SpringScrollView.handleScrollChange(scrollView, v,  scrollX,  scrollY,  oldScrollX,  oldScrollY);
                return;
            default:
                SpringScrollView.handleScrollChange(scrollView, v,  scrollX, scrollY, oldScrollX, oldScrollY);
                return;
        }
    }
}
