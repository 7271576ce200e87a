/*
 * Collects a body temperature from an on-screen number pad in a bottom dialog and returns it as a
 * one-entry map of MenstrualConfigItem. newInstance stores the existing item, init pre-fills the
 * display with its title, and each keypad press edits the text and refreshes the colors and the
 * confirm button. Confirming checks the range, may bump a shared input counter in Configs, then
 * invokes onConfirm and dismisses.
 */
package com.raldador.aifemhealth.ui.dialog

import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import com.raldador.aifemhealth.R
import com.raldador.aifemhealth.base.BaseDialogFragment
import com.raldador.aifemhealth.base.MyApplication
import com.raldador.aifemhealth.bean.db.MenstrualConfigItem
import com.raldador.aifemhealth.databinding.BodyTempDialogBinding
import com.raldador.aifemhealth.ui.views.FontTextView
import com.raldador.aifemhealth.utils.Configs
import com.raldador.aifemhealth.utils.ToastUtils

class BodyTempDialog : BaseDialogFragment<BodyTempDialogBinding>() {
    
    override fun getInflate(): (LayoutInflater) -> BodyTempDialogBinding = BodyTempDialogBinding::inflate

    /**
     * Receives a map with a single key, holding the value as title and ℃ as subText.
     */
    var onConfirm: ((content: MutableMap<String, MenstrualConfigItem>) -> Unit)? = null
    var mContent: MenstrualConfigItem? = null
    /**
     * Prefilled title, compared on confirm to decide whether the entry counts as a new input.
     */
    private var mOriginValue: String? = null
    private var isChanged = false

    override fun init() {
        gravity = Gravity.BOTTOM
        windowAnimations = R.style.dialog_anim_bottom_up
        setupNumberPad()
        setFont()
        binding.tvWeightValue.setText(mContent?.title)
        mOriginValue = mContent?.title
        updateTextColors()
        initClick()
    }

    override fun setListeners() {
    }

    override fun onClick(v: View?) {
    }

    private fun initClick() {
        binding.tvTitle.leftClickListener = {
            dismiss()
        }
        binding.sure.setOnClickListener {
            onSureClick()
        }
    }

    private fun onSureClick() {
        // An empty display becomes 0, which then fails the range check below.
        val tempStr: String = if (binding.tvWeightValue.text.toString().isEmpty()) "0" else binding.tvWeightValue.text.toString()
        var tempInt: Float = if (tempStr.isEmpty()) 0F else tempStr.toFloat()
        // Accepts 33 to 44 inclusive; for example 32.9 shows the out-of-range toast and keeps the
        // dialog open.
        if (tempInt < 33 || tempInt > 44) {
            ToastUtils.show("填写的体温超出正常范围")
        } else {
            var content = mutableMapOf<String, MenstrualConfigItem>()
            // Compares the Float's string form, so the text 37 is checked as 37.0.
            if (tempInt.toString() != mOriginValue) {
                // The counter in Configs grows only while isAlreadyShowSupport has not been set.
                if (!Configs.getInstance().getBoolean("isAlreadyShowSupport")) {
                    Configs.getInstance().putInt(Configs.getInstance().getInt("inputSymptomCount") + 1, "inputSymptomCount")
                }
            }
            // The icon is carried over from the prefilled item, or is null if none was given.
            content["体温"] = MenstrualConfigItem(title = tempInt.toString(), subText = "℃", icon = mContent?.icon)
            onConfirm?.invoke(content)
            dismiss()
        }
    }

    private fun setFont() {
        binding.tvWeightValue.typeface = MyApplication.typefaceBold
    }

    private fun setTitle(content: MenstrualConfigItem?) {
        mContent = content
    }

    private fun setupNumberPad() {
        // Every FontTextView child of the pad grid gets the same handler; other child types are
        // skipped.
        val buttonCount = binding.glNumberPad.childCount
        for (i in 0 until buttonCount) {
            val button = binding.glNumberPad.getChildAt(i) as? FontTextView
            button?.setOnClickListener {
                onNumberPadClick(button)
            }
        }
    }

    private fun onNumberPadClick(view: View) {
        val currentText = binding.tvWeightValue.text.toString()

        // Branch order matters: delete and dot are tested before the lone-zero case, so 0 followed
        // by dot gives 0., while any other key on a lone 0 replaces it.
        when {
            view.id == R.id.btn_delete -> {
                if (currentText.isNotEmpty()) {
                    binding.tvWeightValue.setText(currentText.substring(0, currentText.length - 1))
                }
            }
            view.id == R.id.btn_dot -> {
                if (currentText.isNotEmpty() && !currentText.contains(".")) {
                    binding.tvWeightValue.append((view as FontTextView).text)
                }
            }
            currentText == "0" -> {
                binding.tvWeightValue.setText((view as FontTextView).text)
            }
            else -> {
                if (!currentText.contains(".")) {
                    binding.tvWeightValue.append((view as FontTextView).text)
                } else {
                    val parts = currentText.split(".")
                    // Limits input to two decimals: 36.5 plus 7 gives 36.57, and a further digit
                    // is ignored.
                    if (parts.size == 2 && parts[1].length < 2) {
                        binding.tvWeightValue.append((view as FontTextView).text)
                    }
                }
            }
        }
        
        updateTextColors()
        isChanged = true
        updateSaveBtn()
    }

    private fun updateSaveBtn() {
        // Sets the active background after any keypad press, whatever the resulting text.
        binding.sure.setBackgroundResource(R.drawable.shape_rect_solid_red_ff7_radius50)
    }

    private fun updateTextColors() {
        // Grey for an empty display, dark otherwise; the unit label follows the value's color.
        val color = if (binding.tvWeightValue.text.toString() == "") 
            Color.parseColor("#999999") 
        else 
            Color.parseColor("#333333")
        
        binding.tvWeightValue.setTextColor(color)
        binding.tvWeightUnit.setTextColor(color)
    }

    companion object {
        fun newInstance(content: MenstrualConfigItem?): BodyTempDialog {
            val fragment = BodyTempDialog()
            fragment.setTitle(content)
            return fragment
        }
    }
}
