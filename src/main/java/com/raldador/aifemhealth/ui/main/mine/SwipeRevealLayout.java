/*
 * Slides the main view aside to show the secondary view, by drag, fling or open and close calls.
 * onLayout works out four rectangles, the closed and open places of both views, which slide, the
 * helpers below and SwipeRevealDragCallback all read. Touches go both to ViewDragHelper and to the
 * gesture detector; computeScroll keeps an animated slide going frame by frame. The fields are
 * package-private so the callback and gesture listener can share state with the layout.
 */
package com.raldador.aifemhealth.ui.main.mine;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import androidx.core.view.GestureDetectorCompat;
import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

import com.raldador.aifemhealth.R;

/**
 * A row whose main view (the second child) slides aside to reveal the secondary view (the first
 * child). dragEdge: 1 left, 2 right, 4 top, 8 bottom; mode 0 keeps the secondary view fixed under
 * the main one, mode 1 slides it in beside it. state: 0 closed, 1 closing, 2 open, 3 opening,
 * 4 dragging.
 */
public class SwipeRevealLayout extends FrameLayout {

    /** Told each time the state changes while dragging or settling. */
    public interface DragStateChangeListener {
        void onDragStateChanged(int state);
    }

    /**
     * Picked once in onFinishInflate, so children added later from code are not used.
     */
    View mainView;
    View secondaryView;
    /**
     * Recomputed on every layout; they stay empty until the first layout with both children.
     */
    final Rect rectMainClose = new Rect();
    final Rect rectMainOpen = new Rect();
    final Rect rectSecClose = new Rect();
    final Rect rectSecOpen = new Rect();
    int dragEdge = 1;
    int mode = 0;
    int state = 0;
    int minFlingVelocity = 300;
    /**
     * The drag distance in pixels; it defaults to one dp, so 3px at a density of 3.
     */
    int minDistRequestDisallowParent;
    /**
     * The main view's position after the last layout.
     */
    int lastMainLeft;
    int lastMainTop;
    /**
     * Set by abort and cleared by the next slide.
     */
    boolean aborted;
    /**
     * While set, touches go straight to FrameLayout and nothing can be dragged.
     */
    boolean dragLocked;
    boolean isScrolling;
    DragStateChangeListener swipeListener;
    final ViewDragHelper dragHelper;
    private final GestureDetectorCompat gestureDetector;
    private final int touchSlop;
    private float downX;
    private float downY;

    public SwipeRevealLayout(Context context) {
        this(context, null);
    }

