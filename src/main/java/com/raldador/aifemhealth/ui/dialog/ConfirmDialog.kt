/*
 * Centered confirmation dialog with a configurable message and button labels that reports the
 * user's choice through ConfirmListener. init first reads the optional arguments, falling back to
 * the same defaults the fields hold, then binds the texts and tap handlers.
 */
package com.raldador.aifemhealth.ui.dialog

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import com.raldador.aifemhealth.R
import com.raldador.aifemhealth.base.BaseDialogFragment
import com.raldador.aifemhealth.databinding.LayoutConfirmBinding

class ConfirmDialog : BaseDialogFragment<LayoutConfirmBinding>() {

    var listener: ConfirmListener? = null
    private var content: String = "确认要删除吗？"
    private var sureText: String = "确认"
    private var cancelText: String = "取消"
    private var isHideCancel: Boolean = false

    override fun getInflate(): (inflater: LayoutInflater) -> LayoutConfirmBinding {
        return { inflater: LayoutInflater -> LayoutConfirmBinding.inflate(inflater) }
    }

    override fun init() {
        arguments?.let {
            content = it.getString("content") ?: "确认要删除吗？"
            sureText = it.getString("sureText") ?: "确认"
            cancelText = it.getString("cancelText") ?: "取消"
            // A missing key yields false, so the cancel button stays visible unless the caller
            // passes true.
            isHideCancel = it.getBoolean("isHideCancel", false)
        }
        gravity = Gravity.CENTER
        windowAnimations = R.style.dialog_anim_center_scale
        binding.content.text = content
        binding.tvSure.text = sureText
        binding.tvCancel.text = cancelText
        binding.tvCancel.visibility = if (isHideCancel) View.GONE else View.VISIBLE
        // Cancel dismisses before notifying the listener, while the confirm handler below does not
        // dismiss and only calls onSure after clickOperate.
        binding.tvCancel.setOnClickListener {
            clickOperate()
            dismiss()
            listener?.onCancel()
        }
        binding.tvSure.setOnClickListener {
            clickOperate()
            listener?.onSure()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onClick(p0: View?) {
    }

    override fun setListeners() {
    }

    interface ConfirmListener {

        fun onSure()

        /**
         * The empty default body lets callers implement only onSure.
         */
        fun onCancel() {

        }
    }
}
