/*
 * Drives the record screen: a scrollable calendar, a "back to today" button and a list of the
 * selected day's records, all fed by the RecordAllVM view model. initViews registers for EventBus,
 * sets the selected time to now, wires the calendar and click listeners, and observes the view
 * model's LiveData, which redraws the calendar marks and rebuilds the record adapter. Taps on the
 * list go through showMore, which opens one dialog or screen per record type. Each dialog is held
 * in a WeakReference and skipped while already showing. EventBus events posted elsewhere make the
 * fragment reload; on destroy it unregisters and may post a RecordEvent of its own.
 */
package com.raldador.aifemhealth.ui.record

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.raldador.aifemhealth.R
import com.raldador.aifemhealth.base.BaseVMFragment
import com.raldador.aifemhealth.base.MyApplication
import com.raldador.aifemhealth.bean.HomeVisibleType
import com.raldador.aifemhealth.bean.db.MenstrualConfigGroup
import com.raldador.aifemhealth.bean.db.MenstrualConfigItem
import com.raldador.aifemhealth.databinding.FragmentRecordBinding
import com.raldador.aifemhealth.eventbus.CustomRecordOrderEvent
import com.raldador.aifemhealth.eventbus.CycleEvent
import com.raldador.aifemhealth.eventbus.GuideFinishEvent
import com.raldador.aifemhealth.eventbus.RecordEvent
import com.raldador.aifemhealth.eventbus.RefreshMode
import com.raldador.aifemhealth.net.BizEvent
import com.raldador.aifemhealth.ui.analysis.CycleAnalysisActivity
import com.raldador.aifemhealth.ui.calendar.CalendarActivity
import com.raldador.aifemhealth.ui.chat.ChatActivity
import com.raldador.aifemhealth.ui.chat.adapter.LifeRecordCardQuickTipsBeanEnum
import com.raldador.aifemhealth.ui.dialog.BodyTempDialog
import com.raldador.aifemhealth.ui.dialog.ChangeCycleVisibleModeDialog
import com.raldador.aifemhealth.ui.dialog.ConfirmDialog
import com.raldador.aifemhealth.ui.dialog.SexDialog
import com.raldador.aifemhealth.ui.dialog.SexListDialog
import com.raldador.aifemhealth.ui.dialog.WeightDialog
import com.raldador.aifemhealth.ui.dialog.sports.RecordSportsDialog
import com.raldador.aifemhealth.ui.diet.DietListDialog
import com.raldador.aifemhealth.ui.edit_cycle.EditCycleActivity
import com.raldador.aifemhealth.ui.guide.RecordGuideActivity
import com.raldador.aifemhealth.ui.mode.SelectVisibleModeActivity
import com.raldador.aifemhealth.ui.record.dialog.CustomRecordOrderListDialog
import com.raldador.aifemhealth.ui.record.dialog.RecordCommonDialog
import com.raldador.aifemhealth.ui.views.LoadingAlertDialog
import com.raldador.aifemhealth.ui.views.calendar.Calendar
import com.raldador.aifemhealth.ui.views.calendar.CalendarMonthChangeListener
import com.raldador.aifemhealth.ui.views.calendar.CalendarSelectListener
import com.raldador.aifemhealth.ui.water.WaterListDialog
import com.raldador.aifemhealth.ui.water.WaterRecordDialog
import com.raldador.aifemhealth.user.ConfigCache
import com.raldador.aifemhealth.user.LoginCache
import com.raldador.aifemhealth.utils.AnimateHelper
import com.raldador.aifemhealth.utils.NoticeUtils
import com.raldador.aifemhealth.utils.ToastUtils
import com.raldador.aifemhealth.utils.Utils
import com.raldador.aifemhealth.utils.checkDietIsEmpty
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import eventbus.EventBusHelper
import java.lang.ref.WeakReference

/**
 * The layout is bound as FragmentRecordBinding, and all data work goes through vm. Helpers such as
 * the dialog listeners and updaters receive this fragment itself, which is why a few members are
 * internal rather than private.
 */
