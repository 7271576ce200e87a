/*
 * Shows one reminder and lets the user edit it. The reminder arrives as the "notice" intent extra
 * and is kept in the view model as mNotice. Tapping the detail area opens a picker that edits
 * mNotice in place, switches it on, asks the view model to save it and redraws the text. Whenever
 * noticeDetailLD emits, the calendar events for the reminder's push type are refreshed. Leaving
 * the screen returns RESULT_OK only when a confirmed edit was saved.
 */
package com.raldador.aifemhealth.ui.main.mine

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Build
import com.raldador.aifemhealth.base.BaseVMActivity
import com.raldador.aifemhealth.bean.Notice
import com.raldador.aifemhealth.databinding.ActivityNoticeDetailBinding
import com.raldador.aifemhealth.ui.dialog.DayHourMinuteSelectDialog
import com.raldador.aifemhealth.ui.dialog.HourMinuteSelectDialog
import com.raldador.aifemhealth.utils.NoticeUtils
import com.raldador.aifemhealth.utils.ToastUtils
import java.lang.ref.WeakReference

class NoticeDetailActivity : BaseVMActivity<ActivityNoticeDetailBinding, NoticeDetailVM>() {
    /**
     * Set by either picker's confirm handler once a save is issued, and read by onBackClick to
     * decide the activity result.
     */
    private var isChanged = false
    /**
     * Weak references let a later tap check whether the previous picker is still on screen without
     * keeping a dismissed dialog alive.
     */
    private var dayHourMinuteDialogWeakReference: WeakReference<DayHourMinuteSelectDialog>? = null
    private var hourMinuteDialogWeakReference: WeakReference<HourMinuteSelectDialog>? = null

    override fun initViews() {
        // The typed getParcelableExtra overload exists only from API 33, so older versions use the
        // untyped call.
        if (Build.VERSION.SDK_INT >= 33) {
            vm.mNotice = intent.getParcelableExtra("notice", Notice::class.java)
        } else {
            vm.mNotice = intent.getParcelableExtra("notice")
        }

        binding.btnBack.setOnClickListener { onBackClick() }
        binding.bgDetail.setOnClickListener { editInfo() }
        // The emitted value is ignored; the handler reads the current mNotice instead, so it sees
        // the edits just applied by a picker.
        vm.noticeDetailLD.observe(this) {
            vm.mNotice?.let { notice ->
                // Symptom reminders also refresh the symptom calendar event
                if (notice.pushType == 4) {
                    NoticeUtils.updateCalendarSymptomsEvent(this@NoticeDetailActivity)
                }
                NoticeUtils.updateCalendarEvent(this@NoticeDetailActivity, notice.pushType)
            }
        }
        vm.errorLD.observe(this) { ToastUtils.show(it.message) }
        // Runs after mNotice is assigned above, so the first render shows the values from the
        // intent extra.
        showInfo()
    }

    private fun editInfo() {
        // Types 1 and 3 are scheduled a number of days in advance
        if (vm.mNotice!!.pushType == 1
            || vm.mNotice!!.pushType == 3
        ) {
            showDayHourMinuteSelectDialog()
        } else {
            showHourMinuteSelectDialog()
        }
    }

    private fun showDayHourMinuteSelectDialog() {
        // Keeps a quick second tap from stacking another picker on top of the one already showing.
        if (dayHourMinuteDialogWeakReference?.get()?.isShowing == true) {
            return
        }

        // The picker opens preset to the reminder's current advance days, hour and minute.
        val dayHourMinuteSelectDialog = DayHourMinuteSelectDialog.newInstance(
            "选择时间",
            vm.mNotice!!.advanceTime,
            vm.mNotice!!.hourValue,
            vm.mNotice!!.minuteValue
        )

        // A save happens only if some value differs or the reminder was off. Confirming 2 days
        // 08:00 on an enabled reminder already set to 2 days 08:00 does nothing. Confirming the
        // same values on a disabled reminder still enables and saves it.
        dayHourMinuteSelectDialog.onConfirm = { day, hour, minute ->
            if (vm.mNotice!!.advanceTime != day || vm.mNotice!!.hourValue != hour || vm.mNotice!!.minuteValue != minute || !vm.mNotice!!.isOpen) {
                vm.mNotice!!.advanceTime = day
                vm.mNotice!!.hourValue = hour
                vm.mNotice!!.minuteValue = minute
                vm.mNotice!!.isOpen = true
                isChanged = true
                vm.saveNotice()
                showInfo()
            }
        }

        dayHourMinuteDialogWeakReference = WeakReference(dayHourMinuteSelectDialog)
        dayHourMinuteDialogWeakReference?.get()?.show(supportFragmentManager)
    }

