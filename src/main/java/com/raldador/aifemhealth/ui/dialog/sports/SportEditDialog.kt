/*
 * Edits one MenstrualConfigItem in a bottom-up dialog. The caller supplies the item through
 * newInstance, and init fills the remark, amount and title fields from it. Init also parses the
 * stored "symptomList" JSON, whose exerciseList feeds the icon and title pickers. Picker choices
 * land in mIcon and mTitle, while typed text stays in the views until confirm copies everything
 * onto the same item and passes it to onUpdate. A keyboard listener clears focus on close and
 * fills an empty amount with "0".
 */
package com.raldador.aifemhealth.ui.dialog.sports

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
import kotlin.math.abs

class SportEditDialog : BaseDialogFragment<DietEditDialogBinding>() {

    companion object {
        /**
         * With a null item, setItem is never called and mItem stays uninitialized, so init
         * dismisses the dialog at once.
         */
        fun newInstance(item: MenstrualConfigItem?) = SportEditDialog().apply {
            if (item != null) setItem(item)
        }
    }

    /**
     * Receives the very item given to newInstance, already changed in place, so the caller's
     * reference reflects the edit too.
     */
    var onUpdate: ((MenstrualConfigItem) -> Unit)? = null

    private var mMenstrualNet: MenstrualNet? = null

    /**
     * Seeded from the item in setItem and replaced by the title picker's onConfirm.
     */
    private var mTitle: String? = ""
    private var mIcon: String? = ""
    /**
     * True only between a keyboard open and the next close, so the close cleanup runs only after a
     * real open.
     */
    private var isInput = false

    private fun setItem(item: MenstrualConfigItem) {
        this.mItem = item
        mTitle = item.title
        mIcon = item.icon
    }

    override fun getInflate(): (LayoutInflater) -> DietEditDialogBinding = DietEditDialogBinding::inflate

    override val isRatioHeight: Boolean get() = true

    /**
     * Set only by setItem; init checks isInitialized before any access.
     */
    private lateinit var mItem: MenstrualConfigItem