class RecordFragment : BaseVMFragment<FragmentRecordBinding, RecordAllVM>(R.layout.fragment_record) {
    /**
     * Every dialog reference below is weak, so a dismissed dialog is not kept alive by the
     * fragment. The reference lets each show method return early while get()?.isShowing is true,
     * and lets later code reach the open dialog to refresh it or animate on it.
     */
    private var sexDialogWeakReference: WeakReference<SexDialog>? = null
    private var bodyDialogWeakReference: WeakReference<BodyTempDialog>? = null
    private var recordWaterDialogWeakReference: WeakReference<WaterListDialog>? = null
    private var recordDietDialogWeakReference: WeakReference<DietListDialog>? = null
    private var recordSportsDialogWeakReference: WeakReference<RecordSportsDialog>? = null
    private var confirmDialogWeakReference: WeakReference<ConfirmDialog>? = null
    private var changeCycleVisibleModeDialog: WeakReference<ChangeCycleVisibleModeDialog>? = null
    private var weightDialogWeakReference: WeakReference<WeightDialog>? = null
    private var sexListDialogWeakReference: WeakReference<SexListDialog>? = null
    private var customRecordOrderListDialog: WeakReference<CustomRecordOrderListDialog>? = null
    private var waterRecordDialog: WeakReference<WaterRecordDialog>? = null
    /**
     * Internal, unlike the other dialog references, so code elsewhere in the module can reach the
     * open common dialog.
     */
    internal var recordCommonDialog: WeakReference<RecordCommonDialog>? = null
    /**
     * Launches CalendarActivity and receives the picked day; it is registered once in initViews.
     */
    private var mActivityResultLauncher: ActivityResultLauncher<Intent>? = null
    /**
     * Filled by showLoadingDialog; observing loadingDialogLD through LoadingStateHandler(this)
     * drives that dialog.
     */
    var loadingDialog: WeakReference<LoadingAlertDialog>? = null
    /**
     * Read when a common record dialog finishes: if true, the big "updating / updated" text
     * animation is shown on the activity.
     */
    internal var mShowBigTextLate = false

