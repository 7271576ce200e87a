/*
 * Shows the calendar tutorial layout as a bottom dialog with a slide-up animation; it sets no
 * listeners and handles no clicks.
 */
package com.raldador.aifemhealth.ui.dialog

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import com.raldador.aifemhealth.R
import com.raldador.aifemhealth.base.BaseDialogFragment
import com.raldador.aifemhealth.databinding.CalendarExampleDialogBinding

//日历新手教学
class CalendarExampleDialog : BaseDialogFragment<CalendarExampleDialogBinding>() {

    override fun init() {
        // Anchors the window to the bottom of the screen.
        gravity = Gravity.BOTTOM
        windowAnimations = R.style.dialog_anim_bottom_up
    }

    override fun getInflate(): (LayoutInflater) -> CalendarExampleDialogBinding = CalendarExampleDialogBinding::inflate

    override fun setListeners() {
    }

    override fun onClick(v: View?) {
    }

}
