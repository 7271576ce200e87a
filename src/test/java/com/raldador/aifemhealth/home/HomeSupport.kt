/*
 * Touch helpers for the Home tests, plus a preset that marks Home's guides as seen. tapDay finds
 * the calendar month page that holds a date and presses the centre of its cell. touch presses the
 * centre of a view found by its text, in window coordinates and from the root, so whatever is
 * drawn on top there receives it. Both run a frame before, so sizes and positions are laid out,
 * and after, so the tap's effects are drawn.
 */
package com.raldador.aifemhealth.home

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import com.raldador.aifemhealth.AppDriver
import com.raldador.aifemhealth.mine.findText
import com.raldador.aifemhealth.mine.frame
import com.raldador.aifemhealth.utils.Configs
import com.raldador.aifemhealth.ui.views.calendar.BaseMonthView
import com.raldador.aifemhealth.ui.views.calendar.CalendarView

/** Seen Home's guides before, so that no guide lies over Home and its bottom bar. */
fun guidesSeen() = listOf("showGuidePage", "showModeGuidePage", "showRecordGuidePage").forEach { Configs.getInstance().putBoolean(it, true) }

/** Taps the day [day] of the month shown by [calendar], as a finger on its cell. */
fun AppDriver.tapDay(calendar: CalendarView, year: Int, month: Int, day: Int) {
    frame()
    // Depth-first over the calendar's views, collecting every month page; pages beside the shown
    // one are collected too, hence the isShown check.
    fun months(v: View): List<BaseMonthView> = when (v) {
        is BaseMonthView -> listOf(v)
        is ViewGroup -> (0 until v.childCount).flatMap { months(v.getChildAt(it)) }
        else -> emptyList()
    }
    // isCurrentMonth skips the cells from neighbouring months that repeat the date.
    val view = months(calendar).first { m -> m.isShown && m.getmItems().any { it.year == year && it.month == month && it.day == day && it.isCurrentMonth } }
    val index = view.getmItems().indexOfFirst { it.year == year && it.month == month && it.day == day }
    val padding = calendar.attributes.padding
    // Seven columns share the width inside the padding. With a width of 700 and no padding a cell
    // is 100 wide, and index 9 sits in column 2, row 1, at x 250 and y 1.5 cell heights.
    val width = (view.width - 2 * padding) / 7f
    val height = calendar.attributes.itemHeight.toFloat()
    val x = padding + (index % 7 + 0.5f) * width
    val y = (index / 7 + 0.5f) * height
    val now = SystemClock.uptimeMillis()
    // Down, then up 50 ms later at the same point, so the view sees a short tap.
    view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0))
    view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0))
    frame()
}

/** Touches the middle of the shown text [text] under [root] with a finger: what lies under it takes the tap. */
fun AppDriver.touch(root: View, text: String) {
    frame()
    val view = findText(root, text) ?: error("no \"$text\" under $root")
    // Window coordinates, matching where the root view receives events.
    val at = IntArray(2).also(view::getLocationInWindow)
    val x = at[0] + view.width / 2f
    val y = at[1] + view.height / 2f
    val now = SystemClock.uptimeMillis()
    // Sent to the root rather than the view, so a view lying over the text takes the tap instead.
    root.rootView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0))
    root.rootView.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0))
    frame()
}
