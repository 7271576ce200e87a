/*
 * Shows a bottom-up dialog that edits one diet record in place: its title, icon, amount and
 * remark. newInstance must supply the item before init runs. init reads the "symptomList" JSON
 * from Configs into MenstrualNet, whose dietList feeds the icon and title pickers. Picker choices
 * are held in mTitle and mIcon and reach the record only on confirm. Confirm writes the fields
 * into the same MenstrualConfigItem instance, passes it to onUpdate and closes the dialog.
 */
package com.raldador.aifemhealth.ui.diet

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import com.raldador.aifemhealth.R
import com.raldador.aifemhealth.base.BaseDialogFragment
import com.raldador.aifemhealth.bean.MenstrualNet
import com.raldador.aifemhealth.bean.db.MenstrualConfigItem
import com.raldador.aifemhealth.databinding.DietEditDialogBinding
import com.raldador.aifemhealth.ui.dialog.IconSelectDialog
import com.raldador.aifemhealth.ui.dialog.TitleSelectDialog
import com.raldador.aifemhealth.utils.Configs
import com.raldador.aifemhealth.utils.SoftKeyboardStateUtils
import com.raldador.aifemhealth.utils.ToastUtils
import com.raldador.aifemhealth.utils.Utils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.ref.WeakReference

class DietEditDialog : BaseDialogFragment<DietEditDialogBinding>() {
    /**
     * Set only through newInstance; confirm changes this instance directly, so the caller's object
     * is changed too.
     */
    private lateinit var mItem: MenstrualConfigItem
    /**
     * Pending picker choices. mIcon is copied to the item on confirm, but mTitle reaches it only
     * through the text that showTypeTitle puts in selectTitle3Edit.
     */
    private var mTitle: String? = ""
    private var mIcon: String? = ""
    /**
     * Weak references, used only to tell whether a picker is already showing so a second tap does
     * not open another.
     */
    private var titleSelectDialog: WeakReference<TitleSelectDialog>? = null
    private var iconSelectDialog: WeakReference<IconSelectDialog>? = null

    /**
     * Filled in init from the stored JSON; both pickers read its dietList.
     */
    private var mMenstrualNet: MenstrualNet? = null

    companion object{
        /**
         * A null item is skipped, leaving mItem unset, and init then closes the dialog, as it does
         * when the system recreates it.
         */
        fun newInstance(item: MenstrualConfigItem?): DietEditDialog {
            return DietEditDialog().apply {
                item?.let { setItem(it) }
            }
        }
    }

    /**
     * Receives the same, already changed item just before the dialog closes.
     */
    var onUpdate : ((menstrualConfigItem: MenstrualConfigItem) -> Unit)? = null

    private fun setItem(item: MenstrualConfigItem) {
        mItem = item
        mTitle = mItem.title
        mIcon = mItem.icon
    }

    override fun getInflate(): (LayoutInflater) -> DietEditDialogBinding = DietEditDialogBinding::inflate

    override fun init() {
        if (!::mItem.isInitialized) {
            dismiss()
            return
        }
        windowAnimations =  R.style.dialog_anim_bottom_up
        val json = Configs.getInstance().getString("symptomList")
        // Parsed on every init, so the pickers always reflect the latest stored list.
        mMenstrualNet  = Gson().fromJson<MenstrualNet>(json, object : TypeToken<MenstrualNet>() {}.type)
        setListener()
        if(!mItem.remark.isNullOrEmpty()){
            binding.remark.setText(mItem.remark)
        }
        // Whole amounts show without a fraction, so 12.0 shows as "12" and 12.7 as "12.7".
        binding.amount.setText(mItem.amount?.let { if (it % 1f == 0f) it.toInt().toString() else it.toString() } ?: "")
        // showTypeTitle below sets this field again from mTitle, which starts with the same value.
        mItem.title?.let {
            binding.selectTitle3Edit.setText(it)
        }
        showIcon()
        showTypeTitle()
    }