    private fun showHourMinuteSelectDialog() {
        if (hourMinuteDialogWeakReference?.get()?.isShowing == true) {
            return
        }

        val hourMinuteSelectDialog = HourMinuteSelectDialog.newInstance(
            "选择时间",
            vm.mNotice!!.hourValue,
            vm.mNotice!!.minuteValue
        )

        // Follows the same save rule as the day picker, but leaves advanceTime untouched.
        hourMinuteSelectDialog.onConfirm = { hour, minute ->
            if (vm.mNotice!!.hourValue != hour || vm.mNotice!!.minuteValue != minute || !vm.mNotice!!.isOpen) {
                vm.mNotice!!.hourValue = hour
                vm.mNotice!!.minuteValue = minute
                vm.mNotice!!.isOpen = true
                isChanged = true
                vm.saveNotice()
                showInfo()
            }
        }

        hourMinuteDialogWeakReference = WeakReference(hourMinuteSelectDialog)
        hourMinuteDialogWeakReference?.get()?.show(supportFragmentManager)
    }

    @SuppressLint("SetTextI18n", "DefaultLocale")
    private fun showInfo() {
        vm.mNotice?.let {
            // A push type outside 1 to 4 leaves the layout's own text in place.
            when (it.pushType) {
                1 -> {
                    binding.titleText.text = "经期开始提醒"
                    binding.tip.text = "经期内尽量不要吃冰冷和凉性的食物哦～"
                    // Hour and minute are zero-padded, so advanceTime 2, hour 8 and minute 5
                    // render as "提前2天 08:05".
                    binding.detailText.text =
                        "提前${vm.mNotice!!.advanceTime}天 ${String.format("%02d", vm.mNotice!!.hourValue)}:${
                            String.format("%02d", vm.mNotice!!.minuteValue)
                        }"
                }

                2 -> {
                    binding.titleText.text = "经期结束提醒"
                    binding.tip.text = "记录月经结束时间可获得更好的分析结果～"
                    binding.detailText.text =
                        "${String.format("%02d", vm.mNotice!!.hourValue)}:${
                            String.format(
                                "%02d",
                                vm.mNotice!!.minuteValue
                            )
                        }"
                }

                3 -> {
                    binding.titleText.text = "排卵日提醒"
                    binding.tip.text = "排卵日前后爱爱怀孕几率较高，请及时关注~"
                    binding.detailText.text =
                        "提前${vm.mNotice!!.advanceTime}天 ${String.format("%02d", vm.mNotice!!.hourValue)}:${
                            String.format("%02d", vm.mNotice!!.minuteValue)
                        }"
                }

                4 -> {
                    binding.titleText.text = "每日症状提醒"
                    binding.tip.text = "别忘了把今天的情况记录下来哦～"
                    binding.detailText.text = "${
                        String.format("%02d", vm.mNotice!!.hourValue)
                    }:${
                        String.format("%02d", vm.mNotice!!.minuteValue)
                    }"
                }
            }
        }
    }

    private fun onBackClick() {
        if (isChanged) {
            // The empty Intent carries no data; the caller can rely only on the result code.
            setResult(Activity.RESULT_OK, Intent())
        }
        finish()
    }
}
