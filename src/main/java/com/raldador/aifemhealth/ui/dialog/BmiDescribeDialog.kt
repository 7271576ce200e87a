/*
 * Shows a bottom-anchored, slide-up dialog whose content comes entirely from its layout; the only
 * behavior set here is closing it from the title bar.
 */
package com.raldador.aifemhealth.ui.dialog

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import com.raldador.aifemhealth.R
import com.raldador.aifemhealth.base.BaseDialogFragment
import com.raldador.aifemhealth.databinding.DialogBmiDescribeBinding

class BmiDescribeDialog : BaseDialogFragment<DialogBmiDescribeBinding>() {
    override fun getInflate(): (LayoutInflater) -> DialogBmiDescribeBinding = DialogBmiDescribeBinding::inflate

    override fun init() {
        gravity = Gravity.BOTTOM
        windowAnimations = R.style.dialog_anim_bottom_up
        // The title bar's left action is the only handler this dialog wires.
        binding.tvTitle.leftClickListener = {
            dismiss()
        }
    }

    override fun setListeners() {

    }

    override fun onClick(v: View?) {

    }
}
