/*
 * Lets the user pick an AI role personality, either from fixed preset labels or by typing a custom
 * one, and reports each choice through onInput. Preset clicks and the custom field both go through
 * selectType, which stores the value in mCurrentType, repaints every label in showInfo and fires
 * the callback. A global layout listener infers whether the soft keyboard is open from the
 * window's visible height. It keeps isInput in step, and when the keyboard closes it commits the
 * typed text. While isInput is true, preset taps are ignored, so typing and tapping cannot both
 * change the selection at once.
 */
package com.raldador.aifemhealth.ui.ai_role

import android.content.Context
import android.graphics.Rect
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.core.view.iterator
import com.raldador.aifemhealth.R
import com.raldador.aifemhealth.base.BaseVMFragment
import com.raldador.aifemhealth.databinding.FragmentAiTypeSettingBinding
import com.raldador.aifemhealth.ui.views.FontTextView
import com.raldador.aifemhealth.user.LoginCache
import com.raldador.aifemhealth.utils.ToastUtils

class AiTypeSettingFragment : BaseVMFragment<FragmentAiTypeSettingBinding, AITypeSettingVM>() {

    /**
     * Called with the chosen type string after each successful selection.
     */
    var onInput: ((String) -> Unit)? = null
    private var mCurrentType: String? = null
    /**
     * Exposes the current choice, reading an empty string when nothing was set.
     */
    val roleType: String
        get() = mCurrentType ?: ""
    /**
     * True while the keyboard is judged visible; set and cleared only by the layout listener in
     * initViews.
     */
    private var isInput = false

    /**
     * Kept so onDestroyView can remove the same listener instance that initViews registered.
     */
    private var layoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null

    /**
     * Focuses the custom field, raises the keyboard and puts the cursor after the existing text.
     * The layout listener then sees the keyboard and sets isInput.
     */
    private fun editRoleType() {
        showSoftInput(binding.customer)
        binding.customer.setSelection(binding.customer.length())
    }

    /**
     * Selects the tapped label's text, exactly as the plain preset handlers do.
     */
    private fun checkVipAndSelect(v: FontTextView) {
        selectType(v.text.toString())
    }

    /**
     * Items 1 and 2 call selectType directly, and items 3 to 7 go through checkVipAndSelect. Every
     * preset handler does nothing while the keyboard is up.
     */
    private fun initLiveDate() {
        binding.item1.setOnClickListener {
            if (!isInput) {
                selectType((it as FontTextView).text.toString())
            }
        }
        binding.item2.setOnClickListener {
            if (!isInput) {
                selectType((it as FontTextView).text.toString())
            }
        }
        binding.item3.setOnClickListener {
            if (!isInput) {
                checkVipAndSelect(it as FontTextView)
            }
        }
        binding.item4.setOnClickListener {
            if (!isInput) {
                checkVipAndSelect(it as FontTextView)
            }
        }
        binding.item5.setOnClickListener {
            if (!isInput) {
                checkVipAndSelect(it as FontTextView)
            }
        }
        binding.item6.setOnClickListener {
            if (!isInput) {
                checkVipAndSelect(it as FontTextView)
            }
        }
        binding.item7.setOnClickListener {
            if (!isInput) {
                checkVipAndSelect(it as FontTextView)
            }
        }
        binding.customerView.setOnClickListener {
            editRoleType()
        }
    }

    /**
     * Ordering matters: mCurrentType must be set before showInfo compares labels against it, and
     * listeners see the value only after the UI reflects it.
     */
    private fun selectType(type: String) {
        mCurrentType = type
        showInfo()
        onInput?.invoke(type)
    }

    /**
     * Walks the direct children of itemsAll, plus labels nested one level inside a
     * ConstraintLayout. It highlights the label whose text equals mCurrentType and greys all
     * others. showCustomer records whether any preset matched.
     */
    private fun showInfo() {
        val selectBackground = ContextCompat.getDrawable(requireContext(), R.drawable.shape_rect_solid_red_ff7_radius15)
        val selectText = ContextCompat.getColor(requireContext(), R.color.white)
        val unSelectBackground = ContextCompat.getDrawable(requireContext(), R.drawable.shape_rect_white_f7f_radius15)
        val unSelectText = ContextCompat.getColor(requireContext(), R.color.grey_666)
        var showCustomer = false

        binding.itemsAll.iterator().forEach {
            if (it is FontTextView) {
                if (it.text == mCurrentType) {
                    it.background = selectBackground
                    it.setTextColor(selectText)
                    showCustomer = true
                } else {
                    it.background = unSelectBackground
                    it.setTextColor(unSelectText)
                }
            } else if (it is ConstraintLayout) {
                it.children.iterator().forEach { child ->
                    if (child is FontTextView) {
                        if (child.text == mCurrentType) {
                            child.background = selectBackground
                            child.setTextColor(selectText)
                            showCustomer = true
                        } else {
                            child.background = unSelectBackground
                            child.setTextColor(unSelectText)
                        }
                    }
                }
            }
        }

        // A preset match clears the custom field. With no match, the stored value is treated as
        // custom text and shown highlighted; e.g. an empty or null type matches no preset, so the
        // custom box is highlighted with no text.
        if (showCustomer) {
            binding.customer.setText("")
            binding.customer.background =
                ContextCompat.getDrawable(requireContext(), R.drawable.shape_rect_white_f7f_radius15)
        } else {
            binding.customer.setText(mCurrentType)
            val selectBackground2 =
                ContextCompat.getDrawable(requireContext(), R.drawable.shape_rect_solid_red_ff7_radius15)
            binding.customer.background = selectBackground2
            binding.customer.setTextColor(selectText)
        }
    }


