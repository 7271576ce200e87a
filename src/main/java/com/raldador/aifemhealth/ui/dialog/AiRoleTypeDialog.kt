/*
 * Shows a bottom-anchored dialog that hosts an AiTypeSettingFragment seeded with the current type,
 * and on confirmation hands the child fragment's roleType back through updateRoleType. The child
 * is created in init, so the confirm handler relies on init having run first.
 */
package com.raldador.aifemhealth.ui.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import com.raldador.aifemhealth.R
import com.raldador.aifemhealth.base.BaseDialogFragment
import com.raldador.aifemhealth.databinding.LayoutAiRoleTypeBinding
import com.raldador.aifemhealth.ui.ai_role.AiTypeSettingFragment

class AiRoleTypeDialog(var currentType: String) : BaseDialogFragment<LayoutAiRoleTypeBinding>() {

    override fun getInflate(): (LayoutInflater) -> LayoutAiRoleTypeBinding = LayoutAiRoleTypeBinding::inflate

    private lateinit var aiTypeSetting: AiTypeSettingFragment
    /**
     * Optional callback; when it is null the chosen type is dropped.
     */
    var updateRoleType: ((type: String) -> Unit)? = null

    override fun init() {
        gravity = Gravity.BOTTOM
        windowAnimations = R.style.dialog_anim_bottom_up
        binding.addText.setOnClickListener { onAddTextClick() }
        aiTypeSetting = AiTypeSettingFragment()
        // The child reads its starting selection from its arguments under the key currentType.
        aiTypeSetting.arguments = Bundle().apply { putString("currentType", currentType) }
        childFragmentManager.beginTransaction()
            .replace(
                binding.fragmentContainer.id,
                aiTypeSetting,
                AiTypeSettingFragment::class.java.name
            )
            .commitAllowingStateLoss()
    }

    private fun onAddTextClick() {
        clickOperate()
        dismiss()
        // Runs after dismiss is requested; roleType is read from the child reference kept in
        // aiTypeSetting.
        updateRoleType?.let { it(aiTypeSetting.roleType) }
    }

    override fun setListeners() {

    }

    override fun onClick(v: View?) {

    }
}
