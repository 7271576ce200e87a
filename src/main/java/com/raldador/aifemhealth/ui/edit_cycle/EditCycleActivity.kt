/*
 * Shows the user's recorded periods as selected days on a month calendar and lets them add or
 * remove days, then saves the result through the view model. On open, initViews limits the
 * calendar range, sets up the first-run guide, wires listeners and observers, and asks the view
 * model for all cycles. The loaded cycles arrive through cycleListLD and are expanded into
 * selected days. The confirm button turns the selection into cycles on an IO coroutine and hands
 * them to the view model. The view model answers through confirmTextLD, which opens a confirmation
 * dialog, or through finishLD, which broadcasts refresh events and closes the screen.
 */
package com.raldador.aifemhealth.ui.edit_cycle

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import com.raldador.aifemhealth.base.BaseVMActivity
import com.raldador.aifemhealth.bean.FinishCalendarActivityPage
import com.raldador.aifemhealth.bean.FinishCyclePage
import com.raldador.aifemhealth.bean.RefreshCycleAnalyReportFgEvent
import com.raldador.aifemhealth.bean.db.MenstrualCycle
import com.raldador.aifemhealth.databinding.ActivityEditCycleBinding
import com.raldador.aifemhealth.ui.analysis.CycleAnalysisActivity
import com.raldador.aifemhealth.ui.dialog.ConfirmDialog
import com.raldador.aifemhealth.ui.views.calendar.Calendar
import com.raldador.aifemhealth.ui.views.calendar.CalendarMultiSelectListener
import com.raldador.aifemhealth.ui.views.calendar.CalendarUtils
import com.raldador.aifemhealth.user.ConfigCache
import com.raldador.aifemhealth.user.LoginCache
import com.raldador.aifemhealth.utils.CycleEditUtils
import com.raldador.aifemhealth.utils.Configs
import com.raldador.aifemhealth.utils.Utils
import eventbus.EventBusHelper
import java.lang.ref.WeakReference
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class EditCycleActivity : BaseVMActivity<ActivityEditCycleBinding, EditCycleVM>() {
    /**
     * Held weakly so the activity does not keep a dismissed dialog alive; it is used only to tell
     * whether a dialog is still showing.
     */
    private var confirmDialogWeakReference: WeakReference<ConfirmDialog>? = null

    private fun initListener() {
        binding.tvCancel.setOnClickListener { v ->
            finish()
        }
        // The guide has two steps: tapping the first hides its group and shows the fourth guide
        // view, and tapping that view hides it.
        binding.guide3.setOnClickListener {
            binding.group.visibility = View.GONE
            binding.guide4.visibility = View.VISIBLE
        }
        binding.guide4.setOnClickListener {
            binding.guide4.visibility = View.GONE
        }
        binding.titleToday.setOnClickListener { v ->
            // 定位到今天
            val date = Date()
            val year = CalendarUtils.getDateField("yyyy", date)
            val month = CalendarUtils.getDateField("MM", date)
            // Posted so the scroll runs after the calendar view is laid out; the month is taken
            // from the device clock.
            binding.calendarView.post(Runnable { scrollToYearMonth(year, month) })
        }
        binding.tvSure.setOnClickListener { v ->
            val calendars = binding.calendarView.multiSelectCalendars
            // Each selected day becomes its start-of-day timestamp, so the list has one entry per
            // selected day.
            val timestamps = ArrayList<Long>()
            for (item in calendars) {
                val timestamp = Utils.getStartTimestampsFromCalendar(item)
                timestamps.add(timestamp)
            }

            CoroutineScope(Dispatchers.IO).launch {
                val cycleList = CycleEditUtils().changeAllMenstrual(timestamps)
                // The false flag marks the first submission; a second submission with true comes
                // only from the confirm dialog.
                vm.updateCycleList(cycleList, false)
            }
        }
        binding.leftImageView.setOnClickListener { v ->
            finish()
        }

        // Runs the today handler once at startup so the calendar opens on the current month.
        binding.titleToday.performClick()
        binding.calendarView.setOnCalendarMultiSelectListener(object :
            CalendarMultiSelectListener {
            override fun onCalendarMultiSelect(
                calendar: com.raldador.aifemhealth.ui.views.calendar.Calendar,
                curSize: Int,
                maxSize: Int
            ) {
                // 判断这一天是否为新添加
                val userMenstrual = LoginCache.getUserMenstrual()

                // isNewDate is set when the tapped day is in the selection, meaning it was just
                // added. inAnyMonth is set when another selected day falls in the same year and
                // month.
                var isNewDate = false
                var inAnyMonth = false
                binding.calendarView.multiSelectCalendars.forEach { c ->
                    if (c == calendar) {
                        isNewDate = true
                    } else if (c.year == calendar.year && c.month == calendar.month) {
                        inAnyMonth = true
                    }
                }

                // Auto-fill runs only for a newly added day in a month with no other selection.
                // For example, with a user period length of 5 and a tap on the 10th, x runs 1 to 4
                // and the 11th to 14th are added.
                if ((isNewDate && !inAnyMonth)) {
                    // 自动补全经期
                    val selectedDays = ArrayList<Calendar>()
                    for (x in 1 until userMenstrual) {
                        val calendarCur = java.util.Calendar.getInstance()
                        calendarCur.timeInMillis = calendar.timeInMillis
                        calendarCur.add(java.util.Calendar.DAY_OF_YEAR, x)
                        val calendarToAdd = Calendar.fromCalendar(calendarCur)
                        selectedDays.add(calendarToAdd)
                    }
                    binding.calendarView.addMultiSelectCalendars(selectedDays)
                    // Every month item is redrawn, not only the tapped one, because the filled
                    // days can run into the next month.
                    binding.calendarView.monthRecyclerView.adapter?.let {
                        it.notifyItemRangeChanged(
                            0,
                            it.itemCount
                        )
                    }
                }
            }

            override fun onCalendarMultiSelectOutOfRange(calendar: Calendar?) {
            }

            override fun onMultiSelectOutOfSize(calendar: Calendar?, maxSize: Int) {
            }
        })
    }

    fun scrollToYearMonth(year: Int, month: Int) {
        binding.calendarView.scrollToCalendar(year, month, 1, true, true)
    }

    private fun initLiveData() {
        vm.cycleListLD.observe(this@EditCycleActivity, Observer { cycleList ->
            val selectedDays = ArrayList<Calendar>()

            cycleList?.let { listTm ->
                if (listTm.isNotEmpty()) {

                    for (item in listTm) {
                        val calendar = java.util.Calendar.getInstance()
                        calendar.timeInMillis = item.startDate ?: 0
                        // The cycle's own length is used, or the user's default when it is null.
                        // For example, a length of 5 gives days = 4, so start+0 through start+4
                        // are selected, five days in all. A length of 0 gives -1, and the cycle
                        // adds no days.
                        val days = (item.menstrual ?: LoginCache.getUserMenstrual()) - 1
                        if (days >= 0) {
                            for (x in 0..days) {
                                calendar.timeInMillis =
                                    Utils.getSumMillis(item.startDate ?: 0, x)
                                selectedDays.add(Calendar.fromCalendar(calendar))
                            }
                        }
                        calendar.timeInMillis =
                            Utils.getSumMillis(item.startDate ?: 0, days)
                    }
                }
            }

            // Days are added to whatever is already selected, then all month items are redrawn.
            binding.calendarView.addMultiSelectCalendars(selectedDays)
            binding.calendarView.monthRecyclerView.adapter?.let {
                it.notifyItemRangeChanged(
                    0,
                    it.itemCount
                )
            }
        })
        vm.confirmTextLD.observe(this@EditCycleActivity, Observer { textPair ->
            showConfirmDialog(textPair.first, textPair.second)
        })
        // Emitted after a successful save. It tells the analysis report to refresh and the cycle
        // and calendar pages to close, then closes this screen.
        vm.finishLD.observe(this@EditCycleActivity, Observer {
            EventBusHelper.getDefault()
                .post(RefreshCycleAnalyReportFgEvent())

            EventBusHelper.getDefault()
                .post(FinishCyclePage())

            EventBusHelper.getDefault()
                .post(FinishCalendarActivityPage())

            // 修改经期成功，则启用下次可能经期提示框
            ConfigCache.enableIsComeEnableDialog()

            finish()
        })
    }

    companion object {

        fun start(context: Context) {
            context.startActivity(Intent(context, CycleAnalysisActivity::class.java))
        }
    }

    override fun initViews() {
        // The calendar's end date is built from the stored serverTime value, with the device time
        // also passed to the lookup.
        val currentTimeStamp = Configs.getInstance().getLong(System.currentTimeMillis(), "serverTime")
        val currentTime =
            java.util.Calendar.getInstance().also { it.timeInMillis = currentTimeStamp }
        val currentYear = currentTime[java.util.Calendar.YEAR]
        // java.util.Calendar months are zero-based, so 1 is added to match the calendar view's
        // 1-based month.
        val currentMonth = currentTime[java.util.Calendar.MONTH] + 1
        val currentDay = currentTime[java.util.Calendar.DAY_OF_MONTH]
        // Dates before 1 January 2020 or after the current day cannot be selected.
        binding.calendarView.setRange(
            2020, 1, 1,
            currentYear, currentMonth, currentDay
        )
        // The month list is set up again only when it is visible, so it picks up the new range.
        if (binding.calendarView.monthRecyclerView.isVisible) {
            binding.calendarView.monthRecyclerView.attributes?.let {
                binding.calendarView.monthRecyclerView.setup(it)
            }
            binding.calendarView.monthRecyclerView.refresh()
        }

        // The flag is saved as soon as the guide is shown, so the guide appears only on the first
        // visit.
        val hasShowEditGuide = Configs.getInstance().getBoolean("hasShowEditGuide", false)
        if (hasShowEditGuide) {
            binding.group.visibility = View.GONE
        } else {
            binding.group.visibility = View.VISIBLE
            Configs.getInstance().putBoolean("hasShowEditGuide", true)
        }
        initListener()
        initLiveData()
        vm.getAllCycleList()
    }

    private fun showConfirmDialog(confirmText: String, cycleList: ArrayList<MenstrualCycle>) {
        // Skips a new dialog while the previous one is still showing, so repeated view-model
        // emissions do not stack dialogs.
        if (confirmDialogWeakReference?.get()?.isShowing == true) {
            return
        }
        val dialog = ConfirmDialog()
        dialog.arguments = Bundle().also {
            it.putString("content", confirmText)
            it.putString("sureText", "取消")
            it.putString("cancelText", "确认")
        }
        // The onSure callback only dismisses the dialog. The onCancel callback dismisses it and
        // resubmits the same cycle list with the flag true.
        dialog.listener = object : ConfirmDialog.ConfirmListener {
            override fun onSure() {
                dialog.dismiss()
            }

            override fun onCancel() {
                dialog.dismiss()
                vm.updateCycleList(cycleList, true)
            }

        }
        confirmDialogWeakReference = WeakReference(dialog)
        confirmDialogWeakReference?.get()?.show(supportFragmentManager)
    }
}
