/*
 * Edits the last step of a custom AI role: a persona text, two names, a relation, a mode type and
 * a care-speech switch. All values live in the host AiRoleCustomerActivity's view model, not in
 * this fragment. Typed text is copied into that view model only when the soft keyboard closes.
 * While the keyboard is open, the isInput flag makes every click handler except the care-speech
 * switch return early. showInfo re-renders every field from the view model, and the next button
 * validates the three texts before asking the view model to save.
 */
package com.raldador.aifemhealth.ui.ai_role.customer

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import com.bumptech.glide.Glide
import com.raldador.aifemhealth.R
import com.raldador.aifemhealth.base.BaseVMFragment
import com.raldador.aifemhealth.databinding.FragmentAiRoleCustomer3Binding
import com.raldador.aifemhealth.eventbus.BotModeEvent
import com.raldador.aifemhealth.ui.ai_role.AiRoleModeSelectActivity
import com.raldador.aifemhealth.ui.dialog.ConfirmDialog
import com.raldador.aifemhealth.ui.dialog.RoleRelationDialog
import com.raldador.aifemhealth.utils.SoftKeyboardStateUtils
import com.raldador.aifemhealth.utils.ToastUtils
import com.raldador.aifemhealth.utils.Utils
import java.lang.ref.WeakReference
import jp.wasabeef.glide.transformations.BlurTransformation
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.bumptech.glide.request.RequestOptions
import eventbus.EventBusHelper

