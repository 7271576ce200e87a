/*
 * Lets the user type a weight on an on-screen number pad in either 公斤 or 斤, then reports it in
 * kilograms. newInstance stores the starting item before the dialog is shown. init then displays
 * that item's title, remembers it as the original value and wires the pad, the unit toggle and the
 * confirm button. On confirm, the text is range-checked and converted to kilograms if needed. It
 * is then sent to onConfirm under the key "体重", and a counter in Configs may be bumped.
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
import com.raldador.aifemhealth.databinding.WeightDialogBinding
import com.raldador.aifemhealth.ui.views.FontTextView
import com.raldador.aifemhealth.utils.Configs
import com.raldador.aifemhealth.utils.ToastUtils

class WeightDialog : BaseDialogFragment<WeightDialogBinding>() {
    override fun getInflate(): (LayoutInflater) -> WeightDialogBinding {
        return WeightDialogBinding::inflate
    }
    private var isChanged: Boolean = false
    var mContent: MenstrualConfigItem? = null
    /**
     * When this is false, the typed number is read as 斤 and halved on confirm.
     */
    private var isKilogram: Boolean = true // 默认使用公斤
    /**
     * The starting title, compared as a string with the confirmed value to decide whether the
     * entry changed.
     */
    private var mOriginValue: String? = null
    var onConfirm: ((MutableMap<String, MenstrualConfigItem>) -> Unit)? = null

    override fun init() {
        gravity = Gravity.BOTTOM
        windowAnimations = R.style.dialog_anim_bottom_up
        setupNumberPad()
        setupUnitSwitchButton()


        // 如果有初始值，则设置它
        setFont()
        binding.tvWeightValue.setText(mContent?.title)
        mOriginValue = mContent?.title
        updateTextColors()
        initClick()
    }

    override fun onClick(v: View?) {
    }

    private fun initClick() {
        binding.tvTitle.leftClickListener = {
            dismiss()
        }
        binding.sure.setOnClickListener {
            val map = linkedMapOf<String, MenstrualConfigItem>()
            val weightStr = binding.tvWeightValue.text.toString()
            // Empty text becomes 0 so that it fails the range check below instead of reaching
            // toFloat.
            val weightFloat =  if (weightStr.isEmpty()) 0f else weightStr.toFloat()
            // Accepts values above 0 up to 999 in the shown unit. For example, "0" and "1000" are
            // rejected and "999" passes.
            if(weightFloat <=0f || weightFloat >999f){
                ToastUtils.show("填写的体重超出正常范围")
                return@setOnClickListener
            }
            // One 斤 is half a kilogram, so 120 in 斤 gives "60.0". Float.toString always yields a
            // decimal form, so "55" entered in 公斤 becomes "55.0".
            val weight = if(isKilogram) weightFloat.toString() else (weightFloat / 2).toString()
            // The counter grows only while the "isAlreadyShowSupport" flag is unset and the value
            // differs from the original.
            if(weight != mOriginValue && !Configs.getInstance().getBoolean("isAlreadyShowSupport")){
                val count = Configs.getInstance().getInt("inputSymptomCount")
                // putInt takes the value first and the key second.
                Configs.getInstance().putInt(count + 1,"inputSymptomCount")
            }
            // subText is fixed to "kg" because the value has already been converted.
            val content = MenstrualConfigItem(title = weight, subText = "kg", icon = mContent?.icon)
            map["体重"] = content
            onConfirm?.invoke(map)
            dismiss()
        }
    }

    private fun setFont() {
        binding.tvWeightValue.typeface = MyApplication.typefaceBold
    }

    companion object {
        fun newInstance(content: MenstrualConfigItem?): WeightDialog {
            val fragment = WeightDialog()
            // 设置初始值
            fragment.setTitle(content)
            return fragment
        }
    }
    private fun setTitle(content: MenstrualConfigItem?) {
        mContent = content
    }
    private fun setupNumberPad() {
        val glNumberPad = binding.glNumberPad
        // Only FontTextView children of the pad get a key handler; other children are ignored.
        for (i in 0 until glNumberPad.childCount) {
            val child = glNumberPad.getChildAt(i)
            if (child is FontTextView) {
                child.setOnClickListener {
                    val currentText = binding.tvWeightValue.text.toString()
                    // Delete removes the last character and does nothing on empty text.
                    if (child.id == R.id.btn_delete) { // 删除按钮
                        if (currentText.isNotEmpty()) {
                            binding.tvWeightValue.setText(currentText.substring(0, currentText.length - 1))
                        }
                    } else if (child.id == R.id.btn_dot) {
                        // A dot is allowed only after at least one digit and only once.
                        if(currentText.isNotEmpty() && !currentText.contains(".")){
                            binding.tvWeightValue.append(child.text)
                        }
                    } else {
                        // A lone "0" is replaced rather than extended, so no leading zeros appear.
                        if (currentText == "0") {
                            binding.tvWeightValue.setText(child.text)
                        } else if(currentText.contains(".")) {
                            val split = currentText.split(".")
                            // Digits after the dot stop at four. For example, "12.3456" ignores
                            // further digits, while the whole part has no length limit here.
                            if(split.size==2 && split[1].length < 4){
                                binding.tvWeightValue.append(child.text)
                            }
                        } else{
                            binding.tvWeightValue.append(child.text)
                        }
                    }
                    updateTextColors()
                    isChanged = true
                    updateSaveBtn()
                }
            }
        }
    }

    private fun setupUnitSwitchButton() {
        binding.btnSwitchUnit.setOnClickListener {
            toggleUnits()
            updateTextColors()
        }
    }

    /**
     * Only the flag and labels change; the displayed number is not converted, but is reinterpreted
     * on confirm.
     */
    private fun toggleUnits() {
        isKilogram = !isKilogram
        if (isKilogram) {
            binding.tvWeightUnit.text = "公斤"
            binding.btnSwitchUnit.text = "切换为斤"
        } else {
            binding.tvWeightUnit.text = "斤"
            binding.btnSwitchUnit.text = "切换为公斤"
        }
    }
    private fun updateSaveBtn() {
            binding.sure.setBackgroundResource(R.drawable.shape_rect_solid_red_ff7_radius50)
    }

    private fun updateTextColors() {
        // Grey when empty and dark once something is typed; both the value and the unit label
        // follow.
        val colorStr = if (binding.tvWeightValue.text.toString() == "") {
            "#999999"
        } else {
            "#333333"
        }
        // 更新 tvWeightValue 和 tvWeightUnit 的颜色
        binding.tvWeightValue.setTextColor(Color.parseColor(colorStr))
        binding.tvWeightUnit.setTextColor(Color.parseColor(colorStr))
    }

    override fun setListeners() {
    }

}
