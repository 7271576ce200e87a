/*
 * Shows a bottom-anchored dialog where the user picks an hour and a minute on two pickers, then
 * reports the pair through onConfirm. The caller builds it with newInstance, which sets the title
 * and starting values, and assigns onConfirm before showing it. init fills the pickers with
 * zero-padded labels, puts the title in the title bar, and wires the bar's two actions. The left
 * action only dismisses; the right action passes both pickers' getTimeData values to onConfirm and
 * then dismisses.
 */
package com.raldador.aifemhealth.ui.dialog

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import com.raldador.aifemhealth.R
import com.raldador.aifemhealth.base.BaseDialogFragment
import com.raldador.aifemhealth.databinding.HourMinuteSelectDialogBinding

/**
 * @des 底部弹出的时、分选择弹窗
 */
class HourMinuteSelectDialog : BaseDialogFragment<HourMinuteSelectDialogBinding>() {

    /**
     * A null title leaves the title bar's text untouched, because init only calls setTitleText
     * when this is non-null.
     */
    var mTitle: String? = null
    /**
     * These defaults of 5 and 1 apply only when the dialog is built without newInstance.
     */
    var mCurrentHour = 5
    var mCurrentMin = 1
    /**
     * If this is still null when confirm is tapped, the dialog just closes without reporting
     * anything.
     */
    var onConfirm: ((hour: Int, minute: Int) -> Unit)? = null

    override fun getInflate(): (LayoutInflater) -> HourMinuteSelectDialogBinding = HourMinuteSelectDialogBinding::inflate

    companion object {
        fun newInstance(title: String, currentHour: Int, currentMin: Int): HourMinuteSelectDialog {
            val dialog = HourMinuteSelectDialog()
            dialog.mTitle = title
            dialog.mCurrentHour = currentHour
            dialog.mCurrentMin = currentMin
            return dialog
        }
    }

    override fun init() {

        val hourList = ArrayList<String>()
        // Numbers below 10 get a leading zero, so 7 becomes "07" and 12 stays "12". Each label
        // sits at the index equal to its number.
        for (i in 0 until 24) {
            if (i < 10) {
                hourList.add("0$i")
            } else {
                hourList.add("$i")
            }
        }
        binding.HourPicker.setData(hourList, mCurrentHour)
        binding.HourPicker.setMiddleText("时")

        val minuteList = ArrayList<String>()
        for (i in 0 until 60) {
            if (i < 10) {
                minuteList.add("0$i")
            } else {
                minuteList.add("$i")
            }
        }
        binding.MinutePicker.setData(minuteList, mCurrentMin)
        binding.MinutePicker.setMiddleText("分")
        
        mTitle?.let { binding.tvTitle.setTitleText(it) }
        gravity = Gravity.BOTTOM
        windowAnimations = R.style.dialog_anim_bottom_up
        binding.tvTitle.leftClickListener = {
            dismiss()
        }

        binding.tvTitle.rightClickListener = {
            onConfirm?.invoke(binding.HourPicker.getTimeData(), binding.MinutePicker.getTimeData())
            dismiss()
        }
    }

    override fun setListeners() {}
    override fun onClick(v: View?) {}
}