    /**
     * Set when the keyboard opens, so the close handling below runs only after an open it has
     * seen.
     */
    private var isInput = false
    private fun setListener() {
        binding.btnBack.setOnClickListener { dismiss() }
        binding.buttonConfirm.setOnClickListener {
            mItem.remark = binding.remark.text.toString()
            // Text that is empty or not a number is stored as 0, for example "" gives 0f and
            // "12.5" gives 12.5f.
            mItem.amount = binding.amount.text.toString().toFloatOrNull() ?: 0f
            mItem.icon = mIcon
            // Taken from the editable field, so typed text wins over the picked title unless a
            // later pick overwrote it.
            mItem.title = binding.selectTitle3Edit.text.toString()
            onUpdate?.invoke(mItem)
            dismiss()
        }
        binding.icon.setOnClickListener {
            showSelectIconDialog()
        }
        binding.selectTitle.setOnClickListener {
            showSelectTitleDialog()
        }
        binding.amount.setOnClickListener {
            showSoftInput(binding.amount)
        }
        binding.selectTitle3Edit.setOnClickListener {
            showSoftInput(binding.selectTitle3Edit)
        }
        binding.remark.setOnClickListener {
            showSoftInput(binding.remark)
        }
        // Remark and title are limited to 10 characters
        binding.remark.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                p0: CharSequence?,
                p1: Int,
                p2: Int,
                p3: Int,
            ) {
            }

            override fun onTextChanged(
                p0: CharSequence?,
                p1: Int,
                p2: Int,
                p3: Int,
            ) {
            }

            override fun afterTextChanged(p0: Editable?) {
                // Deleting from the Editable calls afterTextChanged again, and that call sees
                // exactly 10 characters and stops. Pasting 13 characters keeps the first 10.
                val inputLen = binding.remark.text.toString().length
                if(inputLen > 10){
                    ToastUtils.show("不超过10个字~")
                    p0?.delete(10, inputLen)
                }
            }
        })
        binding.selectTitle3Edit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                p0: CharSequence?,
                p1: Int,
                p2: Int,
                p3: Int,
            ) {
            }

            override fun onTextChanged(
                p0: CharSequence?,
                p1: Int,
                p2: Int,
                p3: Int,
            ) {
            }

            override fun afterTextChanged(p0: Editable?) {
                val inputLen = binding.selectTitle3Edit.text.toString().length
                if(inputLen > 10){
                    ToastUtils.show("不超过10个字~")
                    p0?.delete(10, inputLen)
                }
            }
        })
        // Keyboard tracking is attached only when the dialog has an activity.
        activity?.let {
            SoftKeyboardStateUtils(it, binding.root).addSoftKeyboardStateListener(object : SoftKeyboardStateUtils.SoftKeyboardStateListener {
                override fun onSoftKeyboardOpened(keyboardHeightInPx: Int) {
                    isInput = true
                }
                override fun onSoftKeyboardClosed() {
                    if(isInput){
                        // An amount left empty becomes "0" when the keyboard closes. Focus is then
                        // cleared from all three fields.
                        if(binding.amount.text.toString()?.length == 0){
                            binding.amount.setText("0")
                        }
                        binding.remark.clearFocus()
                        binding.selectTitle3Edit.clearFocus()
                        binding.amount.clearFocus()
                    }
                    isInput = false
                }
            })
        }
    }
    override val isRatioHeight: Boolean get() = true

    /**
     * No-op overrides: clicks are wired in setListener, which init calls.
     */
    override fun onClick(v: View?) = Unit

    override fun setListeners() = Unit

    private fun showIcon() {
        // With a null icon nothing is loaded and the current image stays. Otherwise the bg_item
        // drawable is the placeholder.
        mIcon?.let {
            Utils.glideLoadImage(context, it, binding.icon, R.drawable.bg_item, "bg_item")
        }
    }

    private fun showSelectIconDialog() {
        if(iconSelectDialog?.get()?.isShowing == true){
            return
        }
        val dialog = IconSelectDialog.newInstance(configs = mMenstrualNet!!.dietList, mIcon)
        // Only the pending icon and the preview change here. The item changes on confirm.
        dialog.onConfirm = {
            mIcon = it
            showIcon()
        }
        iconSelectDialog = WeakReference(dialog)
        dialog.show(requireActivity().supportFragmentManager)
    }

    private fun showSelectTitleDialog() {
        if(titleSelectDialog?.get()?.isShowing == true){
            return
        }
        val dialog = TitleSelectDialog.newInstance(configs = mMenstrualNet!!.dietList, mTitle)
        // A pick overwrites the label and any typed title through showTypeTitle.
        dialog.onConfirm = {
            mTitle = it
            showTypeTitle()
        }
        titleSelectDialog = WeakReference(dialog)
        dialog.show(requireActivity().supportFragmentManager)
    }

    private fun showSoftInput(editText: EditText) {
        // The view takes focus first, because the input method manager shows the keyboard for the
        // focused view.
        editText.requestFocus()
        val inputMethodManager: InputMethodManager = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.showSoftInput(editText, 0)
    }

    private fun showTypeTitle() {
        binding.selectTitle.text = mTitle
        binding.selectTitle3Edit.setText(mTitle)
    }
}
