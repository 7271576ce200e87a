/*
 * Shows a dialog at the bottom of the screen with one picker for a whole number of days between
 * mMinDays and mMaxDays, starting at mCurrentDay. The picker's data and position are set directly,
 * then the view is redrawn. Confirming sends the picker's value to onConfirm and closes the
 * dialog, and the left title action closes it without a callback.
 */
package com.raldador.aifemhealth.ui.dialog

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import com.raldador.aifemhealth.R
import com.raldador.aifemhealth.base.BaseDialogFragment
import com.raldador.aifemhealth.databinding.DaySelectDialogBinding

class DaySelectDialog : BaseDialogFragment<DaySelectDialogBinding>() {

    override fun getInflate(): (LayoutInflater) -> DaySelectDialogBinding = DaySelectDialogBinding::inflate

    var mTitle: String? = null
    var mMinDays: Int = 3
    var mMaxDays: Int = 15
    var mCurrentDay: Int = 5

    var onConfirm: ((day: Int) -> Unit)? = null

    override fun onClick(v: View?) {
    }

    override fun init() {
        // Requires mMaxDays to be at least mMinDays - 1. A wider reversal makes the capacity
        // negative, and ArrayList throws; with the defaults, 3..15 gives 13 entries.
        val days = ArrayList<Int>(mMaxDays - mMinDays + 1)
        for (i in mMinDays..mMaxDays) {
            days.add(i)
        }

        // Set initial selection
        val selectedIndex = days.indexOf(mCurrentDay)
        binding.dayPicker.apply {
            dataList = days
            this.selectedIndex = selectedIndex
            // Needed because dataList and selectedIndex are assigned as properties rather than
            // through a setter method.
            invalidate()
        }

        mTitle?.let {
            binding.tvTitle.setTitleText(it)
        }

        binding.dayPicker.setLineType(3)
        gravity = Gravity.BOTTOM
        windowAnimations = R.style.dialog_anim_bottom_up
        binding.tvTitle.leftClickListener = {
            dismiss()
        }
        binding.tvTitle.rightClickListener = {
            onConfirm?.invoke(binding.dayPicker.getTimeData())
            dismiss()
        }
    }

    override fun setListeners() {
    }

    companion object {
        fun newInstance(
            title: String,
            minDays: Int,
            maxDays: Int,
            currentDay: Int
        ): DaySelectDialog {
            return DaySelectDialog().apply {
                mTitle = title
                mMinDays = minDays
                mMaxDays = maxDays
                mCurrentDay = currentDay
            }
        }
    }

}
