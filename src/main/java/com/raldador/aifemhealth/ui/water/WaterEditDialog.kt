/*
 * Shows a bottom dialog that edits the remark and amount of one MenstrualConfigItem. newInstance
 * hands over the item, and init closes the dialog if no item was given. Otherwise init fills the
 * fields from the item and wires the buttons and the keyboard listener. Confirm writes the field
 * values back into that same item object, passes it to onUpdate and closes the dialog. When the
 * keyboard closes after being opened, an empty amount is filled with "0" and both fields lose
 * focus.
 */
package com.raldador.aifemhealth.ui.water

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import com.raldador.aifemhealth.R
import com.raldador.aifemhealth.base.BaseDialogFragment
import com.raldador.aifemhealth.bean.MenstrualNet
import com.raldador.aifemhealth.bean.db.MenstrualConfigItem
import com.raldador.aifemhealth.databinding.WaterEditDialogBinding
import com.raldador.aifemhealth.utils.Configs
import com.raldador.aifemhealth.utils.SoftKeyboardStateUtils
import com.raldador.aifemhealth.utils.ToastUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class WaterEditDialog : BaseDialogFragment<WaterEditDialogBinding>() {

    /**
     * Set only through newInstance with a non-null item. newInstance(null) leaves it unset, as
     * does the system recreating the dialog, and init then closes the dialog.
     */
    private lateinit var mItem : MenstrualConfigItem
    /**
     * Filled in init from the JSON stored under "symptomList".
     */
    private var mMenstrualNet: MenstrualNet? = null
    /**
     * True from a keyboard-open event until the next close event. The close handling runs only
     * after an open event has been seen.
     */
    private var isInput = false


    companion object {
        /**
         * A null item gives a dialog that dismisses itself as soon as init runs.
         */
        fun newInstance(item: MenstrualConfigItem?): WaterEditDialog {
            val dialog = WaterEditDialog()
            item?.let { dialog.setItem(it) }
            return dialog
        }
    }

    private fun setItem(item: MenstrualConfigItem) {
        this.mItem = item
    }



    override fun getInflate(): (LayoutInflater) -> WaterEditDialogBinding {
        return WaterEditDialogBinding::inflate
    }

    override fun init() {
        // Reading mItem while it is unset would throw UninitializedPropertyAccessException, so
        // this check must come before any use of it.
        if (!::mItem.isInitialized) {
            dismiss()
            return
        }

        val json = Configs.getInstance().getString("symptomList")
        mMenstrualNet = Gson().fromJson<MenstrualNet>(
            json,
            object : TypeToken<MenstrualNet>() {}.type
        )

        binding.btnBack.setOnClickListener {
            dismiss()
        }

        // Edits are made in place on the item passed to newInstance, so it changes even when
        // onUpdate is null. Text that is not a number, such as "abc", is saved as 0.
        binding.buttonConfirm.setOnClickListener {
            mItem.remark = binding.remark.text.toString()

            // An empty amount counts as 0, as when the keyboard closes
            mItem.amount = binding.amount.text.toString().toFloatOrNull() ?: 0f

            onUpdate?.invoke(mItem)

            dismiss()
        }

        binding.amount.setOnClickListener {
            showSoftInput(binding.amount)
        }

        binding.remark.setOnClickListener {
            showSoftInput(binding.remark)
        }

        binding.remark.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // For example, pasting 13 characters leaves the first 10. Deleting the extra
            // characters fires this callback again with a length of 10, which changes nothing.
            override fun afterTextChanged(s: Editable?) {
                val value = binding.remark.text.toString()
                if (value.length > 10) {
                    ToastUtils.show("不超过10个字~")
                    s?.delete(10, value.length)
                }
            }
        })

        // The keyboard listener is attached only while the dialog is attached to an activity.
        activity?.let {
            SoftKeyboardStateUtils(it, binding.root).addSoftKeyboardStateListener(
                object : SoftKeyboardStateUtils.SoftKeyboardStateListener {
                    override fun onSoftKeyboardOpened(keyboardHeightInPx: Int) {
                        isInput = true
                    }

                    override fun onSoftKeyboardClosed() {
                        if (isInput){
                            if (binding.amount.text.toString().isEmpty()){
                                binding.amount.setText("0")
                            }
                            binding.remark.clearFocus()
                            binding.amount.clearFocus()
                        }
                        isInput = false
                    }
                }
            )
        }

        gravity = Gravity.BOTTOM
        windowAnimations = R.style.dialog_anim_bottom_up
        // An empty remark keeps whatever the layout shows by default.
        if (!mItem.remark.isNullOrEmpty()){
            binding.remark.setText(mItem.remark)
        }
        // Whole amounts show without a fraction, so 250.0 shows as "250" and 250.7 as "250.7".
        binding.amount.setText(mItem.amount?.let { if (it % 1f == 0f) it.toInt().toString() else it.toString() } ?: "")
    }


    /**
     * Receives the edited item when the user taps confirm. Set it before the user can tap confirm.
     */
    var onUpdate: ((MenstrualConfigItem) -> Unit)? = null

    override fun setListeners() {

    }

    override fun onClick(v: View?) {
    }

    override val isRatioHeight: Boolean get() {
        return true
    }

    /**
     * Focus is requested first so that the input method opens for this field.
     */
    private fun showSoftInput(v: EditText) {
        v.requestFocus()
        val imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(v, 0)
    }

}
