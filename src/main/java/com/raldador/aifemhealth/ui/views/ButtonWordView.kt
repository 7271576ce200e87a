/*
 * A TextView that copies another view's visibility. While it is attached it registers a pre-draw
 * listener, which finds the control by the labelFor id under the direct parent and takes on the
 * control's visibility when the two differ. The listener is removed on detach, so the tree
 * observer no longer holds this view.
 */
package com.raldador.aifemhealth.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewTreeObserver
import android.widget.TextView

/**
 * The word (style ButtonWord) over a control whose picture is a placeholder, for a control that the
 * code shows and hides: before each draw it takes the visibility of the control that its
 * android:labelFor names, found under its parent.
 */
class ButtonWordView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : TextView(context, attrs) {

    private val follow = ViewTreeObserver.OnPreDrawListener {
        val control = (parent as? View)?.findViewById<View>(labelFor)
        if (control == null || control.visibility == visibility) true
        else {
            visibility = control.visibility
            // Returning false cancels this draw, so the next pass runs with the new visibility.
            false
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        viewTreeObserver.addOnPreDrawListener(follow)
    }

    override fun onDetachedFromWindow() {
        viewTreeObserver.removeOnPreDrawListener(follow)
        super.onDetachedFromWindow()
    }
}
