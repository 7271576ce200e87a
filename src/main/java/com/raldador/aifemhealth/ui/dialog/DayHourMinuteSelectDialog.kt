/*
 * Shows a dialog at the bottom of the screen with three wheel pickers for a day offset, an hour
 * and a minute, built from the fields that newInstance sets. The title bar's left action only
 * dismisses the dialog. Its right action sends the chosen day, hour and minute to onConfirm, then
 * dismisses. The day is stored from 1, while its picker counts from 0, so it is shifted by one in
 * each direction.
 */
package com.raldador.aifemhealth.ui.dialog

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import com.raldador.aifemhealth.R
import com.raldador.aifemhealth.base.BaseDialogFragment
import com.raldador.aifemhealth.databinding.DayHourMinuteSelectDialogBinding

class DayHourMinuteSelectDialog : BaseDialogFragment<DayHourMinuteSelectDialogBinding>() {

    override fun getInflate(): (LayoutInflater) -> DayHourMinuteSelectDialogBinding = DayHourMinuteSelectDialogBinding::inflate

    var mTitle: String? = null
    /**
     * Counts from 1 and should be in 1..7, because init subtracts 1 to get the picker position.
     */
    var mCurrentDay: Int = 1
    /**
     * Each hour value equals its position in the list, because the list starts at 0.
     */
    var mCurrentHour: Int = 5
    var mCurrentMin: Int = 1

    /**
     * On confirm, the day is in 1..7, the hour in 0..23 and the minute in 0..59.
     */
    var onConfirm: ((day: Int, hour: Int, min: Int) -> Unit)? = null

    override fun onClick(v: View?) {
    }

    override fun init() {
        // 初始化几天后
        val days = (1..7).mapTo(ArrayList(7)) { "提前${it}天" }
        // For example, mCurrentDay 3 selects position 2, the third label.
        binding.DayPicker.setData(days, mCurrentDay-1)
        binding.DayPicker.setMiddleText("")

        // 初始化小时选择器
        val hours = (0..23).mapTo(ArrayList(24)) { if (it < 10) "0$it" else it.toString() }
        binding.HourPicker.setData(hours, mCurrentHour)
        binding.HourPicker.setMiddleText("时")


        val mins = (0..59).mapTo(ArrayList(60)) { if (it < 10) "0$it" else it.toString() }
        binding.MinutePicker.setData(mins, mCurrentMin)
        binding.MinutePicker.setMiddleText("分")

        mTitle?.let {
            binding.tvTitle.setTitleText(it)
        }

        gravity = Gravity.BOTTOM
        windowAnimations = R.style.dialog_anim_bottom_up
        binding.tvTitle.leftClickListener = {
            dismiss()
        }
        binding.tvTitle.rightClickListener = {
            onConfirm?.invoke(
                binding.DayPicker.getTimeData()+1,
                binding.HourPicker.getTimeData(), binding.MinutePicker.getTimeData()
            )
            dismiss()
        }

    }


    override fun setListeners() {
    }

    companion object {
        fun newInstance(
            title: String,
            currentDay: Int,
            currentHour: Int,
            currentMin: Int
        ): DayHourMinuteSelectDialog {
            // The fields are assigned here so that init reads them when it builds the pickers.
            return DayHourMinuteSelectDialog().apply {
                this.mTitle = title
                this.mCurrentDay = currentDay
                this.mCurrentHour = currentHour
                this.mCurrentMin = currentMin
            }
        }
    }

}
