/*
 * Shows a bottom input dialog for a reminder text of at most 100 characters. The text is prefilled
 * from the "content" argument and has a live length counter. Save hands the current text to onSave
 * and closes, while a tap outside the container closes without saving. Window resizing for the
 * keyboard is turned off; instead the container is moved up by the keyboard height on each frame
 * of the keyboard animation.
 */
package com.raldador.aifemhealth.ui.dialog

import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsAnimationCompat
import androidx.core.view.WindowInsetsCompat
import com.raldador.aifemhealth.R
import com.raldador.aifemhealth.base.BaseDialogFragment
import com.raldador.aifemhealth.databinding.DialogRemindInputBinding
import com.raldador.aifemhealth.utils.ToastUtils

class RemindInputDialog : BaseDialogFragment<DialogRemindInputBinding>() {

    var onSave: ((String) -> Unit)? = null

    private var content: String = ""

    override fun getInflate(): (LayoutInflater) -> DialogRemindInputBinding = DialogRemindInputBinding::inflate

    override fun init() {
        gravity = Gravity.BOTTOM
        windowAnimations = R.style.dialog_anim_bottom_up

        // Without arguments, or without the key, the field starts empty.
        arguments?.also {
            content = it.getString("content") ?: ""
            binding.editTv.setText(content)
        }

        binding.editTv.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The counter shows the raw length, so 42 characters gives "42/100". A paste that
                // overshoots briefly shows, for example, "130/100" until the trim below triggers
                // this again.
                binding.lengthTv.text = "${binding.editTv.text.toString().length}/100"
            }

            override fun afterTextChanged(s: Editable?) {
                val length = binding.editTv.text.toString().length
                if (length > 100) {
                    ToastUtils.show("不超过100个字~")
                    // Trims the text to its first 100 characters. The deletion re-enters the
                    // watcher with a length of 100, so no further trim happens.
                    s?.delete(100, length)
                }
            }

        })
        binding.save.setOnClickListener {
            // With no onSave set, the dialog just closes and the text is dropped.
            onSave?.invoke(binding.editTv.text.toString())
            dismiss()
        }
        binding.root.setOnClickListener {
            dismiss()
        }
        // Consume clicks on the container so they don't reach the root and dismiss the dialog
        binding.container.setOnClickListener { }

        // Keeps the window from resizing for the keyboard, so the inset callback below is what
        // lifts the input area.
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
        ViewCompat.setWindowInsetsAnimationCallback(binding.root, object : WindowInsetsAnimationCompat.Callback(
            WindowInsetsAnimationCompat.Callback.DISPATCH_MODE_CONTINUE_ON_SUBTREE) {
            override fun onProgress(insets: WindowInsetsCompat, runningAnimations: MutableList<WindowInsetsAnimationCompat>): WindowInsetsCompat {
                val imeInsets = insets.getInsets(WindowInsetsCompat.Type.ime())
                val navBarInsets = insets.getInsets(WindowInsetsCompat.Type.navigationBars())
                val totalOffset = imeInsets.bottom

                // An 800px keyboard inset moves the container up 800px. When the keyboard hides,
                // the inset returns to 0 and the container settles back in place.
                binding.container.translationY = -totalOffset.toFloat()

                // Insets are returned unchanged so child views still receive them.
                return insets
            }
        })
    }


    override val isRatioHeight: Boolean get() = true

    override fun coefficientProportion(): Float {
        return 1.0F
    }

    override fun onClick(v: View?) {
    }

    override fun setListeners() {
    }
}