    override fun init() {
        if (!::mItem.isInitialized) {
            dismiss()
            return
        }
        windowAnimations = R.style.dialog_anim_bottom_up
        binding.icon.setImageResource(R.drawable.shape_rect_dcdcdc_circle)
        binding.selectTitle4.text = "运动备注"
        binding.selectTitle3.text = "消耗千卡"

        val symptomListStr = Configs.getInstance().getString("symptomList")
        val symptomListType = object : TypeToken<MenstrualNet>() {}.type
        // The resulting exerciseList is what both picker dialogs are built from.
        mMenstrualNet = Gson().fromJson<MenstrualNet>(symptomListStr, symptomListType)


        binding.btnBack.setOnClickListener { dismiss() }
        binding.buttonConfirm.setOnClickListener {
            mItem.let {
                it.remark = binding.remark.text.toString()
                // Unparseable or empty text falls back to zero, e.g. "12.5" gives 12.5f and "" or
                // "abc" gives 0f.
                it.amount = binding.amount.text.toString().toFloatOrNull() ?: 0f
                it.icon = mIcon
                // The title comes from the editable field rather than mTitle, so text typed after
                // a pick wins. A pick reaches the item only because showTypeTitle also writes it
                // into this field.
                it.title = binding.selectTitle3Edit.text.toString()

                onUpdate?.invoke(it)
            }
            dismiss()
        }

        binding.icon.setOnClickListener { showSelectIconDialog() }
        binding.selectTitle.setOnClickListener { showSelectTitleDialog() }
        binding.amount.setOnClickListener { showSoftInput(binding.amount) }
        binding.remark.setOnClickListener { showSoftInput(binding.remark) }
        binding.selectTitle3Edit.setOnClickListener { showSoftInput(binding.selectTitle3Edit) }

        binding.remark.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // This caps the remark at 10 characters. Pasting 14 characters deletes indices 10 to
            // 14, which keeps the first 10. The delete fires this watcher again with length 10, so
            // the recursion stops.
            override fun afterTextChanged(s: Editable?) {
                val len = binding.remark.text.toString().length
                if (len > 10) {
                    ToastUtils.show("不超过10个字~")
                    s?.delete(10, len);

                }

            }
        })

        binding.selectTitle3Edit.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Applies the same 10-character cap to the title field.
            override fun afterTextChanged(s: Editable?) {
                val len = binding.selectTitle3Edit.text.toString().length
                if (len > 10) {
                    ToastUtils.show("不超过10个字~")
                    s?.delete(10, len);

                }

            }
        })


        activity?.let { activity ->
            SoftKeyboardStateUtils(activity, binding.root).addSoftKeyboardStateListener(
                object : SoftKeyboardStateUtils.SoftKeyboardStateListener {

                    override fun onSoftKeyboardOpened(keyboardHeightInPx: Int) {
                        isInput = true
                    }

                    // Refilling an empty amount with "0" here keeps the field from being left
                    // blank after typing. Clearing focus on all three fields drops the cursor.
                    override fun onSoftKeyboardClosed() {
                        if (isInput) {
                            if (binding.amount.text.toString().isEmpty())
                                binding.amount.setText("0")
                            binding.remark.clearFocus()
                            binding.selectTitle3Edit.clearFocus()
                            binding.amount.clearFocus()
                        }
                        isInput = false
                    }
                })
        }

        mItem.let { menstrualConfigItem ->
            if (!menstrualConfigItem.remark.isNullOrEmpty()) {
                binding.remark.setText(menstrualConfigItem.remark)
            }

            // Shows the absolute value truncated to an integer, e.g. -35.7 displays "35". If the
            // field is left unchanged, confirm writes back 35f.
            binding.amount.setText("${abs(menstrualConfigItem.amount ?: 0f).toInt()}")

            menstrualConfigItem.title?.let {
                binding.selectTitle3Edit.setText(it)
            }
        }

        showIcon()
        // Runs after the title is set from the item, so the field is rewritten with mTitle, which
        // still equals item.title at this point.
        showTypeTitle()

    }


    /**
     * Weak references keep this dialog from holding the pickers alive. They are still enough to
     * see whether a picker is already showing.
     */
    private var iconSelectDialog: WeakReference<IconSelectDialog>? = null
    private var titleSelectDialog: WeakReference<TitleSelectDialog>? = null


    private fun showIcon() {
        mIcon?.let { Utils.glideLoadImage(context, it, binding.icon, R.drawable.bg_item,"bg_item") }

    }

    private fun showSelectIconDialog() {
        // Returns early so a second tap cannot stack another icon picker on one already open.
        if (iconSelectDialog?.get()?.isShowing == true) return
        iconSelectDialog =
            WeakReference(
                IconSelectDialog.newInstance(
                    mMenstrualNet!!.exerciseList, mIcon
                ).apply {
                    // Stores the chosen icon and reloads it into the icon view straight away.
                    onConfirm = {
                        this@SportEditDialog.mIcon = it
                        this@SportEditDialog.showIcon()
                    }
                })
        iconSelectDialog?.get()?.show(requireActivity().supportFragmentManager)

    }

    private fun showSelectTitleDialog() {
        if (titleSelectDialog?.get()?.isShowing == true) return
        titleSelectDialog = WeakReference(
            TitleSelectDialog.newInstance(
                mMenstrualNet!!.exerciseList, mTitle
            ).apply {
                onConfirm = {
                    this@SportEditDialog.mTitle = it
                    this@SportEditDialog.showTypeTitle()
                }
            })
        titleSelectDialog?.get()?.show(requireActivity().supportFragmentManager)
    }


    private fun showTypeTitle() {

        // Writes the title to both the label and the editable field, so confirm picks it up.
        binding.selectTitle.text = mTitle
        binding.selectTitle3Edit.setText(mTitle)
    }

    private fun showSoftInput(editText: EditText) {
        // Focus is requested first because the input method shows the keyboard for the focused
        // view.
        editText.requestFocus()
        val imm: InputMethodManager = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(editText, 0)
    }


    override fun onClick(v: View?) {
    }

    override fun setListeners() {
    }
}
