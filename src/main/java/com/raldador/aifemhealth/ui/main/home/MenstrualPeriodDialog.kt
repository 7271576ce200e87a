/*
 * Asks about the period and reports the answer through onHereComes or onGone, true for yes and
 * false for no. The type comes from the arguments set by create and decides which pair of buttons
 * is shown and which callback an answer reaches. The buttons are wired in setListeners, and the
 * companion functions carry the work for each button.
 */
package com.raldador.aifemhealth.ui.main.home

import android.view.LayoutInflater
import android.view.View
import androidx.core.os.bundleOf
import com.raldador.aifemhealth.base.BaseDialogFragment
import com.raldador.aifemhealth.databinding.DialogMenstrualPeriodInquireBinding

/**
 * The period prompt of Home. Type 1 asks whether the period has come (来了 / 没来), types 2 and 3
 * whether it has ended (走了 / 没走); "don't ask again today" is kept per type.
 */
class MenstrualPeriodDialog : BaseDialogFragment<DialogMenstrualPeriodInquireBinding>() {
    /**
     * Called with true for 来了 and with false for 没来 when the type is 1.
     */
    var onHereComes: ((Boolean) -> Unit)? = null
    /**
     * Called with true for 走了 and with false for 没走 when the type is not 1.
     */
    var onGone: ((Boolean) -> Unit)? = null
    var noTodauVisibilty: ((Boolean) -> Unit)? = null
    /**
     * Falls back to 1 only when there are no arguments at all; arguments without the "type" key
     * give 0, which shows the end question.
     */
    private val type get() = arguments?.getInt("type") ?: 1

    override fun getInflate(): (LayoutInflater) -> DialogMenstrualPeriodInquireBinding = DialogMenstrualPeriodInquireBinding::inflate

    override fun init() {
        // Exactly one of the two containers is visible: type 1 shows the start question, any other
        // type the end question.
        binding.startContainer.visibility = if (type == 1) View.VISIBLE else View.GONE
        binding.endContainer.visibility = if (type == 1) View.GONE else View.VISIBLE
        // The "don't ask again" mark starts unchecked each time the views are set up.
        binding.selectImg.isSelected = false
    }

    override fun setListeners() {
        binding.laile.setOnClickListener(MenstrualPeriodDialogClickListener(this, 3))
        binding.zoule.setOnClickListener(MenstrualPeriodDialogClickListener(this, 4))
        // Both "not yet" buttons share code 1, so they get the same handling whichever question is
        // shown.
        binding.notLaile.setOnClickListener(MenstrualPeriodDialogClickListener(this, 1))
        binding.meizou.setOnClickListener(MenstrualPeriodDialogClickListener(this, 1))
        binding.noShowContainer.setOnClickListener(MenstrualPeriodDialogClickListener(this, 2))
    }

    override fun onClick(v: View?) {
    }

    companion object {
        /**
         * The type is put in the arguments so it survives the fragment being recreated.
         */
        fun create(type: Int) = MenstrualPeriodDialog().apply { arguments = bundleOf("type" to type) }

        @JvmStatic
        fun onCloseClick(dialog: MenstrualPeriodDialog, view: View?) = dialog.dismiss()

        /** 没来 / 没走. */
        @JvmStatic
        fun onCancelClick(dialog: MenstrualPeriodDialog, view: View?) {
            if (dialog.type == 1) dialog.onHereComes?.invoke(false) else dialog.onGone?.invoke(false)
        }

        /** Toggles "don't ask again today" and keeps the choice. */
        @JvmStatic
        fun onConfirmClick(dialog: MenstrualPeriodDialog, view: View?) {
            // Flips the shown state first, then persists that new state under the dialog's type.
            val checked = !dialog.binding.selectImg.isSelected
            dialog.binding.selectImg.isSelected = checked
            MenstrualInquirePersistAction(dialog.type).invoke(checked)
        }

        @JvmStatic
        fun onPeriodStartClick(dialog: MenstrualPeriodDialog, view: View?) {
            // With no callback set, the tap does nothing.
            dialog.onHereComes?.invoke(true)
        }

        @JvmStatic
        fun onPeriodEndClick(dialog: MenstrualPeriodDialog, view: View?) {
            dialog.onGone?.invoke(true)
        }
    }
}
