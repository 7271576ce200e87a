/*
 * Moves a SwipeRevealLayout's mainView by touch through the layout's dragHelper. A capture starts
 * from tryCaptureView or onEdgeDragStarted unless dragLocked is set. The clamp methods keep
 * mainView between its closed rectangle and one secondaryView width or height away, and
 * onViewReleased settles it open or closed. onViewDragStateChanged turns the helper's drag states
 * into the layout's state and reports changes to swipeListener, which MineSyncState.bind points at
 * its per-id cache. Every method works on the layout's own fields, and the callback keeps no state
 * beyond its layout reference.
 */
package com.raldador.aifemhealth.ui.main.mine;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

public final class SwipeRevealDragCallback extends ViewDragHelper.Callback {
    /**
     * The layout whose fields every callback method reads and writes; it is fixed, so one callback
     * serves one layout.
     */
    public final SwipeRevealLayout layout;

    public SwipeRevealDragCallback(SwipeRevealLayout swipeRevealLayout) {
        super();
        this.layout = swipeRevealLayout;
    }

    /**
     * Clears aborted so that the drag starting here reports state changes again. Then, unless
     * dragLocked is set, it captures mainView itself, whichever child was touched. Returning false
     * keeps ViewDragHelper from also capturing the touched child.
     */
    @Override
    public boolean tryCaptureView(final View child, int activePointerId) {
        this.layout.aborted = false;
        if (this.layout.dragLocked) {
            return false;
        }
        SwipeRevealLayout swipeRevealLayout = this.layout;
        swipeRevealLayout.dragHelper.captureChildView(swipeRevealLayout.mainView, activePointerId);
        return false;
    }

    /**
     * Limits mainView's left to within one secondaryView width of its closed left: edge 1 allows
     * only rightward travel and edge 2 only leftward. With a closed left of 0 and a width of 200,
     * edge 1 turns 250 into 200 and -30 into 0. Other edges keep the current left, so the row
     * cannot slide sideways.
     */
    @Override
    public int clampViewPositionHorizontal(final View child, final int left, int dx) {
        final int mode = this.layout.dragEdge;
        if (mode == 1) {
            return Math.max(Math.min(left, this.layout.rectMainClose.left + this.layout.secondaryView.getWidth()), this.layout.rectMainClose.left);
        }
        if (mode != 2) {
            return child.getLeft();
        }
        return Math.max(Math.min(left, this.layout.rectMainClose.left), this.layout.rectMainClose.left - this.layout.secondaryView.getWidth());
    }

    /**
     * Works like the horizontal clamp, on the top: edge 4 lets mainView move down by up to
     * secondaryView's height, edge 8 lets it move up by as much, and other edges hold the current
     * top.
     */
    @Override
    public int clampViewPositionVertical(final View child, final int top, int dy) {
        final int mode = this.layout.dragEdge;
        if (mode == 4) {
            return Math.max(Math.min(top, this.layout.rectMainClose.top + this.layout.secondaryView.getHeight()), this.layout.rectMainClose.top);
        }
        if (mode != 8) {
            return child.getTop();
        }
        return Math.max(Math.min(top, this.layout.rectMainClose.top), this.layout.rectMainClose.top - this.layout.secondaryView.getHeight());
    }

    /**
     * Maps the helper's drag states onto the layout's state. Idle gives 0 when mainView rests on
     * its closed position (left for edges 1 and 2, top otherwise) and 2 anywhere else. Dragging
     * gives 4, and settling leaves the state unchanged. The loop body runs exactly once.
     */
    @Override
    public void onViewDragStateChanged(final int state) {
        super.onViewDragStateChanged(state);
        int previousState = this.layout.state;
        while (true) {
            if (state == 0) {
                if (this.layout.dragEdge == 1 || this.layout.dragEdge == 2) {
                    if (this.layout.mainView.getLeft() == this.layout.rectMainClose.left) {
                        this.layout.state = 0;
                    } else {
                        this.layout.state = 2;
                    }
                } else if (this.layout.mainView.getTop() == this.layout.rectMainClose.top) {
                    this.layout.state = 0;
                } else {
                    this.layout.state = 2;
                }
            } else if (state == 1) {
                this.layout.state = 4;
            }
            break;
        }
        // The listener hears only real changes and nothing while aborted. MineSyncState caches
        // these values and its bind reopens only 2 or 3, so a row saved as 4 mid-drag comes back
        // closed.
        if (this.layout.swipeListener == null || this.layout.aborted) {
            return;
        }
        if (previousState != this.layout.state) {
            this.layout.swipeListener.onDragStateChanged(this.layout.state);
        }
    }

