/*
 * Marks the layout as scrolling during a gesture and, once the row has moved far enough from its
 * closest edge, stops the parent from intercepting touches for the rest of that gesture; onDown
 * resets both flags at the start of each gesture.
 */
package com.raldador.aifemhealth.ui.main.mine;

import android.view.GestureDetector;
import android.view.MotionEvent;

public final class SwipeRevealGestureListener extends GestureDetector.SimpleOnGestureListener {

    /**
     * Whether the parent has already been asked not to intercept touch events.
     */
    public boolean disallowRequested = false;
    public final SwipeRevealLayout layout;

    public SwipeRevealGestureListener(SwipeRevealLayout swipeRevealLayout) {
        super();
        this.layout = swipeRevealLayout;
    }

    @Override
    public boolean onScroll(final MotionEvent downEvent, final MotionEvent currentEvent, final float distanceX, final float distanceY) {
        this.layout.isScrolling = true;
        // With no parent there is nothing to ask; isScrolling is already set by then.
        if (this.layout.getParent() == null) {
            return false;
        }
        // The flag latches: once the distance reaches minDistRequestDisallowParent it stays true
        // until the next onDown, even if the row moves back.
        if (!this.disallowRequested) {
            this.disallowRequested = SwipeRevealLayout.getDistToClosestEdge(this.layout) >= this.layout.minDistRequestDisallowParent;
        }
        // Sent on every scroll event, so the parent is told false and may still intercept until
        // the threshold is met.
        this.layout.getParent().requestDisallowInterceptTouchEvent(this.disallowRequested);
        return false;
    }

    @Override
    public boolean onFling(final MotionEvent e1, final MotionEvent e2, final float velocityX, final float velocityY) {
        this.layout.isScrolling = true;
        return false;
    }

    @Override
    public boolean onDown(final MotionEvent motionEvent) {
        this.layout.isScrolling = false;
        this.disallowRequested = false;
        return true;
    }
}
