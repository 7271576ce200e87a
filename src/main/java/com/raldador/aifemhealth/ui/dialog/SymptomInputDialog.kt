/*
 * Shows a bottom sheet where the user types one custom symptom and confirms it. init sets the
 * window placement, wires the click and text listeners, and loads the add icon. The confirm button
 * either resets the field or sends a single-item list to onConfirm and dismisses. Any text change
 * restyles that button.
 */
package com.raldador.aifemhealth.ui.dialog

import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import com.raldador.aifemhealth.R
import com.raldador.aifemhealth.base.BaseDialogFragment
import com.raldador.aifemhealth.bean.db.MenstrualConfigItem
import com.raldador.aifemhealth.databinding.SymptomInputDialogBinding
import com.raldador.aifemhealth.utils.Utils

/**
 * 自定义症状
 */
class SymptomInputDialog : BaseDialogFragment<SymptomInputDialogBinding>(){

    private var isChanged = false

    var onConfirm: ((ArrayList<MenstrualConfigItem>) -> Unit)? = null

    override fun getInflate(): (LayoutInflater) -> SymptomInputDialogBinding = SymptomInputDialogBinding::inflate

    override fun setListeners() {

    }

    override fun onClick(v: View?) {

    }

    companion object {
        fun newInstance(): SymptomInputDialog {
            return SymptomInputDialog()
        }
    }

    override fun init() {
        gravity = Gravity.BOTTOM
        windowAnimations = R.style.dialog_anim_bottom_up
        initClick()
        Utils.glideLoadImage(
            requireContext,
            "/ftp/womens/gdzz/tjzz.png",
            binding.ivAdd
        )
    }

    private fun initClick() {
        binding.tvTitle.leftClickListener = {
            dismiss()
        }
        binding.sure.setOnClickListener {
            val value = binding.etCustomSymptom.text.toString().trim()
            // When the trimmed text equals this fixed label, the field is emptied and given a
            // hint. The dialog stays open and onConfirm is not called.
            if(value == "添加症状"){
                binding.etCustomSymptom.setText("")
                binding.etCustomSymptom.hint = "请输入症状"
            }else{
                // 创建自定义症状项
                val customItems = ArrayList<MenstrualConfigItem>()
                // Any other trimmed text, including an empty one, becomes a single item. Its image
                // path is the same one that init loads into ivAdd.
                customItems.add(MenstrualConfigItem(value, "", "/ftp/womens/gdzz/tjzz.png"))
                onConfirm?.invoke(customItems)
                dismiss()
            }
        }
        binding.etCustomSymptom.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // Runs on every edit, including the setText in the sure click. From the first change
            // on, the button therefore keeps the red background, and nothing here switches it
            // back.
            override fun afterTextChanged(s: Editable?) {
                isChanged = true
                updateSaveBtn()
            }

        })
    }

    private fun updateSaveBtn() {
        binding.sure.setBackgroundResource(R.drawable.shape_rect_solid_red_ff7_radius50)
    }
}
