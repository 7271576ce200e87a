/*
 * Carries one deferred scroll call. run casts target according to selector and passes first and
 * second to LinearLayoutManager.scrollToPositionWithOffset, CalendarActivity.scrollCalendarTo or
 * EditCycleActivity.scrollToYearMonth. Every field is final, so one instance always makes the same
 * call, and as a Runnable it can be handed to anything that runs it later.
 */
package com.raldador.aifemhealth.ui.ai_role;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.raldador.aifemhealth.ui.calendar.CalendarActivity;
import com.raldador.aifemhealth.ui.edit_cycle.EditCycleActivity;

/**
 * 按 selector 分发到对应页面的滚动方法, target 的类型由 selector 决定.
 */
public final class ScrollToRunnable implements Runnable {

    /**
     * 0 means a LinearLayoutManager target, 1 means a CalendarActivity target, and any other value
     * means an EditCycleActivity target.
     */
    public final int selector;
    /**
     * The object is held strongly, so an activity given here stays reachable for as long as the
     * runnable is.
     */
    public final Object target;
    public final int first;
    public final int second;

    /**
     * Nothing checks that target matches selector. A mismatch throws ClassCastException only when
     * run executes.
     */
    public ScrollToRunnable(Object target, int first, int second, int selector) {
        this.selector = selector;
        this.target = target;
        this.first = first;
        this.second = second;
    }

    /**
     * The cast happens on each run, so each call checks target against selector again.
     */
    @Override
    public final void run() {
        // The first and second values are passed through unchanged. Their meaning depends on the
        // callee, for example year and month for the edit-cycle page.
        switch (selector) {
            // In the list case, first is the adapter position and second is the pixel offset of
            // that item's top from the list's start edge.
            case 0:
                ((LinearLayoutManager) target).scrollToPositionWithOffset(first, second);
                break;
            case 1:
                ((CalendarActivity) target).scrollCalendarTo(first, second);
                break;
            // Every value that is not 0 or 1 lands here, so an unknown selector is cast to
            // EditCycleActivity.
            default:
                ((EditCycleActivity) target).scrollToYearMonth(first, second);
                break;
        }
    }
}
