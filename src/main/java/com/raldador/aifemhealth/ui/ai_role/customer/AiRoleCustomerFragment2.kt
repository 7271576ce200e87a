/*
 * Lets the user type or request a persona text for a custom AI role and keeps it in the host
 * AiRoleCustomerActivity's vm, not in this fragment. Typed text is saved when the soft keyboard
 * closes. An AI-help request through AiRoleCustomerFragmentVM fills the persona when its LiveData
 * fires. Both paths end in showInfo, which redraws the text, the counter and the next-button
 * background. While the keyboard is open, the isInput flag makes the next, back, AI-help and
 * persona-tap handlers do nothing. The host must be an AiRoleCustomerActivity, because showInfo
 * and most handlers cast activity to it.
 */
package com.raldador.aifemhealth.ui.ai_role.customer

import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.raldador.aifemhealth.R
import com.raldador.aifemhealth.base.BaseVMFragment
import com.raldador.aifemhealth.databinding.FragmentAiRoleCustomer2Binding
import com.raldador.aifemhealth.utils.SoftKeyboardStateUtils
import com.raldador.aifemhealth.utils.ToastUtils
import com.raldador.aifemhealth.utils.Utils

import jp.wasabeef.glide.transformations.BlurTransformation

class AiRoleCustomerFragment2 : BaseVMFragment<FragmentAiRoleCustomer2Binding, AiRoleCustomerFragmentVM>() {

    /**
     * True between the keyboard-opened and keyboard-closed callbacks; the companion click handlers
     * read it to ignore taps while typing.
     */
    private var isInput = false

