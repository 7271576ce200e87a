// Stand-in for com.drake.softinput (not served). Only the call the app makes: the dialog's window
// resizes when the keyboard opens, so the given view stays above it.
package com.drake.softinput

import android.view.View
import android.view.WindowManager
import androidx.fragment.app.DialogFragment

/**
 * The float view is ignored here; only the resize mode is set, while the library itself moves that
 * view above the keyboard.
 */
fun DialogFragment.setWindowSoftInput(float: View? = null) {
    dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
}
