/*
 * A dialog that slides in at the top of the screen and shows a title and explanatory text taken
 * from its arguments.
 */
package com.raldador.aifemhealth.ui.views

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import com.raldador.aifemhealth.R
import com.raldador.aifemhealth.base.BaseDialogFragment
import com.raldador.aifemhealth.databinding.LayoutPermissionBinding

/**
 * 权限
 */
class PermissionDialog : BaseDialogFragment<LayoutPermissionBinding>() {
    private var title: String = "确认要删除吗？"
    private var content: String = "确认要删除吗？"

    override fun getInflate(): (LayoutInflater) -> LayoutPermissionBinding {
        return LayoutPermissionBinding::inflate
    }

    override fun init() {
        // If arguments is null, the field initializers above stay in place. If arguments exist but
        // a key is missing, the separate fallback strings on these lines are used instead.
        arguments?.let {
            content = it.getString("content") ?: "用于拍照、设置头像、上传图片备注、保存图片等场景"
            title = it.getString("title") ?: "读写外部存储及相机权限使用说明"
        }

        gravity = Gravity.TOP
        windowAnimations = R.style.dialog_anim_top_down
        binding.title.text = title
        binding.content.text = content
    }

    override fun onClick(view: View?) {
    }


    override fun setListeners() {
    }

}
