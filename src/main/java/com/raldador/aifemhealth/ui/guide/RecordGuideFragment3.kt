/*
 * Asks for the birth date with a year-month-day wheel picker that is embedded in the layout rather
 * than shown as a dialog. The wheel starts on the stored birthday, or, when none is stored, on
 * today's month and day in the year 2000. Confirm makes the picker report its selection through
 * the listener into dateFormat, then saves it in yyyy-MM-dd form to GuideVM and moves to step
 * four. Back returns to step two.
 */
package com.raldador.aifemhealth.ui.guide

import android.annotation.SuppressLint
import com.raldador.aifemhealth.R
import com.raldador.aifemhealth.base.BaseVMFragment
import com.raldador.aifemhealth.databinding.FragmentRecordGuide3Binding
import com.raldador.aifemhealth.utils.LogUtil
import com.raldador.aifemhealth.utils.Utils
import com.bigkoo.pickerview.configure.PickerOptions
import com.bigkoo.pickerview.listener.CustomListener
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.TimePickerView
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class RecordGuideFragment3 : BaseVMFragment<FragmentRecordGuide3Binding, GuideVM>() {
    private var dateFormat: Date? = null
    private var pvCustomTime: TimePickerView? = null

    @SuppressLint("SetTextI18n")
    override fun initViews() {
        binding.userHeight.text = vm.height + "cm"
        binding.userWeight.text = vm.weight + "kg"

        val startDate = Calendar.getInstance()
        // Indexed assignment calls set(year, month, day), and months are zero-based, so this is 1
        // January 1900.
        startDate[1900, 0] = 1
        val endDate = Calendar.getInstance()
        // Month 11 is December, so the latest selectable date is 31 December of the year eight
        // years before the current one.
        endDate[endDate[Calendar.YEAR] - 8, 11] = 31
        val selectedDate = if (vm.birthDay.isNullOrEmpty()) {
            Calendar.getInstance().apply {
                set(Calendar.YEAR, 2000)
            }
        } else {
            Utils.getCalendarFromBirthDay(vm.birthDay)
        }
        val options = PickerOptions(PickerOptions.TYPE_PICKER_TIME)
        options.context = requireContext()
        // Only stores the picked date for the confirm handler to read.
        options.timeSelectListener = OnTimeSelectListener { date, _ -> dateFormat = date }
        options.dividerColor = 0
        //---------------条件选择器-----------------
        options.date = selectedDate
        options.startDate = startDate
        options.endDate = endDate
        options.layoutRes = R.layout.item_record_guide3
        options.customListener = CustomListener { }
        options.textSizeContent = 18
        options.cancelable = true
        // Only the year, month and day wheels are shown; the hour, minute and second wheels are
        // off.
        options.type = booleanArrayOf(true, true, true, false, false, false)
        options.label_year = "年"
        options.label_month = "月"
        options.label_day = "日"
        options.label_hours = ""
        options.label_minutes = ""
        options.label_seconds = ""
        options.lineSpacingMultiplier = 1.8f
        options.x_offset_year = 0
        options.x_offset_month = 0
        options.x_offset_day = 0
        options.x_offset_hours = 0
        options.x_offset_minutes = 0
        options.x_offset_seconds = -30
        //---------------样式设置-----------------------------
        options.isAlphaGradient = true
        options.itemsVisibleCount = 9
        options.bgColorWheel = 0
        // 界面上的某个控件，选择器显示在该控件上
        options.decorView = binding.timepicker
        options.isDialog = false
        options.isLunarCalendar = false
        val picker = TimePickerView(options)
        pvCustomTime = picker
        picker.show(null, false)

        binding.buttonConfirm.setOnClickListener {
            // returnData pushes the current wheel selection into the listener before dateFormat is
            // read; if it is still null, the stored birthday is left unchanged and the flow still
            // advances.
            pvCustomTime?.returnData()
            val pattern = SimpleDateFormat("yyyy-MM-dd")
            val date = dateFormat
            if (date != null) {
                vm.birthDay = pattern.format(date)
                LogUtil.d(msg = "dateFormat:${vm.birthDay}")
            }
            (activity as RecordGuideActivity).showFragment4()
        }

        binding.buttonBack.setOnClickListener {
            (activity as RecordGuideActivity).showFragment2()
        }
    }


}
