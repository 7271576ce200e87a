/*
 * Shows a centered confirmation dialog with a single sure button. The message and button label
 * come from arguments and fall back to the field defaults. Tapping sure runs clickOperate, then
 * the listener's onSure. The listener can only be set through setListener, so it has to be
 * attached before the tap to receive it.
 */
package com.raldador.aifemhealth.ui.dialog

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import com.raldador.aifemhealth.R
import com.raldador.aifemhealth.base.BaseDialogFragment
import com.raldador.aifemhealth.databinding.LayoutSignleConfirmBinding

/**
 * 删除提示对话框
 */
class SingleConfirmDialog : BaseDialogFragment<LayoutSignleConfirmBinding>() {
    private var listener: ConfirmListener? = null
    // 默认文案
    private var content = "确认要删除吗？"
    private var sureText = "确认"
    private var cancelText = "取消"
    private var isHideCancel = false

    override fun getInflate(): (LayoutInflater) -> LayoutSignleConfirmBinding = LayoutSignleConfirmBinding::inflate

    /**
     * 初始化
     */
    override fun init() {
        // 从 arguments 接收参数
        arguments?.let { bundle ->
            content = bundle.getString("content") ?: "确认要删除吗？"
            sureText = bundle.getString("sureText") ?: "确认"
        }

        gravity = Gravity.CENTER
        windowAnimations = R.style.dialog_anim_center_scale
        // 初始化视图显示
        binding.content.text = content
        binding.tvSure.text = sureText

        // 设置点击监听
        binding.tvSure.setOnClickListener { v ->
            clickOperate()
            listener?.onSure()
        }
    }

    override fun onClick(view: View?) {
    }

    override fun setListeners() {
        // setOnClickListener 已在 init() 中设置
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * onCancel has an empty default body, so an implementer only needs to supply onSure.
     */
    interface ConfirmListener {
        /**
         * 确定
         */
        fun onSure()

        /**
         * 取消
         */
        fun onCancel() {}
    }

    /**
     * Passing null detaches the callback, so a later sure tap only runs clickOperate.
     */
    fun setListener(listener: ConfirmListener?) {
        this.listener = listener
    }

    fun getListener(): ConfirmListener? {
        return listener
    }
}
