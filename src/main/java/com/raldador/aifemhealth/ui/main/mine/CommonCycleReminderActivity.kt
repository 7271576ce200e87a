/*
 * Loads one reminder, shows it, and passes every edit through the view model, which holds the
 * reminder being edited. initViews wires the controls and observers and then asks for the reminder
 * of the given type; each remindLD value redraws the whole screen. Save goes through vm.save;
 * success shows a toast and closes the screen, and errors show their message. Back with unsaved
 * changes offers to save first.
 */
package com.raldador.aifemhealth.ui.main.mine

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.raldador.aifemhealth.base.BaseVMActivity
import com.raldador.aifemhealth.bean.RepeatTypeSelectBean
import com.raldador.aifemhealth.bean.db.Remind
import com.raldador.aifemhealth.databinding.ActivityMenstrualPeriodReminderBinding
import com.raldador.aifemhealth.ui.dialog.ConfirmDialog
import com.raldador.aifemhealth.ui.dialog.DateHourMinPickerDialog
import com.raldador.aifemhealth.ui.dialog.RemindInputDialog
import com.raldador.aifemhealth.ui.dialog.RepeatTypeSelectDialog
import com.raldador.aifemhealth.ui.main.mine.adapter.RemindTipsTimeAdapter
import com.raldador.aifemhealth.utils.ToastUtils

/**
 * Editor of the reminder of one kind (pushType: 1 and 101 period start, 100 next period, 102
 * period end, 3 and 103 ovulation day, 5 temperature, 6 weight, 10 daily record, 11 medicine):
 * on or off, its text, the days it repeats on and its times of day. Saving goes through
 * RemindRepo, which stores it, syncs it and rewrites its calendar events.
 */
class CommonCycleReminderActivity : BaseVMActivity<ActivityMenstrualPeriodReminderBinding, RemindViewModel>() {

    companion object {
        fun start(context: Context?, type: Int) {
            // A null context makes the call do nothing.
            context ?: return
            context.startActivity(Intent(context, CommonCycleReminderActivity::class.java).putExtra("type", type))
        }
    }

    private val timeAdapter = RemindTipsTimeAdapter()

    override fun initViews() {
        // -1 when the caller gave no type.
        val type = intent.getIntExtra("type", -1)
        binding.timeRv.adapter = timeAdapter
        timeAdapter.onClick = { time -> selectTime(time) }
        // After the adapter removes a time, its remaining list is copied into the view model.
        timeAdapter.onRemove = { vm.setTimes(ArrayList(timeAdapter.timeList)) }

        binding.btnBack.setOnClickListener { onBackPressed() }
        // The switch has already toggled by the time the click arrives, so its new state is sent.
        binding.startSw.setOnClickListener { vm.isOpen(binding.startSw.isChecked) }
        binding.addTimeBtn.setOnClickListener { selectTime(null) }
        binding.tipsDateContainer.setOnClickListener { selectRepeatTypes() }
        binding.tipsTv.setOnClickListener { editContent() }
        binding.tipsChangeImg.setOnClickListener { editContent() }
        binding.save.setOnClickListener { vm.save() }

        // Every value redraws every field, so edits made through vm setters show up only when they
        // come back through remindLD.
        vm.remindLD.observe(this) { showRemind(it) }
        // Reached after a save from the button or from the back prompt, and in both cases it
        // leaves the screen.
        vm.success.observe(this) {
            ToastUtils.show("保存成功")
            finish()
        }
        vm.errorLD.observe(this) { ToastUtils.show(it.message) }
        // Asked for last, so every observer is in place before the reminder arrives.
        vm.getCurrentRemind(type)
    }

    private fun showRemind(remind: Remind) {
        binding.titleTv1.text = remind.title
        binding.content.text = remind.content
        binding.startSw.isChecked = remind.isOpen
        // Repeat choices are shown joined by "、", and as empty text when null.
        binding.repTypeTv.text = remind.repeatTypeValue?.joinToString("、") ?: ""
        timeAdapter.timeList = remind.pushTime ?: arrayListOf()
    }

    /** Adds a time of day ("HH:mm"), or changes the one given, keeping each time once. */
    private fun selectTime(old: String?) {
        val dialog = DateHourMinPickerDialog()
        dialog.arguments = Bundle().apply {
            putString("date", old ?: "")
            putBoolean("isAdd", old == null)
        }
        // Edits remove the old time before adding the new one, and a time already present is not
        // added twice: with 08:00 and 20:00, changing 08:00 to 20:00 leaves just 20:00; the dialog
        // closes either way.
        val onTime: (String) -> Unit = { time ->
            val times = ArrayList(timeAdapter.timeList)
            if (old != null) times.remove(old)
            if (!times.contains(time)) times.add(time)
            vm.setTimes(times)
            dialog.dismiss()
        }
        // The same handler serves add and edit, because old alone tells them apart.
        dialog.onAdd = onTime
        dialog.onEdit = onTime
        dialog.show(supportFragmentManager)
    }

    /** The repeat choices that suit the kind: days before the date, after the period, or daily. */
    private fun repeatTypes(): List<String> = when (vm.type) {
        102 -> listOf("经期结束当日", "结束日后一天", "结束日后二天", "结束日后三天", "结束日后四天", "结束日后五天")
        5, 6, 10, 11 -> listOf("每天", "经期内每天")
        else -> listOf("当天", "提前一天", "提前两天", "提前三天", "提前四天", "提前五天")
    }

    private fun selectRepeatTypes() {
        // Each choice's id is its position; stored choices are matched by title, so a stored title
        // not in this list is not preselected.
        val data = ArrayList(repeatTypes().mapIndexed { i, title -> RepeatTypeSelectBean(title, i.toLong()) })
        val selected = vm.remindLD.value?.repeatTypeValue ?: arrayListOf()
        val dialog = RepeatTypeSelectDialog()
        dialog.arguments = Bundle().apply {
            putParcelableArrayList("data", data)
            putParcelableArrayList("selectList", ArrayList(data.filter { selected.contains(it.title) }))
        }
        // Only the titles of the chosen items are kept.
        dialog.onSave = { list ->
            vm.setRepeatList(ArrayList(list.map { it.title }))
            dialog.dismiss()
        }
        dialog.show(supportFragmentManager)
    }

    private fun editContent() {
        val dialog = RemindInputDialog()
        // The dialog starts from the text on screen.
        dialog.arguments = Bundle().apply { putString("content", binding.content.text.toString()) }
        dialog.onSave = { vm.setContent(it) }
        dialog.show(supportFragmentManager)
    }

    /** Leaving with unsaved changes asks whether to save them first. */
    override fun onBackPressed() {
        // When isSave is true for the shown text, there is nothing left to save and the screen
        // closes at once.
        if (vm.isSave(binding.content.text.toString())) {
            super.onBackPressed()
            return
        }
        val dialog = ConfirmDialog()
        dialog.arguments = Bundle().apply {
            putString("content", "提醒已修改，是否保存？")
            putString("sureText", "保存")
            putString("cancelText", "不保存")
        }
        dialog.listener = object : ConfirmDialog.ConfirmListener {
            // Leaving then happens through the success observer once the save is done.
            override fun onSure() = vm.save()
            override fun onCancel() = finish()
        }
        dialog.show(supportFragmentManager)
    }
}
