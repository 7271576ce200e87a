/*
 * Turns a view's touch stream into long-press callbacks. A down event starts a coroutine timer.
 * Moves made after the timer fires report leaving or re-entering the view. Up or cancel then ends
 * the gesture with either a finish or a cancel callback.
 */
package com.raldador.aifemhealth.ui.chat.view

import android.view.MotionEvent
import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** 长按事件 */
abstract class LongPressListener(private val longPressMS: Long = 300) :
        View.OnTouchListener {
    /**
     * Set only once the timer fires; it gates move handling and decides between finish and cancel
     * on release.
     */
    private var mIsLongPress = false
    /**
     * Last known inside state, so callbacks fire only on transitions, not on every move.
     */
    private var mIsTouchInside = false
    private var mJob: Job? = null

    abstract fun onCancel()
    abstract fun onLongPress()
    abstract fun onLongPressFinish()
    abstract fun onLongPressCancel()
    abstract fun onLongPressAgain()

    /**
     * Compares screen coordinates on both sides with inclusive edges, e.g. a view at screen x 100
     * with width 50 accepts rawX from 100 to 150.
     */
    private fun isTouchingView(view: View, event: MotionEvent): Boolean {
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        val viewX = location[0]
        val viewY = location[1]

        return event.rawX >= viewX &&
                event.rawX <= viewX + view.width &&
                event.rawY >= viewY &&
                event.rawY <= viewY + view.height
    }

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                mIsLongPress = false

                // Stops a stale timer from firing onLongPress during this new gesture.
                mJob?.cancel()
                mJob = CoroutineScope(Dispatchers.Main).launch {
                    withContext(Dispatchers.IO) {
                        // The delay is suspended on IO, then execution resumes on Main, so the
                        // flags and callbacks run on the main thread.
                        delay(longPressMS)
                    }
                    mIsTouchInside = true
                    mIsLongPress = true

                    onLongPress()
                }
            }

            MotionEvent.ACTION_MOVE -> {
                if (mIsLongPress) {
                    val isTouchingView = isTouchingView(v, event)
                    if (isTouchingView != mIsTouchInside) {
                        if (isTouchingView) onLongPressAgain()
                        else onLongPressCancel()
                    }
                    mIsTouchInside = isTouchingView
                }
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // Releasing before longPressMS cancels the timer, so onLongPress never fires and
                // the branch below calls onCancel.
                mJob?.cancel()

                if (event.action == MotionEvent.ACTION_UP && mIsLongPress && mIsTouchInside) onLongPressFinish()
                else onCancel()

                mIsTouchInside = false
                mIsLongPress = false
            }
        }
        // Consuming every event keeps the rest of the gesture coming to this listener.
        return true
    }
}
