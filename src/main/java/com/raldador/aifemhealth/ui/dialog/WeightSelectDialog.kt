/*
 * Shows a bottom sheet with two wheel pickers, one for whole kilograms from 20 to 200 and one for
 * hundredths from 00 to 99, and returns the chosen weight as a string. newInstance can set
 * mCurrentWeight before the dialog starts, and init uses it to preselect both wheels. On confirm,
 * the two selections are added back together and passed to onConfirm.
 */
package com.raldador.aifemhealth.ui.dialog

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import com.raldador.aifemhealth.R
import com.raldador.aifemhealth.base.BaseDialogFragment
import com.raldador.aifemhealth.databinding.WeightSelectDialogBinding
import kotlin.math.roundToInt

class WeightSelectDialog: BaseDialogFragment<WeightSelectDialogBinding>() {


    override fun getInflate(): (LayoutInflater) -> WeightSelectDialogBinding = WeightSelectDialogBinding::inflate
    override fun onClick(v: View?) = Unit

    /**
     * Called at most once per confirm with the combined weight, for example "62.5", just before
     * the dialog is dismissed. If it is null, confirm only closes the dialog.
     */
    var onConfirm: ((weight: String) -> Unit)? = null

    /**
     * Used only to preselect the wheels, and it must parse as a number because init calls toFloat
     * on it.
     */
    var mCurrentWeight = "60"


    override fun init() {
        val weightList = ArrayList<String>(24)
        for (i in 20..200) {
            weightList.add(i.toString())
        }
        // The whole part is truncated, not rounded: "62.5" becomes 62.5f, then 62, which selects
        // "62" at index 42 in the list that starts at "20".
        binding.weightPicker.setData(weightList, weightList.indexOf(mCurrentWeight.toFloat().toInt().toString()))
        binding.weightPicker.setMiddleText("")

        // The index of each entry equals its value, so entry n means n hundredths.
        val weightDecimalList = ArrayList<String>(24)
        for (i in 0..99) {
            if (i < 10) {
                weightDecimalList.add("0$i")
            } else {
                weightDecimalList.add("$i")
            }
        }

        // Two-digit fractional part of the current weight
        val decimal = (mCurrentWeight.toFloat()%1.0 * 100).roundToInt().coerceAtMost(99)
        // The rounded fraction is clamped so it stays inside "00".."99". For 62.996, 0.996 times
        // 100 rounds to 100 and is clamped to 99. Values under 10 are zero-padded so they match
        // entries such as "05".
        var showDecimal = decimal.toString()
        if (decimal < 10) {
            showDecimal = "0$decimal"
        }
        binding.weightPickerDecimal.setData(weightDecimalList, weightDecimalList.indexOf(showDecimal))
        binding.weightPickerDecimal.setMiddleText("")

        gravity = Gravity.BOTTOM
        windowAnimations = R.style.dialog_anim_bottom_up
        // The left title action closes the dialog without calling onConfirm.
        binding.tvTitle.leftClickListener = {
            this@WeightSelectDialog.dismiss()
        }
        // timeData is used as the selected index into each list. Selecting "62" and "50" gives 62
        // plus 50/100, which is 62.5f, and that Float's string form is sent.
        binding.tvTitle.rightClickListener = {
            val integerText = weightList[binding.weightPicker.timeData].toFloat()
            val decimal = (weightDecimalList[binding.weightPickerDecimal.timeData].toFloat())/100
            val weight = integerText + decimal
            onConfirm?.invoke(weight.toString())
            this@WeightSelectDialog.dismiss()
        }
    }


    override fun setListeners() = Unit

    companion object {
        /**
         * A null or empty currentWeight keeps the default of "60".
         */
        fun newInstance(currentWeight: String?): WeightSelectDialog {
            val dialog = WeightSelectDialog()
            if (!currentWeight.isNullOrEmpty()) {
                dialog.mCurrentWeight = currentWeight
            }
            return dialog
        }
    }
}