    override fun initViews() {
        // A missing "currentType" key becomes an empty string, but with no arguments at all
        // mCurrentType stays null.
        arguments?.let {
            mCurrentType =
                it.getString("currentType") ?: ""
        }
        initLiveDate()
        val listener = object :
            ViewTreeObserver.OnGlobalLayoutListener {
            // The visible height from the first layout with a non-zero frame, used as the
            // keyboard-closed baseline.
            var originalHeight = 0

            override fun onGlobalLayout() {
                val height = binding.root.height
                val rect = Rect()
                binding.root.getWindowVisibleDisplayFrame(rect)

                if (rect.height() > 0) {
                    // Captured only once, so later layouts measure against the first observed
                    // frame.
                    if (originalHeight == 0) {
                        originalHeight = rect.height()
                    }

                    // 计算键盘的高度
                    val keyboardHeight = originalHeight - rect.height()
                    // 当键盘高度超过屏幕高度的15%时，认为软键盘弹出
                    if (keyboardHeight > 0.15 * originalHeight) {
                        if (!isInput) {
                            isInput = true
                            // 软键盘弹起了
                            Log.d("Keyboard", "Keyboard is visible")
                        }
                    } else {
                        if (isInput) {
                            isInput = false
                            // 软键盘隐藏了
                            Log.d("Keyboard", "Keyboard is hidden")
                            // Runs once per keyboard close after input, because isInput is flipped
                            // first. Blank or whitespace-only text shows a toast instead of
                            // selecting, and clearing focus ends the edit either way.
                            val t = binding.customer.text.toString().trim()
                            if (t.isNullOrEmpty() || t == "") {
                                ToastUtils.show("自定义性格不能为空")
                            } else {
                                selectType(t)
                            }
                            binding.customer.clearFocus()

                        }
                    }
                }
            }
        }
        layoutListener = listener
        // Added to the root's observer, so it fires on every layout pass of this view tree.
        binding.root.viewTreeObserver.addOnGlobalLayoutListener(listener)
        binding.customer.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(text: Editable?) {
                val v = binding.customer.text.toString()
                // Caps the custom text at 30 characters. E.g. pasting to 33 deletes indexes 30 to
                // 32. That delete re-enters afterTextChanged, which then sees length 30 and stops.
                if (v.length > 30) {
                    ToastUtils.show("字太多记不住啦~")
                    text?.delete(30, v.length)//删除多余输入的字
                }
            }

        })
    }

    override fun onResume() {
        super.onResume()


        // Repaints on every resume, so the selection state shows again after returning from
        // another screen.
        showInfo()
        // All six lock icons follow one flag. INVISIBLE keeps their layout space, so the grid does
        // not shift when they hide.
        if (LoginCache.isVipCheckOr(true, false, true)) {
            binding.lockVip3.visibility = View.INVISIBLE
            binding.lockVip4.visibility = View.INVISIBLE
            binding.lockVip5.visibility = View.INVISIBLE
            binding.lockVip6.visibility = View.INVISIBLE
            binding.lockVip7.visibility = View.INVISIBLE
            binding.lockVipCustomer.visibility = View.INVISIBLE
        } else {
            binding.lockVip3.visibility = View.VISIBLE
            binding.lockVip4.visibility = View.VISIBLE
            binding.lockVip5.visibility = View.VISIBLE
            binding.lockVip6.visibility = View.VISIBLE
            binding.lockVip7.visibility = View.VISIBLE
            binding.lockVipCustomer.visibility = View.VISIBLE
        }
    }

    override fun onDestroyView() {
        // Detaches the keyboard watcher from the root's observer, then clears the reference,
        // before the base class tears the view down.
        layoutListener?.let { binding.root.viewTreeObserver.removeOnGlobalLayoutListener(it) }
        layoutListener = null
        super.onDestroyView()
    }

    private fun showSoftInput(editText: EditText) {
        // Focus comes first because the input method shows for the focused view.
        editText.requestFocus()
        val inputMethodManager =
            requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.showSoftInput(editText, 0)
    }


}
