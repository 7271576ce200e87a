/*
 * A centred loading dialog built on BaseDialogFragment that cannot be cancelled and whose root
 * view swallows all input while it shows.
 */
package com.raldador.aifemhealth.ui.views

import android.annotation.SuppressLint
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import com.raldador.aifemhealth.R
import com.raldador.aifemhealth.base.BaseDialogFragment
import com.raldador.aifemhealth.databinding.LayoutLoadingBinding

class LoadingAlertDialog : BaseDialogFragment<LayoutLoadingBinding>() {

    override fun getInflate(): (LayoutInflater) -> LayoutLoadingBinding {
        return LayoutLoadingBinding::inflate
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun init() {
        dialogCancelable = false
        gravity = Gravity.CENTER
        windowAnimations = R.style.dialog_anim_center_scale

        // 拦截点击和触摸事件
        binding.root.setOnClickListener {  }
        // Returning true consumes every touch the root receives, so the empty click listener above
        // never runs and taps on the root go no further.
        binding.root.setOnTouchListener { _, _ -> true }
    }

    override fun onClick(view: View?) {
    }

    override fun setListeners() {

    }

}