    public SwipeRevealLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        minDistRequestDisallowParent = (int) getResources().getDisplayMetrics().density;
        if (attrs != null) {
            // Attributes given in the layout override the defaults above.
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SwipeRevealLayout);
            dragEdge = a.getInteger(R.styleable.SwipeRevealLayout_dragEdge, dragEdge);
            minFlingVelocity = a.getInteger(R.styleable.SwipeRevealLayout_flingVelocity, minFlingVelocity);
            minDistRequestDisallowParent = a.getDimensionPixelSize(
                    R.styleable.SwipeRevealLayout_minDistRequestDisallowParent, minDistRequestDisallowParent);
            mode = a.getInteger(R.styleable.SwipeRevealLayout_mode, mode);
            a.recycle();
        }
        dragHelper = ViewDragHelper.create(this, 1.0f, new SwipeRevealDragCallback(this));
        dragHelper.setEdgeTrackingEnabled(ViewDragHelper.EDGE_ALL);
        gestureDetector = new GestureDetectorCompat(context, new SwipeRevealGestureListener(this));
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // With three or more children only the first two are used; a single child becomes the main
        // view with nothing to reveal.
        if (getChildCount() >= 2) {
            secondaryView = getChildAt(0);
            mainView = getChildAt(1);
        } else if (getChildCount() == 1) {
            mainView = getChildAt(0);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Without both views nothing here runs, so the rectangles stay empty and open or close
        // cannot move anything.
        if (mainView == null || secondaryView == null) return;
        int l = mainView.getLeft(), t = mainView.getTop(), r = mainView.getRight(), b = mainView.getBottom();
        int w = secondaryView.getMeasuredWidth(), h = secondaryView.getMeasuredHeight();
        // Moves the secondary view out by its full size in mode 1 and not at all in mode 0.
        int out = mode == 1 ? 1 : 0;
        // Closed: the secondary view lies under the main one on the drag edge (mode 0) or just
        // outside it (mode 1).
        switch (dragEdge) {
            // Left edge with the main view at 0 and a secondary width of 200: mode 0 places it at
            // 0 to 200, under the main view; mode 1 at -200 to 0.
            case 1: secondaryView.layout(l - w * out, t, l - w * out + w, t + h); break;
            case 2: secondaryView.layout(r - w + w * out, t, r + w * out, t + h); break;
            case 4: secondaryView.layout(l, t - h * out, l + w, t - h * out + h); break;
            default: secondaryView.layout(l, b - h + h * out, l + w, b + h * out); break;
        }
        // Opening moves the main view by the secondary view's size away from its edge: +w for the
        // left edge, -w for the right.
        int dx = dragEdge == 1 ? w : dragEdge == 2 ? -w : 0;
        int dy = dragEdge == 4 ? h : dragEdge == 8 ? -h : 0;
        rectMainClose.set(l, t, r, b);
        rectMainOpen.set(l + dx, t + dy, r + dx, b + dy);
        rectSecClose.set(secondaryView.getLeft(), secondaryView.getTop(), secondaryView.getRight(), secondaryView.getBottom());
        rectSecOpen.set(rectSecClose);
        // In mode 0 the secondary view stays put; in mode 1 it moves with the main view.
        if (mode == 1) rectSecOpen.offset(dx, dy);
        // super.onLayout puts the children back in their closed place, so an open or opening row
        // is laid out again at its open place.
        if (state == 2 || state == 3) {
            mainView.layout(rectMainOpen.left, rectMainOpen.top, rectMainOpen.right, rectMainOpen.bottom);
            secondaryView.layout(rectSecOpen.left, rectSecOpen.top, rectSecOpen.right, rectSecOpen.bottom);
        }
        lastMainLeft = mainView.getLeft();
        lastMainTop = mainView.getTop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (dragLocked) return super.onInterceptTouchEvent(ev);
        // Both detectors get every event here, so they see the DOWN before the drag begins.
        dragHelper.processTouchEvent(ev);
        gestureDetector.onTouchEvent(ev);
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
            downY = ev.getY();
        }
        // A touch that has not moved past the slop may still be a click on a child.
        boolean moved = Math.hypot(ev.getX() - downX, ev.getY() - downY) >= touchSlop;
        boolean settling = dragHelper.getViewDragState() == ViewDragHelper.STATE_SETTLING;
        // Intercepts while settling, or once the touch has passed the slop and isScrolling is set;
        // otherwise the child gets the touch.
        return settling || (moved && isScrolling);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (dragLocked) return super.onTouchEvent(ev);
        gestureDetector.onTouchEvent(ev);
        dragHelper.processTouchEvent(ev);
        // True keeps the rest of the gesture coming here.
        return true;
    }

    @Override
    public void computeScroll() {
        // Moves the settling view one step; the next frame is asked for until the slide ends.
        if (dragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    public void open(boolean animation) {
        slide(true, animation);
    }

    public void close(boolean animation) {
        slide(false, animation);
    }

    public boolean isOpened() {
        // Only fully open counts; opening, state 3, does not.
        return state == 2;
    }

    private void slide(boolean open, boolean animation) {
        aborted = false;
        Rect main = open ? rectMainOpen : rectMainClose;
        // Without a main view only the state changes.
        if (mainView == null) {
            state = open ? 2 : 0;
        } else if (animation) {
            state = open ? 3 : 1;
            // The listener hears opening or closing; the end state is left for the drag callback.
            dragHelper.smoothSlideViewTo(mainView, main.left, main.top);
            if (swipeListener != null) swipeListener.onDragStateChanged(state);
        } else {
            state = open ? 2 : 0;
            // Any running slide is stopped before both views jump straight to their end places.
            dragHelper.abort();
            mainView.layout(main.left, main.top, main.right, main.bottom);
            Rect sec = open ? rectSecOpen : rectSecClose;
            if (secondaryView != null) secondaryView.layout(sec.left, sec.top, sec.right, sec.bottom);
        }
        // Starts the frame that runs computeScroll.
        ViewCompat.postInvalidateOnAnimation(this);
    }

    /** Stops any slide in progress without telling the listener. */
    void abort() {
        aborted = true;
        dragHelper.abort();
    }

    static int pxToDp(SwipeRevealLayout layout, int px) {
        // Truncates: 45px at a density of 2 gives 22.
        return (int) (px / layout.getResources().getDisplayMetrics().density);
    }

    static int getHalfwayPivotHorizontal(SwipeRevealLayout layout) {
        int half = layout.secondaryView.getWidth() / 2;
        // Halfway across the revealed width: closed left 0 and width 200 give 100 for the left
        // edge; any other edge counts back from the right side.
        return layout.dragEdge == 1 ? layout.rectMainClose.left + half : layout.rectMainClose.right - half;
    }

    static int getHalfwayPivotVertical(SwipeRevealLayout layout) {
        int half = layout.secondaryView.getHeight() / 2;
        // Same as the horizontal one, measured from the top for edge 4 and from the bottom
        // otherwise.
        return layout.dragEdge == 4 ? layout.rectMainClose.top + half : layout.rectMainClose.bottom - half;
    }

    /** How far the main view is from the nearer of its closed and open positions. */
    static int getDistToClosestEdge(SwipeRevealLayout layout) {
        View main = layout.mainView;
        Rect close = layout.rectMainClose;
        Rect open = layout.rectMainOpen;
        if (layout.dragEdge == 1 || layout.dragEdge == 2) {
            // With closed left 0, open left 200 and the main view at 150, this gives min(150, 50)
            // = 50.
            return Math.min(Math.abs(main.getLeft() - close.left), Math.abs(main.getLeft() - open.left));
        }
        return Math.min(Math.abs(main.getTop() - close.top), Math.abs(main.getTop() - open.top));
    }
}