class AiRoleCustomerFragment3 : BaseVMFragment<FragmentAiRoleCustomer3Binding, AiRoleCustomerFragmentVM>() {
    /**
     * Wires listeners, loads both images and renders the view model once; every cast assumes the
     * host activity is AiRoleCustomerActivity.
     */
    override fun initViews() {
        //注册Eventbus
        if (!EventBusHelper.getDefault().isRegistered(this)) EventBusHelper.getDefault().register(this)
        // Clearing history is offered only when isCreateRole is false.
        if ((activity as AiRoleCustomerActivity).vm.isCreateRole) binding.clearHistory.visibility = View.GONE
        binding.clearHistory.setOnClickListener {
            clearChatHistory()
        }
        binding.nextBtn.setOnClickListener {
            // Ignored while typing, because edits reach the view model only on keyboard close. The
            // checks run persona, then aiName, then roleName, so only the first missing value is
            // toasted.
            if (isInput) return@setOnClickListener
            //判断人设，伴侣名字，自己名字不能为空
            when {
                (activity as AiRoleCustomerActivity).vm.persona.isNullOrEmpty() -> {
                    ToastUtils.show("人设不能为空")
                }
                (activity as AiRoleCustomerActivity).vm.aiName.isNullOrEmpty() -> {
                    ToastUtils.show("称呼不能为空")
                }
                (activity as AiRoleCustomerActivity).vm.roleName.isNullOrEmpty() -> {
                    ToastUtils.show("名字不能为空")
                }
                else -> {
                    (activity as AiRoleCustomerActivity).vm.saveAiRole()
                }
            }
        }
        binding.btnBack.setOnClickListener {
            if (isInput) return@setOnClickListener
            // In create mode Back returns to the second step's fragment; otherwise it closes the
            // whole activity.
            if ((activity as AiRoleCustomerActivity).vm.isCreateRole) (activity as AiRoleCustomerActivity).showFragment2()
            else (activity as AiRoleCustomerActivity).finish()
        }
        binding.persona.setOnClickListener {
            if (isInput) return@setOnClickListener
            showSoftInput(binding.persona)
            // Puts the cursor after the existing text so typing appends to it.
            binding.persona.setSelection(binding.persona.text.length)
        }
        binding.persona.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                val length = binding.persona.text.toString().length
                // Caps the persona at 60 characters. Pasting to 75 characters deletes positions 60
                // to 75. That delete fires this callback again with length 60, which passes, so it
                // does not loop.
                if (length > 60) {
                    ToastUtils.show("字太多记不住啦~")
                    s?.delete(60, length)
                }
            }

        })


        binding.roleName.setOnClickListener {
            ChangeRoleName()
        }
        binding.roleName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                val length = binding.roleName.text.toString().length
                when {
                    // Same trimming as the persona field, with a cap of 6: a 9-character name
                    // keeps only its first 6.
                    length > 6 -> {
                        ToastUtils.show("字太多记不住啦~")
                        s?.delete(6, length)
                    }
                }
            }

        })

        binding.aiName.setOnClickListener {
            ChangeAiName()
        }
        binding.aiName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {

                val length = binding.aiName.text.toString().length
                when {
                    // Same 6-character cap as the role name.
                    length > 6 -> {
                        ToastUtils.show("字太多记不住啦~")
                        s?.delete(6, length)
                    }
                }
            }

        })
        // Written straight into the view model with no keyboard or isInput check, unlike the text
        // fields.
        binding.careSpeechEnabled.setOnCheckedChangeListener { _, isChecked ->
            (activity as AiRoleCustomerActivity).vm.careSpeechEnabled = isChecked
        }

        // The relation label and its arrow button open the same dialog.
        binding.relation.setOnClickListener {
            showRoleRelationDialog()
        }
        binding.btnRelation.setOnClickListener {
            showRoleRelationDialog()
        }
        binding.modeType.setOnClickListener {
            showModeSelect()
        }
        binding.btnModeType.setOnClickListener {
            showModeSelect()
        }

        // The open and close callbacks bracket an editing session; isInput is the only state they
        // share with the click handlers.
        SoftKeyboardStateUtils(requireActivity(), binding.root).addSoftKeyboardStateListener(object :
            SoftKeyboardStateUtils.SoftKeyboardStateListener {
            override fun onSoftKeyboardOpened(keyboardHeightInPx: Int) {
                // From here until the close callback, clicks are ignored and typed text is not yet
                // in the view model.
                isInput = true
            }

            override fun onSoftKeyboardClosed() {
                //键盘收起时保存输入内容
                if (isInput) {
                    val vmActivity = activity as AiRoleCustomerActivity
                    var s = binding.persona.text.toString().trim()
                    if (s.isEmpty() || s == "") {
                        ToastUtils.show("人设不能为空")
                    }
                    vmActivity.vm.persona = s
                    s = binding.aiName.text.toString().trim()
                    if (s.isEmpty() || s == "") {
                        ToastUtils.show("称呼不能为空")
                    }
                    vmActivity.vm.aiName = s
                    s = binding.roleName.text.toString().trim()
                    if (s.isEmpty() || s == "") {
                        ToastUtils.show("名字不能为空")
                    }
                    vmActivity.vm.roleName = s
                    // Rewrites the fields with the trimmed values and recolours the next button
                    // for the new state.
                    showInfo()
                    // Clearing focus on all three fields drops the caret from whichever one was
                    // being edited.
                    binding.persona.clearFocus()
                    binding.aiName.clearFocus()
                    binding.roleName.clearFocus()
                }
                isInput = false


            }

        })


        // Shows the view model's avatar, with the bundled custom-head drawable as the fallback
        // image.
        Utils.glideLoadImage(
            activity,
            (activity as AiRoleCustomerActivity).vm.avatar,
            binding.imgHead,
            R.drawable.img_ai_role_custom_head,
            "img_ai_role_custom_head"
        )

        val aiRoleCustomerActivity = activity as AiRoleCustomerActivity
        val customHeadImage = aiRoleCustomerActivity!!.vm.customHeadImage
        if (!customHeadImage.isNullOrEmpty()) {

            // The custom head image, when present, is drawn blurred (radius 25, sampling 15) as
            // the page background.
            Glide.with(requireContext()).load(customHeadImage).apply(
                RequestOptions.bitmapTransform(
                    BlurTransformation(
                        25,
                        15
                    )
                )
            ).into(binding.bgImg)
        }
        showInfo()
    }

    override fun onDestroy() {
        // Pairs with the registration in initViews; the isRegistered guard keeps a repeat call
        // harmless.
        super.onDestroy()
        //注销Eventbus
        if (EventBusHelper.getDefault().isRegistered(this)) EventBusHelper.getDefault().unregister(this)
    }

    /**
     * Held only to tell whether a confirm dialog is still showing, so a second tap does not stack
     * another one.
     */
    private var deleteConfirmDialogWeakReference: WeakReference<ConfirmDialog>? = null
    /**
     * Same single-instance guard for the relation picker; once the dialog is collected, get()
     * returns null and a new one may open.
     */
    private var roleRelationDialog: WeakReference<RoleRelationDialog>? = null
    /**
     * True between the keyboard-open and keyboard-close callbacks.
     */
    private var isInput = false  //是否在输入状态

    /**
     * 修改ai名字
     */
    private fun ChangeAiName() {
        // Skipped while the keyboard is already up, so focus does not jump between fields
        // mid-edit.
        if (isInput) return
        showSoftInput(binding.aiName)
        binding.aiName.setSelection(binding.aiName.text.length)
    }

    /**
     * 伴侣名字
     */
    private fun ChangeRoleName() {
        if (isInput) return
        showSoftInput(binding.roleName)
        binding.roleName.setSelection(binding.roleName.text.length)
    }

    /**
     *  -- 清空聊天记录
     */
    private fun clearChatHistory() {
        if (isInput) return
        // Returns early if the previous confirm dialog still exists and is showing.
        if (deleteConfirmDialogWeakReference?.get()?.isShowing == true) return
        val dialog = ConfirmDialog()
        val bundle = Bundle()
        bundle.putString("content", "确定要清空所有对话记录吗??")
        bundle.putString("sureText", "确认")
        bundle.putString("cancelText", "取消")
        dialog.arguments = bundle
        dialog.listener = object : ConfirmDialog.ConfirmListener {
            override fun onCancel() {
                dialog.dismiss()
            }

            // Clearing is delegated to the view model through the dialog's own host activity.
            override fun onSure() {
                (dialog.activity as AiRoleCustomerActivity).vm.clearHistory()
                dialog.dismiss()
            }
        }
        deleteConfirmDialogWeakReference = WeakReference(dialog)
        deleteConfirmDialogWeakReference?.get()?.show(requireActivity().supportFragmentManager)
    }

    /**
     * The next button turns red only when persona, roleName and aiName are all non-empty; for
     * example, persona set but roleName empty stays grey. Calling setText below also runs the
     * length watchers on the stored values.
     */
    @SuppressLint("SetTextI18n")
    private fun showInfo() {
        val vmActivity = activity as AiRoleCustomerActivity
        if (!vmActivity.vm.persona.isNullOrEmpty()) {
            if (vmActivity.vm.roleName.isNullOrEmpty()) {
                binding.nextBtn.setBackgroundResource(R.drawable.shape_rect_solid_grey_ddd_radius50)
            } else if (vmActivity.vm.aiName.isNullOrEmpty()) {
                binding.nextBtn.setBackgroundResource(R.drawable.shape_rect_solid_grey_ddd_radius50)
            } else {
                binding.nextBtn.setBackgroundResource(R.drawable.shape_rect_solid_red_ff7_radius50)
            }
        } else {
            binding.nextBtn.setBackgroundResource(R.drawable.shape_rect_solid_grey_ddd_radius50)
        }
        binding.persona.setText(vmActivity.vm.persona)
        binding.roleName.setText(vmActivity.vm.roleName)
        binding.relation.text = vmActivity.vm.relation
        binding.aiName.setText(vmActivity.vm.aiName)
        binding.careSpeechEnabled.isChecked = vmActivity.vm.careSpeechEnabled
        showModeType()
    }

    private fun showModeSelect() {
        if (isInput) return
        // Requires the view model's mBotInfo to be set; the mode chosen there comes back through
        // onEvent.
        AiRoleModeSelectActivity.start(requireContext(), (activity as AiRoleCustomerActivity).vm.mBotInfo!!)
    }
    private fun showModeType() {
        val modeType = (activity as AiRoleCustomerActivity).vm.modeType
        // Only 1, 2 and 3 have their own labels; any other value, such as 0, shows the same label
        // as 1.
        val modeTypeStr = when (modeType) {
            1 -> "极简模式"
            2 -> "沉浸模式"
            3 -> "自定义模式"
            else -> "极简模式"
        }
        binding.modeType.text = modeTypeStr
    }

    /**
     * 展示关系选择器
     * */
    private fun showRoleRelationDialog() {
        if (isInput) return
        if (roleRelationDialog?.get()?.isShowing == true) return
        // The dialog starts on the current relation and offers the view model's AIRelationList;
        // the callback updates both the label and the view model.
        val dialog = RoleRelationDialog((activity as AiRoleCustomerActivity).vm.relation, (activity as AiRoleCustomerActivity).vm.AIRelationList) {
            binding.relation.text = it
            //选择后的回调
            (activity as AiRoleCustomerActivity).vm.relation = it
        }
        roleRelationDialog = WeakReference(dialog)
        roleRelationDialog?.get()?.show(requireActivity().supportFragmentManager)
    }


    private fun showSoftInput(editText: EditText) {
        // Focus comes first so the input method attaches to this field.
        editText.requestFocus()
        // 调用系统输入法
        val inputManager = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputManager.showSoftInput(editText, 0)
    }

    /**
     * Delivered on the main thread because the handler updates a view; the new mode is stored and
     * its label refreshed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: BotModeEvent) {
        (activity as AiRoleCustomerActivity).vm.modeType = event.mode
        showModeType()
    }

}