    /**
     * The order matters: EventBus registration and vm setup come first; the result launcher must
     * be registered during setup, because the Activity Result API rejects registration once the
     * fragment is started; observers are attached before getAllSimpleShowRecord so its result
     * reaches showSimpleRecordList.
     */
    override fun initViews() {
        // The isRegistered check keeps a second call of initViews from registering twice, which
        // EventBus rejects.
        if (!EventBusHelper.getDefault().isRegistered(this)) {
            EventBusHelper.getDefault().register(this)
        }
        vm.errorLD.observe(this) {
        }
        vm.initData()
        vm.updateSelectTime(System.currentTimeMillis(), true)
        mActivityResultLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            val intent = result.data
            if (result.resultCode == Activity.RESULT_OK && intent != null) {
                // getLongExtra falls back to 0 when the extra is absent, so a result without
                // "selectedTime" fails the check below and changes nothing.
                val time = intent.getLongExtra("selectedTime", 0)
                if (time > 0L) {
                    vm.updateSelectTime(time)
                    // java.util.Calendar is written out because the unqualified Calendar in this
                    // file is the calendar view's own day type; fromCalendar converts one into the
                    // other so the view can scroll to the picked day.
                    val calendar = java.util.Calendar.getInstance()
                    calendar.setTimeInMillis(time)
                    val timeCalendar = Calendar.fromCalendar(calendar)
                    binding.calendarView.scrollToCalendar(
                        timeCalendar.year,
                        timeCalendar.month,
                        timeCalendar.day,
                        false,
                        true
                    )
                }
            }
        }
        initHonWeekCalendar()
        initListener()
        initLiveData()
        vm.getAllSimpleShowRecord()
    }

    private fun initListener() {
        // Opens the full calendar with "noFuture" set; the chosen day returns through
        // mActivityResultLauncher.
        binding.calendar.setOnClickListener {
            val intent = Intent(requireContext(), CalendarActivity::class.java)
            intent.putExtra("noFuture", true)
            mActivityResultLauncher?.launch(intent)
        }
        binding.anaylsisBtn.setOnClickListener {
            // Returns silently while the cycle list has not been loaded; with the list loaded but
            // no second element, or the fragment detached, a toast is shown instead.
            val value = vm.cycleListLD.value ?: return@setOnClickListener
            val second = value.second
            val context = context
            if (second == null || context == null) {
                ToastUtils.show("当前未设置经期数据")
                return@setOnClickListener
            }
            // A cycle with a null startDate opens the analysis with 0L.
            CycleAnalysisActivity.start(context, second.startDate ?: 0L)
        }
    }

    private fun initLiveData() {
        // Shows the text as a two-button confirm dialog with the default callbacks.
        vm.confirmTextLD.observe(this) { it ->
            showConfirmDialog(false, it)
        }
        // The emitted value is ignored; any emission opens the "MENSTRUAL" common dialog.
        vm.showMenstrualDialogLD.observe(this) {
            showRecordCommonDialog("MENSTRUAL")
        }
        vm.calendarInfoFlagListLD.observe(this) {
            // The shared list in MyApplication is cleared and refilled, so it holds exactly the
            // latest emission.
            MyApplication.calendarInfoFlagList.clear()
            MyApplication.calendarInfoFlagList.addAll(it)
            // Calendar records are refreshed on Dispatchers.IO, and only once the month pager
            // exists.
            binding.calendarView.monthViewPager?.let {
                lifecycleScope.launch(Dispatchers.IO) {
                    refreshCalendarRecords()
                }
            }
        }
        // Each change of the selected time re-evaluates whether the back-to-today button is shown.
        vm.timeLD.observe(this) {
            updateUi(it)
        }
        vm.showToastD.observe(this) { showToast() }
        vm.loadingDialogLD.observe(this, LoadingStateHandler(this))
        vm.calendarEventUpdateLD.observe(this) {
            activity?.let { it1 -> NoticeUtils.updateAllCalendarEvent(it1, true) }
        }
        // A changed record for the day reloads both the summary list and the calendar marks.
        vm.currentRecordListLD.observe(this) {
            vm.getAllSimpleShowRecord()
            vm.refreshCalendar()
        }
        vm.showSimpleRecordLD.observe(this) {
            showSimpleRecordList()
        }
        vm.showUpdateAnimationLD.observe(this) {
            showUpdateAnimation()
        }
        vm.errorLD.observe(this) {
        }
        vm.cycleListContainPreviewLD.observe(this) {
            vm.refreshCalendar()
        }
    }

    /**
     * startCalendar is taken once from the device clock here; the back-to-today button scrolls the
     * view to that captured date and selects vm.serverTime.
     */
    private fun initHonWeekCalendar() {
        vm.calculateDay()
        val calendar = java.util.Calendar.getInstance()
        calendar.setTimeInMillis(System.currentTimeMillis())
        val startCalendar = Calendar.fromCalendar(calendar)
        binding.currentDay.setOnClickListener {
            binding.calendarView.scrollToCalendar(
                startCalendar.year,
                startCalendar.month,
                startCalendar.day,
                false,
                true
            )
            vm.updateSelectTime(vm.serverTime)
        }

        binding.changeModeImg.setOnClickListener {
            showChangeCycleVisibleModeDialog()
        }
        binding.imageView16.setOnClickListener {
            context?.let { context ->
                val intent = Intent(context, SelectVisibleModeActivity::class.java)
                context.startActivity(intent)
            }
        }
        // Sets the mode icon before the first scroll so it matches ConfigCache from the start.
        updateChangeModeImg()
        binding.calendarView.scrollToCalendar(
            startCalendar.year,
            startCalendar.month,
            startCalendar.day,
            false,
            true
        )
        binding.titleDate.text = "${startCalendar.year}年${startCalendar.month}月"
        binding.calendarView.setOnCalendarInterceptListener(HonWeekCalendarInterceptListener())

        //日历月份改变事件
        binding.calendarView.setOnMonthChangeListener(object : CalendarMonthChangeListener {
            override fun onMonthChange(year: Int, month: Int) {
                binding.titleDate.text = "${year}年${month}月"
            }
        })
        binding.calendarView.setOnCalendarSelectListener(object : CalendarSelectListener {
            override fun onCalendarOutOfRange(calendar: Calendar?) {

            }

            // A day counts as future when its start-of-day timestamp is in the future relative to
            // now: picking tomorrow shows the toast and keeps the old selection, while picking any
            // time today selects it.
            override fun onCalendarSelect(calendar: Calendar?, isClick: Boolean) {
                calendar?.let {
                    if (Utils.isFuture(
                            Utils.getStartTimestampsFromCalendar(it),
                            System.currentTimeMillis()
                        )
                    ) {
                        ToastUtils.show("当前定位在未来日期，到时候再来记录吧")
                    } else {
                        vm.updateSelectTime(it.timeInMillis)
                    }
                }
            }

        })
    }

    /**
     * Sent when the home visible mode changes; ThreadMode.MAIN lets the handler touch views
     * directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(refreshMode: RefreshMode) {
        Log.d("recordFragment", "RefreshMode")
        updateChangeModeImg()
        vm.refreshCalendar()
    }

    /**
     * Refreshes calendar marks each time the screen returns; any exception is caught and printed
     * so resume cannot crash here.
     */
    override fun onResume() {
        super.onResume()
        try {
            vm.refreshCalendar()
        } catch (e: Exception) {
            e.printStackTrace()

        }
    }

    /**
     * The icon follows the mode stored in ConfigCache: the cycle icon for CYCLE_TYPE, the normal
     * icon for any other value.
     */
    private fun updateChangeModeImg() {
        if (ConfigCache.getHomeVisibleMode() == HomeVisibleType.CYCLE_TYPE) {
            binding.changeModeImg.setImageResource(R.mipmap.mask_cycle_mode_caldaren_small)
        } else {
            binding.changeModeImg.setImageResource(R.mipmap.mask_normal_mode_caldaren_small)
        }
    }

    fun refreshCalendar() {
        Log.d("recordFragment", "refreshCalendar")
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(cycleEvent: CycleEvent) {
        // The flag is set before the reload starts so the view model sees it when the new cycle
        // list arrives.
        vm.isRefreshPreverwCycle = true
        vm.getAllCycleList(true)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(recordEvent: RecordEvent) {
        Log.d("recordFragment", "RecordEvent")
        // Reloads the record of the currently selected day, not of today.
        vm.getCurrentRecord(vm.selectTime)
    }

    /**
     * The record order changed, so the summary list is rebuilt in the new order.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(recordEvent: CustomRecordOrderEvent) {
        vm.getAllSimpleShowRecord()
    }

    /**
     * Arrives after RecordGuideActivity, started from checkNeedGuideWeightRecord, finishes: water
     * continues straight to the water dialog, while every other type opens the chat screen for the
     * selected day.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: GuideFinishEvent) {
        if (event.enum == LifeRecordCardQuickTipsBeanEnum.RECORD_WATER) {
            realShowWaterDialog()
        } else {
            ChatActivity.start(
                requireContext(), vm.selectTime,
                enum = event.enum
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering before the post below keeps this fragment from receiving its own
        // RecordEvent.
        if (EventBusHelper.getDefault().isRegistered(this)) {
            EventBusHelper.getDefault().unregister(this)
        }
        // Other subscribers, such as other RecordFragment instances through onEvent(RecordEvent),
        // reload the day when records changed here.
        if (vm.isRecordChanged) {
            //记录有变化时发送 RecordEvent
            EventBusHelper.getDefault().post(RecordEvent())
        }
    }

    /**
     * Maps the type string sent by the adapter's "more" click to the matching dialog or screen;
     * unknown strings do nothing.
     */
    private fun showMore(showRecordType: String) {
        when (showRecordType) {
            "WEIGHT" -> {
                showWeightDialog(vm.currentRecord.weight)
            }

            "WATER" -> {
                // When the guide has been started instead, the water dialog opens later through
                // GuideFinishEvent.
                if (!checkNeedGuideWeightRecord(LifeRecordCardQuickTipsBeanEnum.RECORD_WATER)) {
                    realShowWaterDialog()
                }
            }

            "TEMPERATURE" -> {
                showBodyDialog(vm.currentRecord.bodyTemperature)
            }

            "SEXUALLY" -> {
                showSexuallyList()
            }

            "DIET" -> {
                val type = LifeRecordCardQuickTipsBeanEnum.RECORD_DIET
                if (!checkNeedGuideWeightRecord(type)) {
                    val dietList = vm.currentRecord.dietList
                    // A day that already has diet entries goes to the chat screen; only an empty
                    // diet list opens the diet dialog.
                    if (!checkDietIsEmpty(dietList)) {
                        ChatActivity.start(requireContext(), vm.selectTime, enum = type)
                    } else {
                        showRecordDietDialog(dietList)
                    }
                }
            }

            "EXERCISE" -> {
                val type = LifeRecordCardQuickTipsBeanEnum.RECORD_EXERCISE
                if (!checkNeedGuideWeightRecord(type)) {
                    val exerciseList = vm.currentRecord.exerciseList
                    // Exercise uses the same emptiness check as diet: existing entries go to chat,
                    // an empty list opens the sports dialog.
                    if (!checkDietIsEmpty(exerciseList)) {
                        ChatActivity.start(requireContext(), vm.selectTime, enum = type)
                    } else {
                        showRecordSportsDialog(exerciseList)
                    }
                }
            }

            "SYMPTOMS",
            "MEDICINE",
            "MOOD",
            "VAGINAL",
            "MENSTRUAL" -> showRecordCommonDialog(showRecordType)

            "EDIT_MENSTRUAL" -> {
                // Started directly, without a result; the calendar is refreshed again in onResume.
                startActivity(Intent(requireContext(), EditCycleActivity::class.java))
            }

            "CUSTOMER" -> {
                openCustomShowOrder()
            }

            else -> {}
        }

    }

    /**
     * 优先判断体重是否填写，如果没有填写用问答引导去填写体重相关信息
     * @return  是否需要引导填写基础数据
     */
    private fun checkNeedGuideWeightRecord(type: LifeRecordCardQuickTipsBeanEnum): Boolean {
        // Any one missing field starts the guide: empty birthday, empty weight, age 0, or null or
        // empty height. With no logged-in user, birthDay is null, TextUtils.isEmpty(null) is true,
        // and the guide opens.
        if (TextUtils.isEmpty(LoginCache.getUser()?.birthDay)
            || TextUtils.isEmpty(LoginCache.getUser()?.weight)
            || (LoginCache.getUser()?.age == 0 || LoginCache.getUser()?.height.isNullOrEmpty())
        ) {
            // The guide receives the day's record, the selected time and the type, so the flow can
            // resume with that type when it finishes.
            RecordGuideActivity.start(
                requireContext(),
                vm.currentRecordListLD.value, vm.selectTime, type
            )
            return true
        }
        return false
    }

    private fun openCustomShowOrder() {
        // The same show-once pattern as every dialog here: return while one is showing, otherwise
        // create, store weakly and show on the activity's fragment manager.
        if (customRecordOrderListDialog?.get()?.isShowing == true) return
        customRecordOrderListDialog = WeakReference(CustomRecordOrderListDialog())
        activity?.supportFragmentManager?.let {
            customRecordOrderListDialog?.get()?.show(it)
        }
    }

    private fun showRecordWaterDialog() {
        if (recordWaterDialogWeakReference?.get()?.isShowing == true) return
        // This local shadows the field of the same name, which is why the assignment below needs
        // this. to reach the field.
        val recordWaterDialogWeakReference =
            WaterListDialog.newInstance(vm.currentRecord, vm.selectTime)
        // Delete and update callbacks hold both the dialog and this fragment, so they can refresh
        // the open list and the screen.
        recordWaterDialogWeakReference.onDelete = RecordWaterDialogClick(recordWaterDialogWeakReference, this)
        recordWaterDialogWeakReference.onUpdate = RecordWaterDialogSelect(recordWaterDialogWeakReference, this)
        this.recordWaterDialogWeakReference = WeakReference(recordWaterDialogWeakReference)
        activity?.supportFragmentManager?.let {
            this.recordWaterDialogWeakReference?.get()?.show(it, WaterListDialog::class.simpleName)
        }
    }

    private fun showRecordWaterDialogAdd() {
        if (waterRecordDialog?.get()?.isShowing == true) return
        val dialog = WaterRecordDialog()
        // On save, the entry is merged into a record built from the current day's record. The
        // refresh action is launched in the dialog's lifecycleScope, and only then is the dialog
        // dismissed and the save animation shown.
        dialog.onSave = {
            val record = WaterListDialog.generateWaterRecord(vm.currentRecord, it)
            dialog.lifecycleScope.launch {
                RecordWaterRefreshAction(this@RecordFragment, record)()
            }
            dialog.dismiss()
            showUpdateAnimation()
        }
        waterRecordDialog = WeakReference(dialog)
        activity?.supportFragmentManager?.let {
            waterRecordDialog?.get()?.show(it)
        }
    }

    private fun realShowWaterDialog() {
        // Elvis binds tighter than >, so this reads (sum ?: 0) > 0. Groups holding 1 and 0 items
        // sum to 1 and open the list; a null list sums to 0 and opens the add dialog.
        if (vm.currentRecord.waterList?.sumOf { it.items?.size ?: 0 } ?: 0 > 0) {
            showRecordWaterDialog()
        } else {
            showRecordWaterDialogAdd()
        }
    }

    private fun showRecordDietDialog(groupList: ArrayList<MenstrualConfigGroup>?) {
        if (recordDietDialogWeakReference?.get()?.isShowing == true) return
        // The day's record; a day without one gets a new record to fill.
        val dialog = DietListDialog.newInstance(vm.currentRecord, vm.selectTime)
        // The same fragment-aware listener pattern as the water list dialog.
        dialog.onDelete = RecordDietSelectListener(dialog, this)
        dialog.onUpdate = DietRecordUpdater(dialog, this)
        recordDietDialogWeakReference = WeakReference(dialog)
        activity?.supportFragmentManager?.let {
            recordDietDialogWeakReference?.get()?.show(it, DietListDialog::class.simpleName)
        }
    }

    /**
     * Unlike the diet dialog, this one is built empty and given its record and time as properties
     * before it is shown.
     */
    private fun showRecordSportsDialog(groupList: ArrayList<MenstrualConfigGroup>?) {
        if (recordSportsDialogWeakReference?.get()?.isShowing == true) return
        val dialog = RecordSportsDialog()
        // Same record as the diet dialog.
        dialog.record = vm.currentRecord
        dialog.mSelectTime = vm.selectTime
        // One listener class serves both delete and update.
        dialog.onDelete = RecordSportsSelectListener(dialog, this)
        dialog.onUpdate = RecordSportsSelectListener(dialog, this)
        recordSportsDialogWeakReference = WeakReference(dialog)
        activity?.supportFragmentManager?.let {
            recordSportsDialogWeakReference?.get()?.show(it, RecordSportsDialog::class.simpleName)
        }
    }

    /**
     * Unless the caller passes its own, the callbacks are RecordConfirmEmptyBlock and
     * RecordConfirmEmptyCancel, and the confirm button reads "确认".
     */
    private fun showConfirmDialog(
        isHideCancel: Boolean,
        text: String,
        block: () -> Unit = RecordConfirmEmptyBlock,
        cancel: () -> Unit = RecordConfirmEmptyCancel,
        sureText: String = "确认",
    ) {
        if (confirmDialogWeakReference?.get()?.isShowing == true) return

        val confirmDialog = ConfirmDialog()
        // The dialog reads its texts and the cancel-button flag from these argument keys.
        confirmDialog.arguments = bundleOf(
            "content" to text,
            "sureText" to sureText,
            "cancelText" to "取消",
            "isHideCancel" to isHideCancel
        )
        confirmDialog.listener = RecordConfirmListener(confirmDialog, block, cancel)
        confirmDialogWeakReference = WeakReference(confirmDialog)
        // Shown on parentFragmentManager, while most other dialogs here use the activity's
        // supportFragmentManager.
        confirmDialogWeakReference?.get()?.show(parentFragmentManager)
    }

    /** The fragment is on screen: added, not hidden, and attached to its activity. */
    fun isActiveFg() = isAdded && !isHidden && activity != null

    /**
     * Opens a new LoadingAlertDialog unless one is already showing.
     */
    internal fun showLoadingDialog() {
        if (loadingDialog?.get()?.isShowing == true) return
        loadingDialog = WeakReference(LoadingAlertDialog())
        loadingDialog?.get()?.show(parentFragmentManager)
    }

    private fun showChangeCycleVisibleModeDialog() {
        if (changeCycleVisibleModeDialog?.get()?.isShowing == true) return
        changeCycleVisibleModeDialog = WeakReference(ChangeCycleVisibleModeDialog())
        activity?.let {
            // Nothing is shown when the fragment is detached, although the weak reference is still
            // replaced.
            changeCycleVisibleModeDialog?.get()?.show(it.supportFragmentManager)
        }
    }

    private fun showSexListDialog(groupList: ArrayList<MenstrualConfigGroup>) {
        if (sexListDialogWeakReference?.get()?.isShowing == true) return
        // Tapping an entry reopens SexDialog in edit mode with that entry, the add button opens it
        // in add mode, and delete goes straight to vm.deleteSexRecord.
        val dialog = SexListDialog.newInstance(groupList).apply {
            onItemClick = { item, _ -> showSexDialog(item, false) }
            onAdd = { showSexDialog() }
            onDelete = { item: MenstrualConfigItem -> vm.deleteSexRecord(item) }
            onFinish = EmptySexListCallback
        }
        sexListDialogWeakReference = WeakReference(dialog)
        activity?.supportFragmentManager?.let {
            dialog.show(it)
        }
    }

    private fun showSexuallyList() {
        // The groups are new objects, but each holds the same items list as the day's record.
        val groups = arrayListOf<MenstrualConfigGroup>()
        vm.currentRecord?.sexuallyList?.let { configGroups ->
            if (configGroups.isNotEmpty()) {
                configGroups.forEach { group ->
                    groups.add(MenstrualConfigGroup(title = group.title, items = group.items))
                }
            }
        }
        // With no entries the add dialog opens directly; otherwise the list opens first.
        if (groups.isEmpty()) {
            showSexDialog()
        } else {
            showSexListDialog(groups)
        }
    }

    private fun showSexDialog(item:MenstrualConfigItem?=null, isAdd: Boolean = true) {
        if (sexDialogWeakReference?.get()?.isShowing == true) return
        // The dialog needs the config group titled "爱爱" from the loaded config; if that config is
        // not loaded or has no such group, dialog is null and nothing is shown.
        val bean = vm.mMenstrualNet?.sexually?.find { it.title == "爱爱" }
        val dialog = bean?.let { SexDialog.newInstance(it, selectItem = item) }
        // On confirm, the record is saved through the view model, the open list dialog is updated
        // in place, and showToast runs.
        dialog?.onConfirm = {
            BizEvent.send("aa_record")
            vm.updateSexRecord(it,item, isAdd)
            freshConfigGroups(it, item, isAdd)
            showToast()
        }
        sexDialogWeakReference = WeakReference(dialog)
        activity?.supportFragmentManager?.let {
            sexDialogWeakReference?.get()?.show(it)
        }
    }

    private fun freshConfigGroups(configs: Map<String, MenstrualConfigItem>, item: MenstrualConfigItem?, isAdd: Boolean,) {
        val sexListDialog = sexListDialogWeakReference?.get()
        // Only an open list dialog is updated; otherwise the saved record reaches the screen
        // through the view model's LiveData.
        if (sexListDialog?.isShowing != true) return
        // In add mode the list gets one group titled "措施", holding that config entry if present or
        // no items if absent. In edit mode each returned config entry replaces the edited item,
        // and a null item means there is nothing to replace.
        if (isAdd) {
            val items = arrayListOf<MenstrualConfigItem>()
            configs["措施"]?.let { items.add(it) }
            sexListDialog.freshConfigGroups(MenstrualConfigGroup("措施", items))
        } else {
            item ?: return
            configs.keys.forEach {
                configs[it]?.let { it1 ->
                    sexListDialog.freshConfigGroups(
                        it1, item
                    )
                }
            }
        }
    }

    /**
     * The day's list for the chosen type is passed as Gson JSON together with its group titled
     * "备注". A null or empty list, or a type not handled below, passes an empty string and a null
     * remark group.
     */
    private fun showRecordCommonDialog(showRecordType: String) {
        if (recordCommonDialog?.get()?.isShowing == true) return
        val group = vm.currentRecordListLD.value
        var str = ""
        var groupRemark: MenstrualConfigGroup? = null
        when (showRecordType) {
            "MENSTRUAL" -> {
                str = if (group?.menstrual.isNullOrEmpty()) "" else Gson().toJson(group?.menstrual)
                groupRemark = group?.menstrual?.find { it.title == "备注" }
            }

            "SYMPTOMS" -> {
                // Gives the same result as the other branches: nothing is serialized unless the
                // record and its symptoms list both have content.
                if (group != null && !group.symptoms.isNullOrEmpty()) {
                    str = Gson().toJson(group.symptoms)
                    groupRemark = group.symptoms?.find { it.title == "备注" }
                }
            }

            "VAGINAL" -> {
                str =
                    if (group?.vaginalDischarge.isNullOrEmpty()) "" else Gson().toJson(group?.vaginalDischarge)
                groupRemark = group?.vaginalDischarge?.find { it.title == "备注" }
            }

            "MOOD" -> {
                str = if (group?.moodType.isNullOrEmpty()) "" else Gson().toJson(group?.moodType)
                groupRemark = group?.moodType?.find { it.title == "备注" }
            }

            "MEDICINE" -> {
                str =
                    if (group?.medicineList.isNullOrEmpty()) "" else Gson().toJson(group?.medicineList)
                groupRemark = group?.medicineList?.find { it.title == "备注" }
            }

            else -> {}
        }
        val dialog = RecordCommonDialog.create(showRecordType, str, groupRemark).apply {
            // Saving is delegated to RecordCommonUpdater with the type and this fragment.
            onSure = RecordCommonUpdater(showRecordType, this@RecordFragment)
            onFinish = {
                if (mShowBigTextLate) activity?.let { AnimateHelper.showBigText(it, "正在更新数据...", "数据已更新") }
            }
        }

        recordCommonDialog = WeakReference(dialog)
        activity?.supportFragmentManager?.let {
            recordCommonDialog?.get()?.show(it)
        }
    }

    /**
     * The first item of the day's first temperature group is edited when present. Otherwise a
     * blank item takes the icon of the first item in the first group of the config category titled
     * "体温". With no config loaded there is no dialog.
     */
    private fun showBodyDialog(groupList: ArrayList<MenstrualConfigGroup>?) {
        if (bodyDialogWeakReference?.get()?.isShowing == true) return
        val bean = vm.mMenstrualNet
        val items = if (groupList.isNullOrEmpty()) null else groupList[0].items
        val dialog = when {
            !items.isNullOrEmpty() -> BodyTempDialog.newInstance(items[0])
            bean != null -> {
                bean.temperatureList?.find { it.title == "体温" }
                    ?.let { category ->
                        val icon = category.items?.firstOrNull()?.items?.firstOrNull()?.icon ?: ""
                        BodyTempDialog.newInstance(MenstrualConfigItem("", "", icon))
                    }
            }

            else -> null
        }
        dialog?.onConfirm = {
            BizEvent.send("tw_record")
            vm.updateBodyRecord(it)
        }

        bodyDialogWeakReference = WeakReference(dialog)
        activity?.supportFragmentManager?.let {
            bodyDialogWeakReference?.get()?.show(it)
        }
    }

    /**
     * Built the same way as the temperature dialog, using the weight group and the config category
     * titled "体重".
     */
    private fun showWeightDialog(groupList: ArrayList<MenstrualConfigGroup>?) {
        if (weightDialogWeakReference?.get()?.isShowing == true) return
        val bean = vm.mMenstrualNet
        val weightItems = if (groupList.isNullOrEmpty()) null else groupList[0].items
        val dialog = when {
            !weightItems.isNullOrEmpty() -> WeightDialog.newInstance(weightItems[0])
            bean != null -> {
                bean.weightList?.find { it.title == "体重" }
                    ?.let { category ->
                        val icon = category.items?.firstOrNull()?.items?.firstOrNull()?.icon ?: ""
                        WeightDialog.newInstance(MenstrualConfigItem("", "", icon))
                    }
            }

            else -> null
        }
        // Every save updates the day's record. The value is also passed to configSaveWeight when
        // no weight is stored in vm yet or the selected day is today, so editing a past day after
        // a weight exists leaves it out.
        dialog?.onConfirm = {
            BizEvent.send("tz_record")
            vm.updateWeightRecord(it)
            if (vm.weight.isNullOrEmpty() || Utils.isToday(vm.selectTime)) {
                val item = it["体重"]
                vm.configSaveWeight(item?.title)
            }
        }
        weightDialogWeakReference = WeakReference(dialog)
        activity?.supportFragmentManager?.let {
            weightDialogWeakReference?.get()?.show(it)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun updateUi(time: Long) {
        // Selecting any time on the same day as vm.serverTime hides the back-to-today button;
        // another day shows it.
        binding.currentDay.visibility =
            if (Utils.isSameDay(time, vm.serverTime)) View.GONE else View.VISIBLE
    }

    /**
     * A new adapter replaces the old one on each call, so the list always reflects the current
     * type and remark lists.
     */
    private fun showSimpleRecordList() {
        activity?.let {
            val adapter = RecordSimpleAllAdapter(
                activity = it,
                mShowRecordTypeList = vm.mShowRecordTypeList,
                mShowRemarkList = vm.mShowRemarkList,
                onMoreClick = { showRecordType: String ->
                    showMore(showRecordType)
                },
                onChange = { recordType, isChecked, view ->
                    when (recordType) {
                        "DAYS_3_BEFORE_THE_FIRST_DAY_OF_MENSTRUATION" -> {
                            // Several switches ask for confirmation first. Confirming calls
                            // changeMenstrual, while cancelling calls view.switch with the
                            // opposite state, so the switch returns to where it was before the
                            // user flipped it.
                            if (isChecked) {
                                showConfirmDialog(
                                    false,
                                    "是否确定将经期提前至当前" + Utils.getDateFromTimeMillis5(vm.selectTime),
                                    { vm.changeMenstrual(true, false) },
                                    { view.switch(false) },
                                )
                            }
                        }

                        "DAYS_4_AFTER_YOUR_PERIOD" -> {
                            if (!isChecked) {
                                showConfirmDialog(
                                    false,
                                    "是否确定将经期延长至当前" + Utils.getDateFromTimeMillis5(vm.selectTime),
                                    { vm.changeMenstrual(false, false) },
                                    { view.switch(true) },
                                )
                            }
                        }

                        "RECORDED_MENSTRUAL_PERIOD_BUT_NOT_THE_START_DATE_OF_THE_PERIOD" -> {
                            if (isChecked) {
                                showConfirmDialog(
                                    false,
                                    "确定要将经期结束日修改至${Utils.getDateFromTimeMillis5(vm.selectTime)}",
                                    { vm.changeMenstrual(true, false) },
                                    { view.switch(false) },
                                )
                            }
                        }

                        "PREDICT_THREE_DAYS_BEFORE_MENSTRUATION" -> {
                            // Predicted-start and start switches change the period at once, with
                            // no confirmation.
                            if (isChecked) {
                                vm.changeMenstrual(true, true)
                            }
                        }

                        "CANCEL_MENSTRUAL_PERIOD_RECORD" -> {
                            if (!isChecked) {
                                showConfirmDialog(
                                    false,
                                    "操作后，本次月经周期将会取消，是否确认",
                                    { vm.changeMenstrual(false, true) },
                                    { view.switch(true) },
                                )
                            }
                        }

                        "RECORDED_MENSTRUAL_PERIOD_BUT_NOT_THE_START_DATE_OF_THE_PERIOD_END" -> {
                            if (!isChecked) {
                                // Only explains when the end can be set: the cancel button is
                                // hidden, the button reads "知道了", and both callbacks do nothing.
                                showConfirmDialog(
                                    true,
                                    "如果结束日期不是今天，请在结束那天操作。如果经期还没结束，等到经期结束那天操作～",
                                    {}, {}, "知道了"
                                )
                            }
                        }

                        "START_MENSTRUAL_PERIOD_RECORD" -> {
                            if (isChecked) {
                                vm.changeMenstrual(true, true)
                            }
                        }

                        else -> {}
                    }
                }
            )
            binding.recycler.adapter = adapter
        }
    }

    private fun showToast() {
    }

    /**
     * The "保存成功" text goes on the topmost open host, checked in order: the sex list dialog, then
     * the water list dialog, then the activity.
     */
    internal fun showUpdateAnimation() {
        if (sexListDialogWeakReference?.get()?.isShowing == true) {
            sexListDialogWeakReference?.get()?.let { AnimateHelper.showSmallText(it, "保存成功") }
        } else {
            if (recordWaterDialogWeakReference?.get()?.isShowing == true) {
                recordWaterDialogWeakReference?.get()?.let { AnimateHelper.showSmallText(it, "保存成功") }
            } else {
                activity?.let { AnimateHelper.showSmallText(it, "保存成功") }
            }
        }
    }

}
