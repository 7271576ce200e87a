/*
 * Shows a bottom-anchored dialog for picking one icon from an IconSelectAdapter list. newInstance
 * stores the categories and the starting icon. init builds the adapter from them and wires two
 * buttons: back just dismisses, and confirm passes the adapter's current icon to onConfirm before
 * dismissing.
 */
package com.raldador.aifemhealth.ui.dialog

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import com.raldador.aifemhealth.R
import com.raldador.aifemhealth.base.BaseDialogFragment
import com.raldador.aifemhealth.bean.db.MenstrualConfigCategory
import com.raldador.aifemhealth.databinding.IconSelectDialogBinding

class IconSelectDialog : BaseDialogFragment<IconSelectDialogBinding>() {
    /**
     * newInstance replaces this only when it is given a non-null icon, so a null icon leaves this
     * starting value in place.
     */
    private var iconUrl: String? = ""
    private var configGroups: ArrayList<MenstrualConfigCategory>? = null
    private lateinit var adapter: IconSelectAdapter
    override fun getInflate(): (LayoutInflater) -> IconSelectDialogBinding = IconSelectDialogBinding::inflate

    var onConfirm: ((String?) -> Unit)? = null

    override fun init() {
        gravity = Gravity.BOTTOM
        windowAnimations = R.style.dialog_anim_bottom_up
        // 初始化适配器
        val groups = configGroups
        // The method returns before the adapter or any button listener is set up. The lateinit
        // adapter is therefore never read when there is no data.
        if (groups == null) {
            dismiss()
            return
        }
        adapter = IconSelectAdapter(groups, iconUrl)
        binding.iconList.adapter = adapter

        // 取消按钮
        binding.btnBack.setOnClickListener {
            dismiss()
        }
        binding.buttonConfirm.setOnClickListener {
            // If the user tapped no row, this is still the icon the dialog was opened with.
            onConfirm?.invoke(adapter.mCurrentIcon)  // 并回传选择icon
            dismiss()
        }


    }

    override fun setListeners() {}
    override fun onClick(v: View?) {}

    companion object {
        fun newInstance(
            configs: ArrayList<MenstrualConfigCategory>?,
            icon: String?
        ): IconSelectDialog {
            return IconSelectDialog().apply {
                icon?.let {
                    iconUrl = icon
                }
                configGroups = configs

            }
        }
    }
}
