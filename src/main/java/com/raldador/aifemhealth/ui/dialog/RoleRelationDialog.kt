/*
 * Shows a bottom-anchored dialog where the user picks a relation from a three-column grid of
 * preset names or types a custom one, then passes the chosen text to the submit callback. The
 * adapter's callback toggles the text field, and at submit time that field's visibility decides
 * whether the typed text or the adapter's current name is used.
 */
package com.raldador.aifemhealth.ui.dialog

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.drake.softinput.setWindowSoftInput
import com.raldador.aifemhealth.R
import com.raldador.aifemhealth.base.BaseDialogFragment
import com.raldador.aifemhealth.base.MyApplication
import com.raldador.aifemhealth.databinding.LayoutRoleRelationBinding
import com.raldador.aifemhealth.utils.ToastUtils

class RoleRelationDialog(private val curRoleName: String?, private val roleList: List<String>,private val mSubmitListener: (role: String) -> Unit) : BaseDialogFragment<LayoutRoleRelationBinding>() {


    private lateinit var mAdapter : RoleRelationAdapter

    override fun getInflate(): (LayoutInflater) -> LayoutRoleRelationBinding = LayoutRoleRelationBinding::inflate

    override fun init() {
        gravity = Gravity.BOTTOM
        windowAnimations = R.style.dialog_anim_bottom_up
        binding.etInput.typeface = MyApplication.typefaceRegular
        setWindowSoftInput(binding.etInput)
        // The adapter reports whether the custom entry was picked. INVISIBLE rather than GONE
        // keeps the field's space in the layout, so the grid does not shift.
        mAdapter = RoleRelationAdapter(requireActivity()) { _, isCustom ->
            binding.etInput.visibility = if (isCustom) View.VISIBLE else View.INVISIBLE
        }
        mAdapter.setDataList(roleList, curRoleName)
        binding.recycler.adapter = mAdapter
        binding.recycler.layoutManager = GridLayoutManager(requireContext, 3)
        // A current name that is not among the presets is treated as a custom value, e.g.
        // curRoleName "aunt" with roleList ["mother","father"] prefills "aunt" and shows the
        // field.
        if (!curRoleName.isNullOrEmpty() && !roleList.contains(curRoleName)) {
            binding.etInput.setText(curRoleName)
            binding.etInput.visibility = View.VISIBLE
        }
        binding.btn.setOnClickListener {
            // Field visibility is the only signal of custom mode, so it must stay in step with the
            // adapter callback and the prefill above.
            val relation: String? = if (binding.etInput.visibility == View.VISIBLE) {
                binding.etInput.text.toString()
            } else {
                mAdapter.getCurName()
            }
            // A null or empty relation keeps the dialog open and shows a toast; otherwise the
            // dialog dismisses before the listener runs.
            if (relation.isNullOrEmpty()) {
                ToastUtils.show("关系不能为空")
            } else {
                dismiss()
                mSubmitListener(relation)
            }
        }
    }


    override fun setListeners() {

    }

    override fun onClick(v: View?) {

    }


}
