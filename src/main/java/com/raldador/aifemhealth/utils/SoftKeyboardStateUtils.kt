/*
 * Registers itself as a global layout listener on rootView when constructed. On every layout pass
 * it compares the window's visible bottom edge with the height of the view hierarchy's root.
 * isOpened holds the last state reported, so a listener added later hears only later changes.
 */
package com.raldador.aifemhealth.utils

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver

/**
 * Watches rootView's layouts and reports when the soft keyboard opens or closes: it counts as open
 * while the window's visible frame is more than a quarter of the screen shorter than the screen.
 * Each listener hears only the changes of state.
 */
class SoftKeyboardStateUtils(private val activity: Activity, private val rootView: View) :
    ViewTreeObserver.OnGlobalLayoutListener {

    interface SoftKeyboardStateListener {
        fun onSoftKeyboardOpened(keyboardHeightInPx: Int)
        fun onSoftKeyboardClosed()
    }

    private val listeners = ArrayList<SoftKeyboardStateListener>()
    /**
     * Starts false, so a keyboard that is already open at creation is reported as opened on the
     * first layout.
     */
    private var isOpened = false

    init {
        rootView.viewTreeObserver.addOnGlobalLayoutListener(this)
    }

    fun addSoftKeyboardStateListener(listener: SoftKeyboardStateListener) {
        listeners.add(listener)
    }

    override fun onGlobalLayout() {
        val visible = Rect()
        activity.window.decorView.getWindowVisibleDisplayFrame(visible)
        // rootView.rootView is the top of the hierarchy, and its height serves as the screen
        // height.
        val screenHeight = rootView.rootView.height
        // Example: a screen of 2000 px with a visible bottom of 1200 px gives 800. That is above
        // the 500 px threshold, so listeners are told the keyboard opened at 800.
        val keyboardHeight = screenHeight - visible.bottom
        if (!isOpened && keyboardHeight > screenHeight / 4) {
            isOpened = true
            listeners.forEach { it.onSoftKeyboardOpened(keyboardHeight) }
        } else if (isOpened && keyboardHeight <= screenHeight / 4) {
            isOpened = false
            listeners.forEach { it.onSoftKeyboardClosed() }
        }
    }
}
