/*
 * Bottom-sheet picker for a time of day in HH:mm form, built from hour and minute wheel views. The
 * value lists are filled once per instance. init then preselects each wheel from the date argument
 * or the current clock, and confirm formats the chosen values and passes them to onAdd or onEdit,
 * depending on isAdd.
 */
package com.raldador.aifemhealth.ui.dialog

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import com.raldador.aifemhealth.R
import com.raldador.aifemhealth.base.BaseDialogFragment
import com.raldador.aifemhealth.databinding.DialogDateHourMinPickerBinding
import java.util.Calendar

class DateHourMinPickerDialog() :
    BaseDialogFragment<DialogDateHourMinPickerBinding>() {

    var onAdd: ((time: String) -> Unit)? = null
    var onEdit: ((time: String) -> Unit)? = null
    var onDelete: ((time: String) -> Unit)? = null

    var date = "09:00"
    var isAdd = true
    override fun getInflate(): (inflater: LayoutInflater) -> DialogDateHourMinPickerBinding {
        return { inflater: LayoutInflater -> DialogDateHourMinPickerBinding.inflate(inflater) }
    }

    /**
     * Candidate values are 0..23 and 0..59, filled in the instance init block so they are ready
     * before init() binds them.
     */
    private val sexHourList = ArrayList<Int>(24)
    private val sexMinuteList = ArrayList<Int>(60)

    init {
        for (i in 0..23) {
            sexHourList.add(i)
        }
        for (i in 0..59) {
            sexMinuteList.add(i)
        }
    }

    override fun init() {
        gravity = Gravity.BOTTOM
        windowAnimations = R.style.dialog_anim_bottom_up
        binding.close.setOnClickListener {
            dismiss()
        }

        // When arguments are present, a missing date becomes 00:00 rather than the field's 09:00,
        // and a missing isAdd becomes false.
        arguments?.let {
            date = it.getString("date") ?: "00:00"
            isAdd = it.getBoolean("isAdd")
        }

        binding.sexHour.setLineType(4)
        val c = Calendar.getInstance()
        c.timeInMillis = System.currentTimeMillis()

        if (date.isEmpty()) {
            binding.sexHour.setData(sexHourList, c.get(Calendar.HOUR_OF_DAY))
        } else {
            // For 07:30 the split gives 07 and 30, so the wheel starts at 7; text that is not a
            // number throws and falls back to the current hour.
            try {
                val dateList = date.split(":")
                if (dateList.isNotEmpty() && dateList.size >= 2) {
                    binding.sexHour.setData(sexHourList, dateList[0].toInt())
                }
            } catch (e: java.lang.Exception) {
                binding.sexHour.setData(sexHourList, c.get(Calendar.HOUR_OF_DAY))
            }
        }

        binding.sexMinute.setLineType(4)
        if (date.isEmpty()) {
            binding.sexMinute.setData(sexMinuteList, c.get(Calendar.MINUTE))
        } else {
            try {
                val dateList = date.split(":")
                if (dateList.isNotEmpty() && dateList.size >= 2) {
                    binding.sexMinute.setData(sexMinuteList, dateList[1].toInt())
                }
            } catch (e: java.lang.Exception) {
                binding.sexMinute.setData(sexMinuteList, c.get(Calendar.MINUTE))
            }
        }

        binding.buttonConfirm.setOnClickListener {
            val t =
                String.format("%02d:%02d", binding.sexHour.getTimeData(), binding.sexMinute.getTimeData())
            if (isAdd) {
                onAdd?.invoke(t)
            } else {
                onEdit?.invoke(t)
            }
        }
    }

    override fun onClick(p0: View?) {
    }

    override fun setListeners() {
    }
}