    @Override
    public void onViewPositionChanged(final View changedView, final int left, final int top, final int dx, final int dy) {
        super.onViewPositionChanged(changedView, left, top, dx, dy);
        // In mode 1, secondaryView is shifted by the same delta as mainView along the drag axis,
        // so the two move together; other modes leave it in place.
        if (this.layout.mode == 1) {
            if (this.layout.dragEdge != 1 && this.layout.dragEdge != 2) {
                this.layout.secondaryView.offsetTopAndBottom(dy);
            } else {
                this.layout.secondaryView.offsetLeftAndRight(dx);
            }
        }
        if (this.layout.mainView.getLeft() == this.layout.lastMainLeft) {
            if (this.layout.mainView.getTop() != this.layout.lastMainTop) {
            }
        }
        this.layout.getClass();
        this.layout.lastMainLeft = this.layout.mainView.getLeft();
        this.layout.lastMainTop = this.layout.mainView.getTop();
        // Schedules a redraw on the next animation frame so the moved views are drawn.
        ViewCompat.postInvalidateOnAnimation(this.layout);
    }

    /**
     * Decides between open and close on release. A fling is checked first, with the velocity
     * truncated to int and converted to dp; otherwise position against the halfway pivot decides.
     * For edge 1, a rightward fling of 350 against a minFlingVelocity of 300 opens the row however
     * little it moved. A slow release opens it only once mainView's left has reached the pivot.
     * Edges other than 1, 2, 4 and 8 do nothing, leaving mainView where it was dropped.
     */
    @Override
    public void onViewReleased(final View releasedChild, final float xvel, final float yvel) {
        boolean shouldOpenStartSide = SwipeRevealLayout.pxToDp(this.layout, (int) xvel) >= this.layout.minFlingVelocity;
        boolean shouldOpenEndSide = SwipeRevealLayout.pxToDp(this.layout, (int) xvel) <= -this.layout.minFlingVelocity;
        boolean shouldOpenTopSide = SwipeRevealLayout.pxToDp(this.layout, (int) yvel) <= -this.layout.minFlingVelocity;
        boolean shouldOpenBottomSide = SwipeRevealLayout.pxToDp(this.layout, (int) yvel) >= this.layout.minFlingVelocity;
        final int closestHorizontalEdge = SwipeRevealLayout.getHalfwayPivotHorizontal(this.layout);
        final int closestVerticalEdge = SwipeRevealLayout.getHalfwayPivotVertical(this.layout);
        int i = this.layout.dragEdge;
        if (i == 1) {
            if (shouldOpenStartSide) {
                this.layout.open(true);
            } else if (shouldOpenEndSide) {
                this.layout.close(true);
            } else if (this.layout.mainView.getLeft() < closestHorizontalEdge) {
                this.layout.close(true);
            } else {
                this.layout.open(true);
            }
        } else if (i == 2) {
            if (shouldOpenStartSide) {
                this.layout.close(true);
            } else if (shouldOpenEndSide) {
                this.layout.open(true);
            } else if (this.layout.mainView.getRight() < closestHorizontalEdge) {
                this.layout.open(true);
            } else {
                this.layout.close(true);
            }
        } else if (i == 4) {
            if (shouldOpenTopSide) {
                this.layout.close(true);
            } else if (shouldOpenBottomSide) {
                this.layout.open(true);
            } else if (this.layout.mainView.getTop() < closestVerticalEdge) {
                this.layout.close(true);
            } else {
                this.layout.open(true);
            }
        } else if (i == 8) {
            if (shouldOpenTopSide) {
                this.layout.open(true);
            } else if (shouldOpenBottomSide) {
                this.layout.close(true);
            } else if (this.layout.mainView.getBottom() < closestVerticalEdge) {
                this.layout.open(true);
            } else {
                this.layout.close(true);
            }
        }
    }

    /**
     * Edge drags capture mainView only for these pairings: dragEdge 1 with flags 2, 2 with 1, 8
     * with 4, and 4 with 8. A locked row, or any other pairing, starts no drag.
     */
    @Override
    public void onEdgeDragStarted(final int edgeFlags, final int pointerId) {
        super.onEdgeDragStarted(edgeFlags, pointerId);
        if (this.layout.dragLocked) {
            return;
        }
        boolean edgeStartLeft = this.layout.dragEdge == 1 && edgeFlags == 2;
        boolean edgeStartRight = this.layout.dragEdge == 2 && edgeFlags == 1;
        boolean edgeStartTop = this.layout.dragEdge == 8 && edgeFlags == 4;
        boolean edgeStartBottom = this.layout.dragEdge == 4 && edgeFlags == 8;
        if (edgeStartLeft || edgeStartRight || edgeStartTop || edgeStartBottom) {
            this.layout.dragHelper.captureChildView(this.layout.mainView, pointerId);
        }
    }
}
