/*
 * Bottom sheet dialog that lists config categories through a TitleSelectAdapter and hands the
 * chosen title back to its caller. newInstance stores the categories and the starting title on the
 * fragment, and init later builds the adapter from them, so both must be set before the dialog is
 * shown. Confirm passes the adapter's current title to onConfirm and closes the dialog, while back
 * only closes it.
 */
package com.raldador.aifemhealth.ui.dialog

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import com.raldador.aifemhealth.R
import com.raldador.aifemhealth.base.BaseDialogFragment
import com.raldador.aifemhealth.bean.db.MenstrualConfigCategory
import com.raldador.aifemhealth.databinding.TitleSelectDialogBinding

class TitleSelectDialog : BaseDialogFragment<TitleSelectDialogBinding>() {
    private var mTitle: String? = ""
    private lateinit var adapter: TitleSelectAdapter
    private var configGroups: ArrayList<MenstrualConfigCategory>?=null
    override fun getInflate(): (LayoutInflater) -> TitleSelectDialogBinding = TitleSelectDialogBinding::inflate
    /**
     * Set by the caller; if it is left null, confirming just closes the dialog.
     */
    var onConfirm:((String?)->Unit) ?= null

    override fun init() {
        gravity = Gravity.BOTTOM
        windowAnimations = R.style.dialog_anim_bottom_up
        // The non-null assertion throws if no config list was given.
        adapter = configGroups?.let { TitleSelectAdapter(it,mTitle) }!!
        binding.titleList.adapter = adapter
        binding.btnBack.setOnClickListener { dismiss() }
        binding.buttonConfirm.setOnClickListener {
            onConfirm?.invoke(adapter?.mCurrentTitle)
            dismiss()
        }
    }

    override fun setListeners() {
    }

    override fun onClick(v: View?) {
    }

    companion object{
        fun newInstance(configs:ArrayList<MenstrualConfigCategory>?, title: String?): TitleSelectDialog {
            val fragment = TitleSelectDialog()
            // A null title keeps the default empty title; the config list is kept either way.
            if (title != null) {
                fragment.mTitle = title
            }
            fragment.configGroups = configs
            return fragment
        }
    }
}
