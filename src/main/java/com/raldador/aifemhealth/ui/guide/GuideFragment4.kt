/*
 * Shows the last step of the first-run period guide. It reads the duration, cycle length and last
 * start date from the shared GuideVM, fills three summary rows and builds a colored summary text.
 * Tapping a row resets that value and sends GuideActivity back to the step that edits it.
 * Confirming clears the guide flag and, if a start date was picked, saves the cycle on an IO
 * coroutine before opening MainActivity. The fragment must be hosted by GuideActivity, because
 * every handler casts its activity to that class.
 */
package com.raldador.aifemhealth.ui.guide

import android.content.Intent
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan

import androidx.lifecycle.lifecycleScope

import com.raldador.aifemhealth.R
import com.raldador.aifemhealth.base.BaseVMFragment
import com.raldador.aifemhealth.bean.db.MenstrualCycle
import com.raldador.aifemhealth.databinding.FragmentGuide4Binding
import com.raldador.aifemhealth.net.BizEvent
import com.raldador.aifemhealth.ui.main.MainActivity
import com.raldador.aifemhealth.user.LoginCache
import com.raldador.aifemhealth.utils.Configs
import com.raldador.aifemhealth.utils.CycleEditUtils
import com.raldador.aifemhealth.utils.Utils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class GuideFragment4 : BaseVMFragment<FragmentGuide4Binding, GuideVM>() {

    override fun initViews() {
        initUI()
        initListener()
    }
    private fun initUI() {
        // A start date of 0 means none was chosen, so the unknown label is shown instead of a
        // formatted date.
        val start = if (vm.startDate == 0L){
            getString(R.string.guide_unknown)
        } else {
            Utils.getDateFromTimeMillis2(vm.startDate)
        }
        binding.menstrualDurationContent.text = "${vm.menstrual}天"
        binding.menstrualCycleContent.text = "${vm.cycle}天"
        binding.menstrualStartDateContent.text = start
        // Highlight the date, cycle and duration numbers in the summary text
        val desc = if (start != getString(R.string.guide_unknown)) {
            val dateLine = "您上次月经时间为" + start + "\n"
            val cycleLine = "周期为" + vm.cycle.toString() + "天" + "\n"
            val string  =  dateLine + cycleLine + "持续时间为" + vm.menstrual.toString() + "天"
            val spannableString = SpannableString(string)
            // Expects the date as a four-digit year, a two-digit month and a two-digit day, each
            // followed by its unit character; if it doesn't match, the date stays plain while the
            // cycle and duration are still colored.
            val regex = "(\\d{4})年(\\d{2})月(\\d{2})日".toRegex()
            val matchResult = regex.find(start!!)
            matchResult?.let {
                val (year, month, day) = it.destructured
                val indexOfAge = dateLine.indexOf(year,0)
                val indexOfGender = dateLine.indexOf(month)
                // lastIndexOf picks the later digits, so a day that equals the month, such as 05
                // and 05, doesn't land on the month.
                val indexOfCircle = dateLine.lastIndexOf(day)

                val colorSpan1 = ForegroundColorSpan(Color.parseColor("#FF6089"))
                spannableString.setSpan(colorSpan1, indexOfAge, indexOfAge +  year.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                val colorSpan2 = ForegroundColorSpan(Color.parseColor("#FF6089"))
                // The month span starts one character past the end of the year, skipping the
                // year's unit character, and runs for the length of the month.
                spannableString.setSpan(colorSpan2, indexOfAge + year.length + 1, indexOfAge  +  month.length + year.length + 1 , Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                val colorSpan3 = ForegroundColorSpan(Color.parseColor("#FF6089"))
                spannableString.setSpan(colorSpan3, indexOfCircle, indexOfCircle +  day.length , Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            val colorSpan = ForegroundColorSpan(Color.parseColor("#FF6089"))
            // cycleLine ends with the day unit and a newline, so its digits stop two characters
            // before its end; for cycle 28, cycleLine has length 7 and the span covers its offsets
            // 3 to 5, the text 28.
            spannableString.setSpan(colorSpan, dateLine.length + cycleLine.length - vm.cycle.toString().length - 2, dateLine.length + cycleLine.length - 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            val colorSpan4 = ForegroundColorSpan(Color.parseColor("#FF6089"))
            // The text ends with the day unit, so the duration digits stop one character short;
            // for menstrual 5 the span covers only the 5.
            spannableString.setSpan(colorSpan4, string.length - vm.menstrual.toString().length - 1, string.length - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannableString
        } else {
            val dateLine = "您上次月经时间为" + getString(R.string.guide_unknown) + "\n"
            val cycleLine = "周期为" + vm.cycle.toString() + "天" + "\n"
            val string = dateLine + cycleLine + "持续时间为" + vm.menstrual.toString() + "天"
            val spannableString = SpannableString(string)
            val colorSpan1 = ForegroundColorSpan(Color.parseColor("#FF6089"))
            // Colors the last two characters of the unknown label, which sit just before the
            // newline.
            spannableString.setSpan(colorSpan1, dateLine.length-3, dateLine.length-1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            val colorSpan = ForegroundColorSpan(Color.parseColor("#FF6089"))
            spannableString.setSpan(colorSpan, dateLine.length + cycleLine.length - vm.cycle.toString().length - 2, dateLine.length + cycleLine.length - 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            val colorSpan4 = ForegroundColorSpan(Color.parseColor("#FF6089"))
            spannableString.setSpan(colorSpan4, string.length - vm.menstrual.toString().length - 1, string.length - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannableString
        }
        binding.menstrualConfirmData.text = desc

    }

    private fun initListener() {
        // Each row resets its value to a default (duration 5, cycle 28, start date 0) and then
        // returns to the step that edits it.
        binding.menstrualDurationLayout.setOnClickListener {
            vm.menstrual = 5
            (activity as GuideActivity).showFragment1()
        }
        binding.menstrualCycleLayout.setOnClickListener {
            vm.cycle = 28
            (activity as GuideActivity).showFragment2()
        }
        binding.menstrualStartDateLayout.setOnClickListener {
            vm.startDate = 0L
            (activity as GuideActivity).showFragment3()
        }
        binding.menstrualConfirmConfirm.setOnClickListener {
            Configs.getInstance().putBoolean(DEFAULT_GUIDE_TAG, false)
            val serverTime = vm.startDate
            lifecycleScope.launch(Dispatchers.IO) {
                // Nothing is written to the cycle store when no start date was chosen, but the
                // navigation below still runs.
                if (vm.startDate > 0) {
                    val cycleEditUtils = CycleEditUtils()
                    val recordTime = vm.recordTime
                    val cyclePair = cycleEditUtils.getCyclePair(recordTime)
                    var currentCycle = cyclePair.first

                    // When getCyclePair finds no cycle for recordTime, a new one is created for
                    // the logged-in user.
                    if (currentCycle == null) {
                        currentCycle = MenstrualCycle(LoginCache.getUser()?.userId, vm.recordTime)
                    }
                    currentCycle.menstrual = vm.menstrual
                    currentCycle.cycle = vm.cycle

                    // The stored start date is normalized to the start of its day.
                    var startTimeFormatted = Utils.getStartAndEndOfDayTimestamps(serverTime).first
                    currentCycle.startDate = startTimeFormatted

                    CycleEditUtils().updateCycle(currentCycle)
                    CycleEditUtils().updateAllCycle()
                    // A start date of today or earlier turns on the record inquiry setting, and a
                    // future date leaves that setting unchanged.
                    if ((currentCycle.startDate ?: 0L) <= System.currentTimeMillis()) {
                        Configs.getInstance().putBoolean("Menstrual_Record_Inquiry_enable", true)
                    }
                }
                // Starting MainActivity and finishing the guide have to run on the main thread,
                // after the IO work above.
                withContext(Dispatchers.Main) {
                    startActivity(Intent(activity, MainActivity::class.java))
                    (activity as GuideActivity).finish()
                }
            }
            // These calls run as soon as launch returns, so they don't wait for the cycle save or
            // the navigation.
            vm.configSave(vm.cycle.toString(), vm.menstrual.toString())
            vm.saveImportantRecord()
            BizEvent.send("newuser_bg")
        }
        binding.menstrualConfirmBack.setOnClickListener { (activity as GuideActivity).showFragment31() }
    }
}