    override fun initViews() {
        // Clicks go through companion functions that take the fragment as a parameter, so they can
        // reach private members such as isInput and showAiHelpLoading.
        binding.nextBtn.setOnClickListener { onNextClick(this, it) }
        binding.btnBack.setOnClickListener { onBackClick(this, it) }
        binding.iconAiHelp.setOnClickListener { onHelpIconClick(this, it) }
        binding.aiHelp.setOnClickListener { onAiHelpClick(this, it) }
        binding.persona.setOnClickListener { onPersonaClick(this, it) }

        SoftKeyboardStateUtils(requireActivity(), binding.root)
            .addSoftKeyboardStateListener(object : SoftKeyboardStateUtils.SoftKeyboardStateListener {
                //键盘关闭
                override fun onSoftKeyboardClosed() {
                    // The text is saved only if the keyboard was opened first, so a close event
                    // with no earlier open leaves the stored persona as it was.
                    if (isInput) {
                        val s = binding.persona.text.toString().trim()
                        if(s.isNullOrEmpty() || "" == s){
                            ToastUtils.show("人设不能为空")
                        }
                        (activity as AiRoleCustomerActivity).vm.persona = s
                        // showInfo rewrites the field from the stored, trimmed value, so spaces
                        // typed at either end disappear from the EditText.
                        showInfo()
                        binding.persona.clearFocus()
                    }
                    // Reset outside the if, so any close event leaves the fragment out of input
                    // mode.
                    isInput = false
                }
                //键盘打开
                override fun onSoftKeyboardOpened(keyboardHeightInPx: Int) {
                    isInput = true
                }
            })

        binding.persona.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Caps the text at 60 characters: a paste that gives 75 characters runs delete(60,
                // 75) and drops the last 15. The deletion fires afterTextChanged again, where
                // length is 60 and nothing more happens.
                val length = binding.persona.text.toString().length
                if(length>60){
                    ToastUtils.show("字太多记不住啦~")
                    s?.delete(60, length)
                }
            }
        })

        // Fires when the view model posts the AI-help result. The value replaces the stored
        // persona, the spinner is hidden and the fields are redrawn; a null value is drawn as the
        // empty state.
        vm.aiHelpFinishLD.observe(this){
            (activity as AiRoleCustomerActivity).vm.persona = it
            showAiHelpLoading(false)
            showInfo()
        }


        Utils.glideLoadImage(activity, (activity as AiRoleCustomerActivity).vm.avatar, binding.imgHead, R.drawable.img_ai_role_custom_head, "img_ai_role_custom_head")

        val customHeadImage = (activity as AiRoleCustomerActivity).vm.customHeadImage
        // The blurred background is loaded only when a custom head image path exists; otherwise
        // bgImg is left untouched.
        if (!customHeadImage.isNullOrEmpty()) {
            Glide.with(requireContext())
                .load(customHeadImage)
                .apply(RequestOptions.bitmapTransform(BlurTransformation(25, 15)))
                .into(binding.bgImg)
        }

        // First draw uses whatever persona the activity already holds.
        showInfo()
    }

    @SuppressLint("SetTextI18n")
    private fun showInfo() {
        val persona = (activity as AiRoleCustomerActivity).vm.persona
        // Null and empty both give a blank field, "0/60" and the grey button drawable. A
        // 12-character persona gives "12/60" and the red drawable.
        if (persona.isNullOrEmpty()) {
            binding.persona.setText("")
            binding.nextBtn.setBackgroundResource(R.drawable.shape_rect_solid_grey_ddd_radius50)
            binding.personaNum.text = "0/60"
        } else {
            binding.persona.setText((activity as AiRoleCustomerActivity).vm.persona)
            binding.nextBtn.setBackgroundResource(R.drawable.shape_rect_solid_red_ff7_radius50)
            binding.personaNum.text = ""+(activity as AiRoleCustomerActivity).vm.persona!!.length+"/60"
        }
    }

    /**
     * Showing the loading state swaps the EditText for aiLoading and resets the counter. Hiding it
     * only swaps the views back and leaves the counter for showInfo to set.
     */
    private fun showAiHelpLoading(isShow: Boolean){
        if(isShow){
            binding.persona.visibility = View.GONE
            binding.personaNum.text = "0/60"
            binding.aiLoading.visibility = View.VISIBLE
        }else{
            binding.persona.visibility = View.VISIBLE
            binding.aiLoading.visibility = View.GONE
        }
    }

    /**
     * 弹出软键盘
     */
    private fun showSoftInput(editText: EditText) {
        // Focus comes first, because the input method manager shows the keyboard for the focused
        // view.
        editText.requestFocus()
        val inputManager = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputManager.showSoftInput(editText, 0)
    }
    companion object {

        @JvmStatic
        fun onNextClick(fragment: AiRoleCustomerFragment2, view: View) {
            // Next goes ahead only outside input mode and with a non-empty stored persona; text
            // that is typed but not yet saved by a keyboard close does not count.
            if (!fragment.isInput) {
                if ((fragment.activity as AiRoleCustomerActivity).vm.persona.isNullOrEmpty()) {
                    ToastUtils.show("人设不能为空")
                } else {
                    (fragment.activity as AiRoleCustomerActivity).showFragment3()
                }
            }
        }

        @JvmStatic
        fun onBackClick(fragment: AiRoleCustomerFragment2, view: View) {
            if (!fragment.isInput) {
                (fragment.activity as AiRoleCustomerActivity).showFragment1()
            }
        }

        @JvmStatic
        fun onAiHelpClick(fragment: AiRoleCustomerFragment2, view: View) {
            if (fragment.isInput) {
                return
            }
            // The activity's avatar path is sent as the image, and the spinner stays up until
            // aiHelpFinishLD fires.
            fragment.vm.aiHelp((fragment.activity as AiRoleCustomerActivity).vm.avatar!!)
            fragment.showAiHelpLoading(true)
        }

        @JvmStatic
        fun onHelpIconClick(fragment: AiRoleCustomerFragment2, view: View) {
            // Toggles the tip between GONE and VISIBLE; unlike the other handlers, it does not
            // check isInput.
            fragment.binding.aiHelpTip.visibility = if (fragment.binding.aiHelpTip.visibility == View.GONE) View.VISIBLE else View.GONE
        }

        @JvmStatic
        fun onPersonaClick(fragment: AiRoleCustomerFragment2, view: View) {
            if (!fragment.isInput) {
                fragment.showSoftInput(fragment.binding.persona)
                // Puts the cursor at the end, so new typing is added after the existing persona.
                fragment.binding.persona.setSelection(fragment.binding.persona.text.length)
            }
        }
    }
}
