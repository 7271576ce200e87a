/*
 * Shows a dialog at the bottom of the screen for choosing a height from a fixed range of 80 to
 * 200, shown as text with a unit label. newInstance can only change the starting value, not the
 * range. Confirming turns the picker's position back into its text from the same list and passes
 * that text to onConfirm.
 */
package com.raldador.aifemhealth.ui.dialog

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import com.raldador.aifemhealth.R
import com.raldador.aifemhealth.base.BaseDialogFragment
import com.raldador.aifemhealth.databinding.HeightSelectDialogBinding

class HeightSelectDialog : BaseDialogFragment<HeightSelectDialogBinding>() {

    override fun getInflate(): (LayoutInflater) -> HeightSelectDialogBinding = HeightSelectDialogBinding::inflate

    private var mMinHeight: Int = 80
    private var mMaxHeight: Int = 200
    private var mCurrentHeight: Int = 165

    var onConfirm: ((height: String) -> Unit)? = null


    override fun init() {
        val heights = ArrayList<String>(mMaxHeight - mMinHeight + 1)
        for (i in mMinHeight..mMaxHeight) {
            heights.add(i.toString())
        }

        // Set initial selection
        val selectedIndex = heights.indexOf(mCurrentHeight.toString())
        binding.heightPicker.setData(heights,selectedIndex)
        binding.heightPicker.setMiddleText("cm")

        gravity = Gravity.BOTTOM
        windowAnimations = R.style.dialog_anim_bottom_up
        binding.tvTitle.leftClickListener = {
            dismiss()
        }
        binding.tvTitle.rightClickListener = {
            onConfirm?.invoke(heights[binding.heightPicker.getTimeData()])
            dismiss()
        }
    }

    override fun onClick(v: View?) {
    }

    override fun setListeners() {
    }

    companion object {
        fun newInstance(
            currentHeight:String?
        ): HeightSelectDialog {
            return HeightSelectDialog().apply {

                // A null or empty value keeps the default of 165.
                if (currentHeight.isNullOrEmpty()) {
                } else {
                    // Text that is not a whole number, such as "165.5", makes toInt throw
                    // NumberFormatException.
                    mCurrentHeight = currentHeight.toInt()
                }

            }
        }
    }

}
