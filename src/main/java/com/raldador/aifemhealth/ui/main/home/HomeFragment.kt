/*
 * Drives the home screen of a cycle tracker: a strip of day cells, a cycle disc whose pointer
 * marks the selected day's phase, text with the phase and an estimated conception percentage,
 * record cards that open record screens, and many record and content dialogs. initViews loads the
 * database on a background coroutine through HomeDetailVM, builds the adapters, and only then
 * wires the LiveData observers. Those observers redraw the screen whenever the view model
 * publishes a new selected time, cycle triple or record. EventBus events from other screens either
 * change the selected time or ask the view model to reload cycles or records. Each dialog is kept
 * in a WeakReference, and an isShowing check stops a second copy from opening, while one-time
 * prompts and guides are gated by flags stored in Configs.
 */
package com.raldador.aifemhealth.ui.main.home

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.View.VISIBLE
import android.view.ViewTreeObserver
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.contrarywind.view.WheelView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.raldador.aifemhealth.R
import com.raldador.aifemhealth.base.BaseVMFragment
import com.raldador.aifemhealth.base.MyApplication
import com.raldador.aifemhealth.bean.Book
import com.raldador.aifemhealth.bean.CustomContentSwitchEvent
import com.raldador.aifemhealth.bean.HomeVisibleType
import com.raldador.aifemhealth.bean.MenstrualNet
import com.raldador.aifemhealth.bean.MessageInfo
import com.raldador.aifemhealth.bean.PreviewCycleList
import com.raldador.aifemhealth.bean.db.MenstrualConfigGroup
import com.raldador.aifemhealth.bean.db.MenstrualConfigItem
import com.raldador.aifemhealth.bean.db.MenstrualCycle
import com.raldador.aifemhealth.bean.db.MenstrualRecord
import com.raldador.aifemhealth.databinding.FragmentHomeBinding
import com.raldador.aifemhealth.databinding.LayoutCustomToastBinding
import com.raldador.aifemhealth.eventbus.CycleEvent
import com.raldador.aifemhealth.eventbus.GuideFinishEvent
import com.raldador.aifemhealth.eventbus.HomeSelectTimeEvent
import com.raldador.aifemhealth.eventbus.RecordEvent
import com.raldador.aifemhealth.eventbus.RefreshMode
import com.raldador.aifemhealth.net.BizEvent
import com.raldador.aifemhealth.ui.analysis.CycleAnalysisActivity
import com.raldador.aifemhealth.ui.calendar.CalendarActivity
import com.raldador.aifemhealth.ui.chat.ChatActivity
import com.raldador.aifemhealth.ui.chat.ChatTouchListener
import com.raldador.aifemhealth.ui.chat.adapter.LifeRecordCardQuickTipsBeanEnum
import com.raldador.aifemhealth.ui.detail.CycleListAllActivity
import com.raldador.aifemhealth.ui.detail.DetailActivity
import com.raldador.aifemhealth.ui.dialog.BodyTempDialog
import com.raldador.aifemhealth.ui.dialog.BookCatalogDialog
import com.raldador.aifemhealth.ui.dialog.ChangeCycleVisibleModeDialog
import com.raldador.aifemhealth.ui.dialog.ConfirmDialog
import com.raldador.aifemhealth.ui.dialog.MenstrualDialog
import com.raldador.aifemhealth.ui.dialog.SexDialog
import com.raldador.aifemhealth.ui.dialog.SexListDialog
import com.raldador.aifemhealth.ui.dialog.SupportDialog
import com.raldador.aifemhealth.ui.dialog.SymptomDialog
import com.raldador.aifemhealth.ui.dialog.SymptomInputDialog
import com.raldador.aifemhealth.ui.dialog.VaginalDialog
import com.raldador.aifemhealth.ui.dialog.WeightDialog
import com.raldador.aifemhealth.ui.dialog.sports.RecordSportsDialog
import com.raldador.aifemhealth.ui.diet.DietListDialog
import com.raldador.aifemhealth.ui.edit_cycle.EditCycleActivity
import com.raldador.aifemhealth.ui.guide.RecordGuideActivity
import com.raldador.aifemhealth.ui.login.LoginActivity
import com.raldador.aifemhealth.ui.main.MainActivity
import com.raldador.aifemhealth.ui.main.find.ArticleDetailsDialog
import com.raldador.aifemhealth.ui.main.find.popup.DiscoverOneImgListDialog
import com.raldador.aifemhealth.ui.main.find.popup.DiscoverQuestionDetailDialog
import com.raldador.aifemhealth.ui.record.RecordAllActivity
import com.raldador.aifemhealth.ui.views.CustomDialogTitleBar
import com.raldador.aifemhealth.ui.views.LoadingAlertDialog
import com.raldador.aifemhealth.ui.water.WaterListDialog
import com.raldador.aifemhealth.user.AIRoleInfoCache
import com.raldador.aifemhealth.user.ConfigCache
import com.raldador.aifemhealth.user.LoginCache
import com.raldador.aifemhealth.utils.Configs
import com.raldador.aifemhealth.utils.DateUtils
import com.raldador.aifemhealth.utils.DebugHelper
import com.raldador.aifemhealth.utils.LogUtil
import com.raldador.aifemhealth.utils.MenstrualCycleCalculator
import com.raldador.aifemhealth.utils.NoticeUtils
import com.raldador.aifemhealth.utils.OpenEditCalendarUtils
import com.raldador.aifemhealth.utils.SpaceItemDecoration
import com.raldador.aifemhealth.utils.ToastUtils
import com.raldador.aifemhealth.utils.Utils
import com.raldador.aifemhealth.utils.toast
import eventbus.EventBusHelper
import java.lang.ref.WeakReference
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import kotlin.collections.firstOrNull
import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.max
import kotlin.math.sin
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.bigkoo.pickerview.configure.PickerOptions
import com.bigkoo.pickerview.view.TimePickerView

/**
 * Most phase texts, counts and record actions below are computed for the view model's selected day
 * in vm.selectTime, not for the device clock's day.
 */
class HomeFragment : BaseVMFragment<FragmentHomeBinding, HomeDetailVM>() {
    /**
     * Created in initViews before initLiveData runs, since the cycleStatisticsLD observer replaces
     * its list on each value.
     */
    lateinit var homeCycleStatisticsAdapter: HomeCycleStatisticsAdapter
    lateinit var newSymptomsCardAdapter: NewSymptomsCardAdapter

    /**
     * Day-strip adapter; it stays null until initHonWeekCalendar runs, so observers and event
     * handlers reach it with ?. calls.
     */
    private var mHomeDayAdapter: HomeDayAdapter? = null
    /**
     * The dialog fields hold weak references so that a dismissed dialog can be collected; a
     * cleared reference reads as not showing and lets a new dialog open.
     */
    private var recordWaterDialogWeakReference: WeakReference<WaterListDialog>? = null
    private var recordSportsDialogWeakReference: WeakReference<RecordSportsDialog>? = null
    private var recordDietDialogWeakReference: WeakReference<DietListDialog>? = null
    private var dialogMenstrualPeriodInquire: WeakReference<MenstrualPeriodDialog>? = null
    private var discoverOneImgListDialog: WeakReference<DiscoverOneImgListDialog>? = null
    private var discoverQuestionDetailDialog: WeakReference<DiscoverQuestionDetailDialog>? = null
    private var articleDetailsDialog: WeakReference<ArticleDetailsDialog>? = null
    /**
     * Registered in initViews; the calendar screen returns a selectedTime extra that becomes the
     * selected day.
     */
    private var intentActivityResultLauncher: ActivityResultLauncher<Intent>? = null
    private var firstShowMenstrualPeriod = true
    private var symptomsInputDialogWeakReference: WeakReference<SymptomInputDialog>? = null
    private var supportDialogWeakReference: WeakReference<SupportDialog>? = null

    /**
     * Sets up the horizontal strip of day cells. vm.calculateDay returns a pair: the first value
     * is a number of weeks, giving first * 7 cells, and the second is the cell index that the
     * strip scrolls to.
     */
    private fun initHonWeekCalendar() {
        val weekData = vm.calculateDay()
        val context = requireContext()
        mHomeDayAdapter = HomeDayAdapter(context)
        mHomeDayAdapter?.size = weekData.first * 7
        mHomeDayAdapter?.mItemClick = {
            vm.updateSelectX(it)
        }
        binding.viewPager.apply {
            // With an unbounded view cache and an unbounded pool for view type 0, every
            // scrolled-off day cell is kept in memory instead of being handed back for reuse.
            setItemViewCacheSize(Int.MAX_VALUE)
            recycledViewPool.setMaxRecycledViews(0, Int.MAX_VALUE)
            adapter = mHomeDayAdapter
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        }

        // Splits the screen width, less 13dp on each side, into seven slots and pads each 40dp
        // cell by half the spare room. At 1080px wide and 3x density, (1080 - 2 * 39) / 7 is about
        // 143px per slot; less 120px for the cell this leaves 23px, so about 11px goes on each
        // side.
        val width = binding.viewPager.resources.displayMetrics.widthPixels
        val offset = (width - Utils.dp2px(13f) * 2) / 7
        val singeW = Utils.dp2px(40f)
        val leftOffset = (offset - singeW) / 2
        binding.viewPager.addItemDecoration(SpaceItemDecoration(leftOffset))

        // Scrolling to index - 3 puts the target in the fourth of seven visible cells, the middle
        // of the row; for index 10 the strip scrolls to 7. An index of 3 or less is scrolled to
        // directly.
        binding.viewPager.scrollToPosition(
            if (weekData.second > 3) {
                weekData.second - 3
            } else {
                weekData.second
            }
        )
    }

    // Shows the first guide page not seen yet, with the page scrolled back to the top
    fun checkShowGuidePage() {
        // Each call starts only the first of the three guides whose flag is not set. This method
        // writes only the showGuidePage flag, before invoking the callback, so the next call goes
        // on to the mode guide.
        if (!Configs.getInstance().getBoolean("showGuidePage")) {
            Configs.getInstance().putBoolean("showGuidePage", true)
            // The scroll is posted so it runs after the pending layout pass.
            binding.scrollView.post { binding.scrollView.scrollTo(0, 0) }
            // While guide1Middle is visible, isShowGuide returns true, which holds back the
            // menstrual prompts.
            binding.guide1Middle.visibility = View.VISIBLE
            showMainGuidePage?.invoke()
        } else if (!Configs.getInstance().getBoolean("showModeGuidePage")) {
            binding.scrollView.post { binding.scrollView.scrollTo(0, 0) }
            showModeGuidePage?.invoke()
        } else if (!Configs.getInstance().getBoolean("showRecordGuidePage")) {
            binding.scrollView.post { binding.scrollView.scrollTo(0, 0) }
            showRecordGuidePage?.invoke()
        }
    }

    /**
     * Click handlers are method references; distanceCycleDayContainer gets an empty listener, so
     * taps on it are taken and lead nowhere.
     */
    private fun initListener() {
        binding.showModeContainer.setOnClickListener(::onShowModeClick)
        binding.calendar.setOnClickListener(::onCalendarClick)
        binding.editCycle.setOnClickListener(::onEditCycleClick)
        binding.currentDay.setOnClickListener(::onCurrentDayClick)
        binding.distanceCycleDayContainer.setOnClickListener { }
        binding.lookAcurCycleBtn.setOnClickListener(::onCycleAnalysisClick)
        binding.btnRecord.setOnClickListener(::onRecordAllClick)

        binding.aiAudioContainer.setOnClickListener(::onChatClick)
        binding.lookAllhealthKnowledgeBtn.setOnClickListener(::onKnowledgeClick)

    }


    /**
     * Shows the support dialog at most once, as recorded by isAlreadyShowSupport. It needs at
     * least two symptom inputs, a seen main guide, a resumed fragment and a closed sex record
     * list. Returns true if the dialog is now on screen, which showSexDialog uses to skip its
     * toast.
     */
    private fun checkShowSupportDialog(): Boolean {
        if (!isActive) {
            return false
        }
        if (sexListDialogWeakReference?.get()?.isShowing == true) {
            return false
        }
        if (!Configs.getInstance().getBoolean("showGuidePage")) {
            return false
        }
        if (Configs.getInstance().getBoolean("isAlreadyShowSupport")) {
            return false
        }
        if (Configs.getInstance().getInt("inputSymptomCount") < 2) {
            return false
        }
        // The flag is written before the show, so the dialog is offered only once even when a copy
        // is already up and no new one is created.
        Configs.getInstance().putBoolean("isAlreadyShowSupport", true)
        if (supportDialogWeakReference?.get()?.isShowing == true) {
            return true
        }
        supportDialogWeakReference = WeakReference(SupportDialog())
        supportDialogWeakReference?.get()?.let {
            it.show(parentFragmentManager)
        }
        return true
    }

    /**
     * Pushes a saved sex record into the open SexListDialog; nothing happens when that list is not
     * showing. In add mode only the map entry under the key 措施 is wrapped into a new group; in
     * edit mode every map value is passed along with the edited item.
     */
    private fun freshConfigGroups(map: Map<String, MenstrualConfigItem>, item: MenstrualConfigItem?, isAdd: Boolean) {
        if (sexListDialogWeakReference?.get()?.isShowing == true) {
            val items = arrayListOf<MenstrualConfigItem>()
            if (isAdd) {
                map["措施"]?.let { items.add(it) }
                val group = MenstrualConfigGroup("措施", items)
                sexListDialogWeakReference?.get()?.freshConfigGroups(group)
            } else {
                item?.apply {
                    for (key in map.keys) {
                        map[key]?.let { it1 ->
                            sexListDialogWeakReference?.get()?.freshConfigGroups(it1, this)
                        }
                    }
                }
            }
        }
    }

    /**
     * Flattens the groups into one list of items whose title is neither null nor empty. Groups
     * with null or empty item lists add nothing, so an empty result means no titled entry was
     * recorded.
     */
    fun getAllItemList(menstrual: ArrayList<MenstrualConfigGroup>): ArrayList<MenstrualConfigItem> {
        val itemList = arrayListOf<MenstrualConfigItem>()
        menstrual.forEach { group ->
            group.items?.let {
                if (it.isNotEmpty()) {
                    it.forEach { item ->
                        if (!item.title.isNullOrEmpty()) {
                            itemList.add(item)
                        }
                    }
                }
            }
        }
        return itemList
    }

    private fun onShowModeClick(view: View) {
        showChangeCycleVisibleModeDialog()
    }

    /**
     * Opened through the result launcher so that a day picked in the calendar comes back as the
     * selected time.
     */
    private fun onCalendarClick(view: View) {
        val intent = Intent(requireContext(), CalendarActivity::class.java)
        intentActivityResultLauncher?.launch(intent)
    }

    private fun onEditCycleClick(view: View) {
        val intent = Intent(requireContext(), EditCycleActivity::class.java)
        startActivity(intent)
    }

    private fun onCurrentDayClick(view: View) {
        // Jumps back to today as given by the view model's server time, not the device clock.
        vm.updateSelectTime(vm.serverTime)
    }

    private fun onCycleAnalysisClick(view: View) {
        // The analysis screen opens for the device's current time, unlike the statistics card,
        // which passes a cycle's start date.
        CycleAnalysisActivity.start(requireContext(), System.currentTimeMillis())
    }

    /**
     * Opens the all-records screen for the selected day through MainActivity's launcher. On a
     * future day a toast appears instead, and with any other host activity nothing opens.
     */
    private fun onRecordAllClick(v: View) {
        handleFutureDate(action = {
            val activity = activity
            if (activity is MainActivity) {
                val intent = Intent(context, RecordAllActivity::class.java)
                intent.putExtra("params_select_time", vm.selectTime)
                activity.activityLanuch.launch(intent)
            }
        })
    }

    // 跳转聊天
    private fun onChatClick(v: View) {
        // Chat opens only when LoginCache.isWXBind is true; otherwise the login screen opens.
        if (LoginCache.isWXBind) {
            activity?.let { ChatActivity.start(it) }
        } else {
            activity?.let {
                LoginActivity.start(it)
            }
        }
    }

    // 去知识
    private fun onKnowledgeClick(v: View) {
        activity?.let {
            // While ConfigCache.isChatSupplementClose is true the knowledge button does nothing;
            // otherwise the host is cast to MainActivity to switch to its find page.
            if (ConfigCache.isChatSupplementClose) {
                return
            }
            (activity as MainActivity).let {
                it.toFindPage()
            }
        }
    }

    /**
     * Returns true when it has opened a screen itself. The record guide opens if the birthday,
     * weight or height is missing or the age is 0. Chat opens for the selected day when no record
     * is loaded yet. False means the profile is complete and a record exists, so the caller
     * carries on.
     */
    fun checkNeedGuideWeightRecord(lifeRecordCardQuickTipsBeanEnum: LifeRecordCardQuickTipsBeanEnum): Boolean {
        if (TextUtils.isEmpty(LoginCache.getUser()?.birthDay) || TextUtils.isEmpty(LoginCache.getUser()?.weight) || LoginCache.getUser()?.age == 0 || LoginCache.getUser()?.height.isNullOrEmpty()) {
            RecordGuideActivity.start(requireContext(), vm.currentRecordListLD.value, vm.selectTime, lifeRecordCardQuickTipsBeanEnum)
            return true
        } else {
            if (vm.currentRecordListLD.value == null) {
                ChatActivity.start(requireContext(), vm.selectTime, lifeRecordCardQuickTipsBeanEnum)
                return true
            }
        }
        return false
    }

    /**
     * Gate for the record actions: when vm.isCanClick is false, as on a future day, a toast is
     * shown and cancelAction runs instead of action; cancelAction does nothing by default.
     */
    private fun handleFutureDate(action: () -> Unit, cancelAction: () -> Unit = {}) {
        if (vm.isCanClick) {
            action.invoke()
        } else {
            toast("当前定位在未来日期，到时候再来记录吧")
            cancelAction.invoke()
        }
    }



  @SuppressLint("DefaultLocale", "SetTextI18n")
  private fun initLiveData() {
    // Taps on the disc select a day the same way as taps on the day strip.
    binding.customClickDiscCycleView.setOnClick { vm.updateSelectX(it) }

    vm.longinInfoLD.observe(viewLifecycleOwner) {
      updateAgeCard()
    }
    vm.loadingDialogLD.observe(viewLifecycleOwner, LoadingStateObserver(this))
    vm.confirmTextLD.observe(viewLifecycleOwner) { showConfirmDialog(it) }
    // weekLD carries a triple whose third value is a time in milliseconds that refreshes the
    // header.
    vm.weekLD.observe(viewLifecycleOwner) { updateUi(it.third) }
    vm.scrollLD.observe(viewLifecycleOwner, ScrollPositionObserver(this))
    // A new selected time refreshes the header and marks the selected cell in the day strip.
    vm.timeLD.observe(viewLifecycleOwner) {
      updateUi(it)
      mHomeDayAdapter?.selectTime = it
      mHomeDayAdapter?.notifyDataSetChanged()
    }
    vm.showToastD.observe(viewLifecycleOwner) { showToast() }
    // Switches the disc artwork and the section title between the cycle display mode and the
    // normal one, as read from ConfigCache.
    vm.updateLD.observe(viewLifecycleOwner) {
      mHomeDayAdapter?.notifyDataSetChanged()
      if (ConfigCache.getHomeVisibleMode() == HomeVisibleType.CYCLE_TYPE) {
        binding.bgDisc.setImageResource(R.mipmap.icon_luanchao_cycle_home)
        binding.modePaiLuanContainerTitle.visibility = View.VISIBLE
        binding.modeNormalContainerTitle.visibility = View.GONE
      } else {
        binding.bgDisc.setImageResource(R.mipmap.icon_normal_cycle_home)
        binding.modePaiLuanContainerTitle.visibility = View.GONE
        binding.modeNormalContainerTitle.visibility = View.VISIBLE
      }
    }
    // Main cycle observer. The triple holds the previous, current and next cycle around the
    // selected day. It redraws the disc, moves the pointer to the day's phase and writes the phase
    // text and conception percentage.
    vm.cycleListContainPreviewLD.observe(viewLifecycleOwner) {
      val prevCycle = it.first
      val curCycle = it.second
      val nextCycle = it.third
      // The record card adapter is refreshed first, with the view model's current menstrual
      // setting.
      mAdapter?.isOpenMenstrual = vm.isOpenMenstrual
      mAdapter?.notifyDataSetChanged()

      if (curCycle != null) {

        // Segment lengths for the disc. Follicular is stored as a day count from the cycle start,
        // so the period days are taken off, and luteal loses one day. With menstrual 5, follicular
        // 14 and luteal 14 the disc gets 5, 9 and 13 days. A missing luteal counts as 14.
        val menstrualDays = curCycle.menstrual ?: LoginCache.getUserMenstrual()
        val follicularDays = (curCycle.follicular ?: 0) - menstrualDays
        val lutealDays = (curCycle.luteal ?: 14) - 1
        val userCycle = curCycle.cycle ?: LoginCache.getUserCycle()
        // A segment of zero or fewer days is not drawn, so the disc is cleared instead; it is also
        // cleared when there is no current cycle.
        if ((menstrualDays > 0 && follicularDays > 0 && lutealDays > 0)) {
          binding.customClickDiscCycleView.assemblingDataByFillRender(
            menstrualDays,
            follicularDays,
            lutealDays,
            userCycle,
            curCycle.startDate ?: 0
          )
        } else {
          binding.customClickDiscCycleView.clearAll()
        }
      } else {
        binding.customClickDiscCycleView.clearAll()
      }
      // The phase text needs a stored period length on the current cycle; without it, the no-data
      // branch below runs.
      if (curCycle != null && curCycle.menstrual != null) {
        binding.noRecordMensturalCycleImg.visibility = View.GONE

        var day = -1
        binding.title.visibility = View.VISIBLE
        binding.probability2.visibility = View.VISIBLE
        binding.menstrualSelect.visibility = View.VISIBLE

        var mLastCycleStartDay = curCycle.menstrual ?: LoginCache.getUserMenstrual()
        var mLastUserCycle = curCycle.cycle ?: LoginCache.getUserCycle()
        var mLastFollicular = curCycle.follicular ?: 0
        var mLastLuteal = curCycle.luteal ?: 14
        // dayS is the zero-based day of the selected time within the cycle. With a 28-day cycle, 5
        // period days, follicular 14 and luteal 14: days 0 to 4 are the period, 5 to 13 are
        // follicular, 14 (28 - 14) is ovulation, 15 to 17 are the three days after it, and day 18
        // onward counts down to the next period.
        var dayS = Utils.getDayDiff(vm.selectTime, curCycle.startDate ?: 0)

        // Estimated conception probability (percent) for the selected day
        var proba = 0.0
        // In the period, the days left are length - dayS - 1. On dayS 1 of 5, three days remain;
        // on dayS 4 the count is 0, which shows the last-day text. The pointer moves over the
        // period arc by dayS / (length - 1).
        if (dayS < mLastCycleStartDay) {  //月经期
          content = "月经期第" + (dayS + 1) + "天"
          val nextMenstrualStartDay = mLastCycleStartDay - dayS - 1
          if (nextMenstrualStartDay == 0) {
            binding.title.text = "⽉经期"
            binding.day.text = "最后一天"
          } else {
            binding.title.text = "距离经期结束"
            binding.day.text = "${nextMenstrualStartDay}天"
          }
          point(1, dayS, mLastCycleStartDay - 1)
          proba = 3.2
        } else if (dayS < mLastFollicular) {  //卵泡期
          content = "卵泡期第" + (dayS + 1 - mLastCycleStartDay) + "天"
          var ovulationDay = mLastFollicular - mLastCycleStartDay
          val ovulationDayUnit = dayS - mLastCycleStartDay
          binding.title.text = "距离排卵日"
          // Days to ovulation are cycle - luteal - dayS; with 28 and 14, dayS 10 shows 4 days.
          binding.day.text = "${mLastUserCycle - mLastLuteal - dayS}天"
          point(2, ovulationDayUnit + 1, ovulationDay)
          proba =
            5.9 + 63.1 * ovulationDayUnit / ovulationDay
        } else if (dayS == (mLastUserCycle - mLastLuteal)) {  //排卵日
          content = "排卵⽇"
          binding.title.text =
            "今⽇排卵⽇"
          binding.day.text = "排卵⽇"
          point(3)
          proba = 71.3
        } else if (dayS < (mLastUserCycle - mLastLuteal + 4)) {  //黄体期
          day = (dayS - mLastUserCycle + mLastLuteal)
          content = "黄体期第" + day + "天"
          binding.title.text =
            "排卵⽇已过"
          binding.day.text = "${day}天"
          point(4, day, mLastLuteal)
          proba = 57.4 - 54.2 * (day - 1) / mLastLuteal
        } else {
          day = (dayS - mLastUserCycle + mLastLuteal)
          content = "黄体期第" + day + "天"
          binding.title.text = "距离⽉经开始"
          binding.day.text =
            "${mLastUserCycle - dayS}天"
          point(4, day, mLastLuteal)
          proba = 57.4 - 54.2 * (day - 1) / mLastLuteal
        }

        // String.format uses the device's default locale, so the two-decimal percentage may use a
        // comma. content and content2 are kept for the detail screen opened by startDetailDialog.
        content2 = String.format("%.2f", proba).let { "受孕率为${it}%。" }
        binding.aiContentTips.text = "今日是${content} ," + content2
        binding.probability2.text = content
        binding.todayRecordTitle.text = content
        binding.menstrualNoDataText.text = content

        // Also fills the current-cycle card with the period, ovulation and luteal dates.
        updateCurCycleContainerContent(curCycle)

      } else {
        // The no-record image is shown only for today or past days; for a future day its
        // visibility is left as it was.
        if (!Utils.isFuture(vm.selectTime, System.currentTimeMillis())) {

          binding.noRecordMensturalCycleImg.visibility = View.VISIBLE
        }
        content = ""

        binding.title.visibility = View.INVISIBLE

        binding.day.text = ("--天")

        binding.aiContentTips.text = "完成经期记录后，可以获得完整功能体验哦～"

        binding.probability2.visibility = View.INVISIBLE
        binding.menstrualSelect.visibility = View.INVISIBLE
        // Type 5 falls into point's default branch and turns the pointer back to 0 degrees.
        point(5)
      }

      // While HOME_PREGNANT is set, the percentage line is hidden, overriding the visibility the
      // branches above set.
      if (Configs.getInstance().getBoolean("HOME_PREGNANT", false)) {
        binding.probability2.visibility = View.INVISIBLE
      } else {
        binding.probability2.visibility = View.VISIBLE
      }
      // currentDay is GONE only when the selected day is the server's today (see updateUi), so the
      // countdown text is refreshed just for that day.
      if (binding.currentDay.visibility == View.GONE) {
        if (curCycle != null) {
          // The next period starts at the cycle start plus its length; max keeps the shown count
          // at 1 or more.
          val s = Utils.getSumMillis(
            curCycle.startDate ?: 0,
            curCycle.cycle ?: (LoginCache.getUserCycle())
          )
          val ss = Utils.getDayDiff(vm.selectTime, s)
          binding.distanceCycleDayTv.text = "距离下次经期${max(ss, 1)}天"
        } else {
          // Without a current cycle, the prediction saved as JSON under preview2 is read, and the
          // days between the selected day and its next cycle start are shown as a delay. Nothing
          // changes when that JSON has no next cycle.
          val string = Configs.getInstance().getString("preview2")
          val previewMH = Gson().fromJson<PreviewCycleList>(
            string,
            object : TypeToken<PreviewCycleList>() {}.type
          )
          previewMH?.nextCycle?.let {
            val ss = Utils.getDayDiff(vm.selectTime, it.startDate ?: 0)
            binding.distanceCycleDayTv.text = "经期推迟" + "${ss}天"
          }
        }
      }
      if (prevCycle != null) {
        Log.d(
          "prevview->>> ", "" + Utils.getDateFromTimeMillis5(prevCycle.startDate ?: 0)!!
        )
      }
      if (curCycle != null) {
        Log.d(
          "prevview->>> ", "" + Utils.getDateFromTimeMillis5(curCycle.startDate ?: 0)!!
        )
      }

      if (nextCycle != null) {
        Log.d(
          "prevview->>> ", "" + Utils.getDateFromTimeMillis5(nextCycle.startDate ?: 0)!!
        )
      }

    }
    binding.noRecordMensturalCycleImg.setOnClickListener(HomeFragmentClickListener(this, 10))

    // Second cycle observer, for cycleListLD. It recomputes content and content2 with the same
    // phase rules, without moving the pointer, and sets which analysis panels are visible.
    // startDetailDialog and the showMenstrualDialogLD observer read the current cycle from this
    // LiveData.
    vm.cycleListLD.observe(viewLifecycleOwner) {
      mAdapter?.isOpenMenstrual = vm.isOpenMenstrual
      mAdapter?.notifyDataSetChanged()
      val prevCycle = it.first
      val curCycle = it.second
      val nextCycle = it.third

      if (curCycle == null) {
        // With content cleared, the detail screen gets no phase text when there is no current
        // cycle.
        content = null
        binding.curCycleContainer.visibility = View.GONE

      } else {
        var mLastCycleStartDay = curCycle.menstrual ?: LoginCache.getUserMenstrual()
        var mLastUserCycle = curCycle.cycle ?: LoginCache.getUserCycle()
        var mLastFollicular = curCycle.follicular ?: 0
        var mLastLuteal = curCycle.luteal ?: 14
        var dayS = Utils.getDayDiff(vm.selectTime, curCycle.startDate ?: 0)
        var proba = 0.0

        if (dayS < mLastCycleStartDay) {  //月经期
          content = "月经期第" + (dayS + 1) + "天"
          proba = 3.2
        } else if (dayS < mLastFollicular) {  //卵泡期
          content = "卵泡期第" + (dayS + 1 - mLastCycleStartDay) + "天"

          var ovulationDay = mLastFollicular - mLastCycleStartDay
          // The 3 taken off here is added back in the formula, so the value matches the other
          // observer: dayS 13 with 5 period days and follicular 14 still gives about 61.99.
          val ovulationDayUnit = dayS - mLastCycleStartDay - 3
          proba =
            5.9 + 63.1 * (ovulationDayUnit + 3) / ovulationDay
        } else if (dayS == (mLastUserCycle - mLastLuteal)) {  //排卵日
          content = "排卵⽇"
          proba = 71.3

        } else if (dayS < (mLastUserCycle - mLastLuteal + 4)) {  //黄体期
          var day = (dayS - mLastUserCycle + mLastLuteal)
          content = "黄体期第" + day + "天"
          proba = 57.4 - 54.2 * (day - 1) / mLastLuteal

        } else {
          var day = (dayS - mLastUserCycle + mLastLuteal)
          content = "黄体期第" + day + "天"
          proba = 57.4 - 54.2 * (day - 1) / mLastLuteal
        }
        content2 = String.format("%.2f", proba).let { "受孕率为${it}%。" }
        binding.aiContentTips.text = "今日是${content} ,${content2}"
        binding.probability2.text = content;
        updateCurCycleContainerContent(curCycle)
      }
      Log.d("homeFragment->", "content = ${content}  content2 = ${content2}")
      // updateUi runs after the new cycles arrive because it decides on the countdown container
      // from cycleListLD.value.
      updateUi(vm.selectTime)
      if (binding.currentDay.visibility == View.GONE) {
        if (curCycle != null) {
          val s = Utils.getSumMillis(
            curCycle.startDate ?: 0,
            curCycle.cycle ?: (LoginCache.getUserCycle())
          )
          val ss = Utils.getDayDiff(vm.selectTime, s)
          binding.distanceCycleDayTv.text = "距离下次经期${max(ss, 1)}天"
        } else {
          val string = Configs.getInstance().getString("preview2")
          val previewMH = Gson().fromJson<PreviewCycleList>(
            string,
            object : TypeToken<PreviewCycleList>() {}.type
          )
          previewMH?.nextCycle?.let {
            val ss = Utils.getDayDiff(vm.selectTime, it.startDate ?: 0)
            binding.distanceCycleDayTv.text = "经期推迟" + "${ss}天"
          }
        }
      }
      // detail2 needs a current cycle, and detail3 also needs a previous one.
      if (curCycle == null) {
        binding.detail2.visibility = View.GONE
        binding.detail3.visibility = View.GONE
      } else {
        if (prevCycle == null) {
          binding.detail3.visibility = View.GONE
        } else {
          binding.detail3.visibility = View.VISIBLE
        }
        binding.detail2.visibility = View.VISIBLE

        //本期周期日期
        val od = Utils.getDateFromTimeMillis1(curCycle.startDate)
        val sd = Utils.getSumMillis(
          curCycle.startDate ?: 0,
          curCycle.cycle ?: (LoginCache.getUserCycle())
        )
        val td = Utils.getDateFromTimeMillis1(sd)

        //历史周期长短
        val td_cycled = curCycle.cycle ?: (LoginCache.getUserCycle())
        val od_cycled = prevCycle?.cycle ?: (LoginCache.getUserCycle())
        val cycledDiff = if (prevCycle != null) abs(td_cycled - od_cycled).toString() else null

        // 历史经期长短
        val td_days = curCycle.menstrual ?: (LoginCache.getUserMenstrual())
        val od_days = prevCycle?.menstrual ?: (LoginCache.getUserMenstrual())
        val daysDiff = if (prevCycle != null) abs(td_days - od_days).toString() else null

        if (prevCycle != null) {

          SpannableString(getString(R.string.current_analysis_cycle)).apply {
            val grey = ContextCompat.getColor(requireContext(), R.color.grey_666)
            setSpan(HomeClickSpanA(grey), 2, 21, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            val red = ContextCompat.getColor(requireContext(), R.color.red_ec4)
            setSpan(HomeClickSpanB(red), 30, 34, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
          }
        }
      }
    }
    binding.scrollView.visibility = View.GONE
    vm.currentRecordListLD.observe(viewLifecycleOwner, MenstrualRecordObserver(this))
    vm.calendarEventUpdateLD.observe(viewLifecycleOwner) {
      activity?.let { it1 -> NoticeUtils.updateAllCalendarEvent(it1, true) }
    }

    // The value 0 asks for the once-a-day prompt and 1 for an immediate one; both are dropped
    // while a guide is on screen. The 0 case compares the day of the last prompt, saved under
    // showMenstrualDialogTime, with the saved server time.
    vm.showMenstrualDialogLD.observe(viewLifecycleOwner) { day ->
      if (isShowGuide()) {
        return@observe
      }
      var time = Configs.getInstance().getLong(0, "showMenstrualDialogTime")
      var serverTime =
        Configs.getInstance().getLong(System.currentTimeMillis(), "serverTime")
      // The dialog opens only on a period day of the current cycle and only when no titled
      // menstrual item is recorded for the day. The date is saved whenever this branch runs, so a
      // day outside the period also uses up that day's check.
      if (day == 0 && !Utils.isSameDay(time, serverTime)) {
        val list = vm.cycleListLD.value?.second
        val menstrual = vm.currentRecordListLD.value
        if (list != null) {
          val days = list.menstrual ?: LoginCache.getUserMenstrual()
          val curDay =
            Utils.getDayDiff(vm.selectTime, list.startDate ?: 0)
          if (curDay < days) {
            if (menstrual != null) {
              val menstrualList = menstrual.menstrual
              if (!menstrualList.isNullOrEmpty()) {
                val allItemList = getAllItemList(menstrualList)
                if (allItemList.isEmpty()) showMenstrualDialog(null)
              } else {
                showMenstrualDialog(null)
              }
            } else {
              showMenstrualDialog(null)
            }
          }
        }

        Configs.getInstance().putLong(serverTime, "showMenstrualDialogTime")
      }
      // Value 1 skips the same-day check and opens the dialog unless a titled menstrual item
      // already exists.
      if (day == 1) {
        val menstrual = vm.currentRecordListLD.value
        if (menstrual != null) {
          val menstrualList = menstrual.menstrual
          if (!menstrualList.isNullOrEmpty()) {
            val allItemList = getAllItemList(menstrualList)
            if (allItemList.isNotEmpty()) return@observe
          }
        }
        showMenstrualDialog(null)
      }
    }

    vm.showSupportDialogLD.observe(viewLifecycleOwner) { checkShowSupportDialog() }

    binding.lookAllCycleStatisticsBtn.setOnClickListener(HomeFragmentClickListener(this, 11))
    binding.lookMoreBtn.setOnClickListener(HomeFragmentClickListener(this, 12))
    // A null or empty list hides the whole statistics section; otherwise the adapter's list is
    // replaced.
    vm.cycleStatisticsLD.observe(viewLifecycleOwner) {
      if (it.isNullOrEmpty()) {
        binding.cycleStatisticsContainer.visibility = View.GONE
      } else {
        binding.cycleStatisticsContainer.visibility = View.VISIBLE

        homeCycleStatisticsAdapter.list = it
      }
    }

    vm.bookListLD.observe(viewLifecycleOwner) {
      // A new adapter is built for each book list, with item clicks routed back to this fragment.
      binding.bookRv.adapter = HomeBookListAdapter(it).apply {
        setClickItem(BookItemClickListener(this@HomeFragment))
      }
    }

    // The inquiry prompt waits until the main guide has been seen and no guide is on screen. Value
    // 1 and any other value keep separate saved dates, under Menstrual_Record_Inquiry and
    // Menstrual_Record_Inquiry_v2. Dialog type 1 or 2 is shown only when the saved string differs
    // from today's date as formatted by getDateFromTimeMillis2.
    vm.menstrualPeriodInquireDialog.observe(viewLifecycleOwner) {
      if (isShowGuide() || !Configs.getInstance().getBoolean("showGuidePage")) {
        return@observe
      }
      if (it != 1) {
        val string =
          Configs.getInstance().getStringOrDefault("Menstrual_Record_Inquiry_v2", "")
        if (Utils.getDateFromTimeMillis2(System.currentTimeMillis()) != string) showMenstrualPeriodInquireDialog(
          2
        )
      } else {
        val string =
          Configs.getInstance().getStringOrDefault("Menstrual_Record_Inquiry", "")
        if (Utils.getDateFromTimeMillis2(System.currentTimeMillis()) != string) showMenstrualPeriodInquireDialog(
          1
        )
      }
    }
  }



    /**
     * Builds both record card adapters. They are created only while the fragment is attached to an
     * activity; otherwise mAdapter and mLifeAdapter stay null. Each card click runs through
     * handleFutureDate before opening its record screen.
     */
    private fun initTodayRecord() {
        activity?.let { mAdapter = RecordCardAdapter(it) }
        mAdapter?.apply {
            // The menstrual card opens the calendar editor for the selected calendar day, or for
            // now when none is set; on a future day it shows the only_select_to_today string
            // instead.
            mChangeMenstrualClickListener = {
                BizEvent.send("ym_kg")
                BizEvent.send("any_record")
                handleFutureDate(
                    {
                        OpenEditCalendarUtils.openEditCalendar(
                            requireContext(),
                            dateTime = DateUtils.getYMDDist(
                                vm.mSelectCalendar ?: Calendar.getInstance()
                            ), null
                        )
                    }, {
                        ToastUtils.showToast(getString(R.string.only_select_to_today))
                    }
                )
                BizEvent.send("any_jilu")
            }
            // The BizEvent calls before and after the gate are sent on every click, including on
            // future days when no screen opens.
            mVaginalClickListener = {
                BizEvent.send("any_record")
                handleFutureDate({
                    startActivity(Intent(requireContext(), HomeRecordVaListActivity::class.java))
                })
                BizEvent.send("any_jilu")
            }

            mSexClickListener = {
                BizEvent.send("any_record")
                handleFutureDate({
                    startActivity(Intent(requireContext(), HomeRecordSeListActivity::class.java))
                })
                BizEvent.send("any_jilu")
            }

            mMenstrualClickListener = {
                BizEvent.send("any_record")
                handleFutureDate({
                    startActivity(Intent(requireContext(), HomeRecordMeListActivity::class.java))
                })
                BizEvent.send("any_jilu")
            }

            mSymptomsClickListener = {
                BizEvent.send("any_record")
                handleFutureDate({
                    startActivity(Intent(requireContext(), HomeRecordSyListActivity::class.java))
                })
                BizEvent.send("any_jilu")
            }

            mBodyClickListener = {
                BizEvent.send("any_record")
                handleFutureDate({
                    startActivity(Intent(requireContext(), HomeRecordBoListActivity::class.java))
                })
                BizEvent.send("any_jilu")
            }

            mWeightClickListener = {
                BizEvent.send("any_record")
                handleFutureDate({
                    startActivity(Intent(requireContext(), HomeReCouListActivity::class.java))
                })
                BizEvent.send("any_jilu")
            }
        }

        activity?.let { mLifeAdapter = LifeRecordCardAdapter(it) }
        mLifeAdapter?.apply {
            mWoodClickListener = {
                BizEvent.send("any_record")
                handleFutureDate({
                    startActivity(
                        Intent(requireContext(), HomeRecordMeditationActivity::class.java)
                    )
                })
                BizEvent.send("any_jilu")
            }

            // Diet, water and exercise cards send only any_jilu, not any_record.
            mDietClickListener = {
                handleFutureDate({
                    startActivity(
                        Intent(requireContext(), HomeRecordDiListActivity::class.java)
                    )
                })
                BizEvent.send("any_jilu")
            }

            mWaterClickListener = {
                handleFutureDate({
                    startActivity(
                        Intent(requireContext(), HomeRecordWaterActivity::class.java)
                    )
                })
                BizEvent.send("any_jilu")
            }

            mEXERCISEClickListener = {
                handleFutureDate({
                    startActivity(
                        Intent(requireContext(), HomeRecordExListActivity::class.java)
                    )
                })
                BizEvent.send("any_jilu")
            }
        }


    }


    /**
     * True while the activity's guide2 view or this fragment's guide1Middle is visible; the host
     * activity is cast to MainActivity to read it.
     */
    private fun isShowGuide(): Boolean {
        var mainFragment =
            (activity as MainActivity).binding
        return (mainFragment.guide2.isVisible || binding.guide1Middle.isVisible)
    }

    /**
     * Routes a content item by zoneJumpType. Types 1 and 8 load on an IO coroutine, and 3, 4 and 7
     * open dialogs in childFragmentManager. Other values do nothing beyond the any_agent event.
     * Each dialog branch returns early while its earlier dialog is still showing.
     */
    fun jump(info: MessageInfo) {

        BizEvent.send("any_agent")

        when (info.zoneJumpType) {
            1 -> {
                lifecycleScope.launch(Dispatchers.IO) {
                    info.let { HomeFragmentJumpDetail(info, this@HomeFragment).run() }
                }
            }

            3 -> {
                // The article dialog's callback jumps to a type-7 image list whose id depends on
                // DebugHelper.isDebug().
                if (articleDetailsDialog?.get()?.isShowing == true) return
                articleDetailsDialog = WeakReference(
                    ArticleDetailsDialog.newInstance(
                        info.id ?: -1
                    ) {
                        jump(
                            MessageInfo(
                                if (DebugHelper.isDebug()) 5000627 else 5002825, zoneJumpType = 7
                            )
                        )
                    }
                )
                articleDetailsDialog?.get()?.show(childFragmentManager)
            }

            7 -> {
                if (discoverOneImgListDialog?.get()?.isShowing == true) return
                val dialog = DiscoverOneImgListDialog.newInstance(
                    info.id ?: -1
                )
                // Items picked in the image list go back through jump, so they can open any of the
                // other kinds.
                dialog.onClickItem = {
                    jump(it)
                }
                discoverOneImgListDialog = WeakReference(dialog)
                discoverOneImgListDialog?.get()?.show(childFragmentManager)
            }

            4 -> {
                if (discoverQuestionDetailDialog?.get()?.isShowing == true) return
                discoverQuestionDetailDialog = WeakReference(
                    DiscoverQuestionDetailDialog.newInstance(
                        info.id ?: -1
                    )
                )
                discoverQuestionDetailDialog?.get()?.show(childFragmentManager)
            }
            8 -> {
                // The book branch waits while a catalog dialog is showing; the book to load comes
                // from info.jump, or -1 when it is absent.
                if (bookCatalogDialogWeakReference?.get()?.isShowing == true) return

                lifecycleScope.launch(Dispatchers.IO) {
                    HomeFragmentJumpBooks(info.jump ?: -1, this@HomeFragment).run()
                }
            }


        }


    }

    /**
     * Animates the selector's constraint bias from its current values to the target ones over 300
     * ms. The same LayoutParams object is changed on every frame and set again so the layout
     * updates.
     */
    private fun menstrualBias(newHBias: Float, newVBias: Float) {
        binding.menstrualSelect.apply menstrualSelect@{
            val params = layoutParams as ConstraintLayout.LayoutParams
            val currentHBias = params.horizontalBias

            val currentVBias = params.verticalBias

            val animator = ValueAnimator.ofFloat(0f, 1f).apply {
                duration = 300L
                interpolator = AccelerateDecelerateInterpolator()
                addUpdateListener { anim ->
                    onMenstrualBiasUpdate(
                        this@menstrualSelect,
                        params,
                        currentHBias,
                        newHBias,
                        currentVBias,
                        newVBias,
                        anim
                    )
                }
            }
            animator.start()
        }
    }

    /**
     * Static entry points that take the fragment as an argument and forward to its members;
     * because they sit in the companion, they can reach the fragment's private members.
     */
    companion object {

        // Moves the selector between its old and new bias as the animation advances.
        private fun onMenstrualBiasUpdate(
            frameLayout: FrameLayout,
            layoutParams: ConstraintLayout.LayoutParams,
            currentHBias: Float,
            newHBias: Float,
            currentVBias: Float,
            newVBias: Float,
            animation: ValueAnimator
        ) {
            // Linear blend between the old and new bias: at fraction 0.5, an old bias of 0.5 and a
            // new one of 0.97 give 0.735.
            val fraction = animation.animatedFraction

            layoutParams.apply {
                horizontalBias = currentHBias + (newHBias - currentHBias) * fraction
                verticalBias = currentVBias + (newVBias - currentVBias) * fraction
            }

            frameLayout.layoutParams = layoutParams
        }

        private fun onDetailClick(homeFragment: HomeFragment, it: View?) {
            homeFragment.startDetailDialog()
        }

        @JvmStatic
        fun onNoRecordClick(homeFragment: HomeFragment, it: View?) {
            homeFragment.showNoRecordDialog()
        }

        @JvmStatic
        fun onEditCycleClick(homeFragment: HomeFragment, it: View?) {
            homeFragment.startActivity(
                Intent(
                    homeFragment.requireContext(),
                    EditCycleActivity::class.java
                )
            )
        }

        @JvmStatic
        fun onEditCycleEntryClick(homeFragment: HomeFragment, it: View?) {
            homeFragment.startActivity(
                Intent(
                    homeFragment.requireContext(),
                    EditCycleActivity::class.java
                )
            )
        }

        @JvmStatic
        fun onCycleListAllClick(homeFragment: HomeFragment, it: View?) {
            homeFragment.startActivity(
                Intent(
                    homeFragment.requireContext(),
                    CycleListAllActivity::class.java
                )
            )
        }

        private fun applyMenstrualBias(
            bgMenstrual: FrameLayout,
            params: ConstraintLayout.LayoutParams,
            newVBias: Float,
            leftRight: Float,
            animVerticalBias: Float,
            newHBias: Float,
            animation: ValueAnimator
        ) {
            val animatedFraction = animation.animatedFraction
            params.horizontalBias = newVBias + (leftRight - newVBias) * animatedFraction
            params.verticalBias = animVerticalBias + (newHBias - animVerticalBias) * animatedFraction
            bgMenstrual.layoutParams = params
            bgMenstrual.requestLayout() // 确保视图更新
        }

        @JvmStatic
        fun setupAgeSelectDialog(fragment: HomeFragment, view: View) {
            val myTextViewMonth = view.findViewById<WheelView>(R.id.month)
            val myTextViewDay = view.findViewById<WheelView>(R.id.day)
            myTextViewMonth?.setOnTouchListener(ChatTouchListener(1, fragment))
            myTextViewDay?.setOnItemSelectedListener(HomeFragmentCallbacks(fragment));
            view.findViewById<View>(R.id.tv_sure)?.setOnClickListener(
                HomeFragmentClickListener(fragment, 13)
            )

            view.findViewById<View>(R.id.tv_cancel)?.setOnClickListener(
                HomeFragmentClickListener(fragment, 14)
            )
            view.findViewById<CustomDialogTitleBar>(R.id.tv_title)?.leftClickListener =
                AgeSelectCloseAction(fragment)
        }

        @JvmStatic
        fun setAgeDate(fragment: HomeFragment, date: Date, view: View) {
            fragment.dateFormat = date
        }

        @JvmStatic
        fun dismissAgeSelectDialog(fragment: HomeFragment, view: View) {
            // returnData runs before dismiss so the wheels' current date is handed to the select
            // listener one last time.
            fragment.pvCustomTime?.returnData()
            fragment.pvCustomTime?.dismiss()
        }

        @JvmStatic
        fun saveAgeSelection(fragment: HomeFragment, view: View) {
            fragment.pvCustomTime?.returnData()
            fragment.pvCustomTime?.dismiss()

            val dateFormat = fragment.dateFormat
            if (dateFormat != null) {
                val dateStr = SimpleDateFormat("yyyy-MM-dd").format(dateFormat)
                fragment.vm.checkUserBirthday(dateStr)
            }
        }

        @JvmStatic
        fun onAgeDialogTouch(fragment: HomeFragment, v: View, event: MotionEvent?): Boolean {
            fragment.pvCustomTime?.returnData()
            DismissCustomTimePicker(fragment).start()
            return false
        }

        @JvmStatic
        fun onDistanceContainerClick(fragment: HomeFragment, v: View) {
            // The distance container takes clicks without acting on them (see initListener).
        }

        @JvmStatic
        fun runGuidePageCheckDelayed(fragment: HomeFragment) {
            fragment.checkShowGuidePage()
        }

        @JvmStatic
        fun runGuidePageCheck(fragment: HomeFragment) {
            fragment.checkShowGuidePage()
        }

        /**
         * 选中条目后回传当前选择的日期
         */
        private fun dismissPickerOnSelect(fragment: HomeFragment, day: Int) {
            fragment.pvCustomTime?.returnData()
        }
        @JvmStatic
        fun onAgeSelected(fragment: HomeFragment, selectedAgeItem: Int) {
            dismissPickerOnSelect(fragment, selectedAgeItem)
        }

        @JvmStatic
        fun onLookTodayClick(fragment: HomeFragment, view: View) {
            onDetailClick(fragment, view)
        }

        @JvmStatic
        fun onShowModeContainerClick(fragment: HomeFragment, view: View) {
            fragment.onShowModeClick(view)
        }

        @JvmStatic
        fun onCycleItemSelected(currentCycle: MenstrualCycle, fragment: HomeFragment, i: Int) {
            fragment.updateCurCycleContainerContent(currentCycle, i)
        }

        @JvmStatic
        fun onEditCycleViewClick(fragment: HomeFragment, view: View) {
            fragment.onEditCycleClick(view)
        }
    }

    /**
     * The birthday picker built by showAgeSelectDialog; the companion helpers use it to report and
     * close.
     */
    var pvCustomTime: TimePickerView? = null

    /**
     * Holds the last picked birthday as a Date; it is null until one is reported.
     */
    private var dateFormat: Date? = null

    /**
     * Checked by jump's book branch and by showBookCatalog, so only one catalog dialog opens.
     */
    private var bookCatalogDialogWeakReference: WeakReference<BookCatalogDialog?>? = null

    private var bodyDialogWeakReference: WeakReference<BodyTempDialog?>? = null

    private var changeCycleVisibleModeDialog: WeakReference<ChangeCycleVisibleModeDialog?>? = null

    /**
     * Lets the scroll listener act once: it turns false the first time the scroll passes the
     * threshold and is not set back here.
     */
    private var isCheckEnable = true

    /**
     * Moves the pointer on the disc to the phase of the selected day and updates its date label.
     * type picks an arc (1 period, 2 follicular, 3 ovulation, 4 luteal, others 0 degrees), and day
     * / cycle is the share of that arc covered, with cycle 0 read as 0. For type 2 at f 0.5 the
     * target is 90 + 92 * 0.5 = 136 degrees.
     */
    private fun point(type: Int, day: Int = 0, cycle: Int = 1) {
        binding.menstrualSelectText.text = Utils.getDateFromTimeMillis12(vm.selectTime)
        val f = if (cycle == 0) {
            0f
        } else {
            day / cycle.toFloat()
        }
        val newRotation = when (type) {
            0 -> 0f
            1 -> 18f + 64f * f
            2 -> 90f + 92f * f
            3 -> 192.5f
            4 -> 191f + 181f * f
            else -> 0f
        }

        val currentRotation = binding.bgPoint.rotation
        // Shortest signed turn from the current angle to the target, from -180 up to just under
        // 180. From 350 to 10 degrees it gives +20 rather than -340; from 10 to 350 it gives -20.
        // Adding 540 before the remainder keeps the sum positive, since both angles lie within one
        // turn.
        val rotationDelta = ((((newRotation % 360f) - (currentRotation % 360f) + 540) % 360) - 180)

        val animator = ValueAnimator.ofFloat(0f, 1f)
        animator.addUpdateListener { animation ->
            val progress = animation.animatedValue as Float
            val interpolatedRotation = (currentRotation % 360f) + rotationDelta * progress
            // The stored rotation can be negative, such as -10 after turning from 10 by -20; the
            // next call's remainder still works from that value.
            binding.bgPoint.rotation = interpolatedRotation % 360
        }
        animator.duration = 300
        animator.interpolator = AccelerateDecelerateInterpolator()
        animator.start()

        // Places the selector on a circle of radius 0.47 around the bias centre 0.5, measured
        // clockwise from the top. 0 degrees gives horizontal 0.5 and vertical 0.03; 90 degrees
        // gives 0.97 and 0.5.
        val radians = 2 * Math.PI * (newRotation.toDouble() / 360)
        val up_down = 0.5f
        val left_right = up_down + (sin(radians).toFloat() * 0.47f)

        val left_right2 = up_down - (cos(radians).toFloat() * 0.47f)

        menstrualBias(left_right, left_right2)
    }

    /**
     * Waits for the first layout, then removes itself so the threshold is measured once: half way
     * down the first child of mainLayout.
     */
    private fun setupScrollListener() {
        binding.mainLayout.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                binding.mainLayout.viewTreeObserver.removeOnGlobalLayoutListener(this)
                // An empty layout has no child to measure, so no scroll listener is set.
                if (binding.mainLayout.childCount == 0) {
                    return
                }
                val child = binding.mainLayout.getChildAt(0)
                val minusHeight = child.top + child.height / 2
                binding.scrollView.setOnScrollChangeListener { _, _, scrollY, _, _ ->
                    if (isCheckEnable) {
                        if (scrollY >= minusHeight) {
                            isCheckEnable = false;
                            if (!Configs.getInstance().getBoolean("showChatGuidePage")) {
                                AIRoleInfoCache.isDefaultBot
                            }
                        }
                    }
                }
            }
        })
    }

    /**
     * Opens a year-month-day wheel for the birthday, from 1 January 1900 to 31 December eight
     * years before the current year. The wheel starts at the stored birthday, or at year 2000 when
     * the birthday is empty or 未设置.
     */
    private fun showAgeSelectDialog() {
        val minDate = Calendar.getInstance().apply {
            set(1900, 0, 1) // 1900年1月1日
        }
        val maxDate = Calendar.getInstance().apply {
            set(get(Calendar.YEAR) - 8, 11, 31) // 8年前的12月31日
        }
        val selectedDate = if (vm.birthDay == "未设置" || vm.birthDay.isEmpty()) {
            Calendar.getInstance().apply {
                set(Calendar.YEAR, 2000)
            }
        } else {
            Utils.getCalendarFromBirthDay(vm.birthDay)
        }

        val options = PickerOptions(PickerOptions.TYPE_PICKER_TIME).apply {
            this.context = requireContext()
            timeSelectListener = HomeFragmentCallbacks(this@HomeFragment)
            dividerColor = 0
            date = selectedDate
            startDate = minDate
            endDate = maxDate
            layoutRes = R.layout.dialog_select_birthday
            customListener = HomeFragmentCallbacks(this@HomeFragment)
            textSizeContent = 18
            // Not cancelable, so the picker closes only through its own buttons and the helpers
            // above.
            cancelable = false
            type = booleanArrayOf(true, true, true, false, false, false)
            label_year = "年"
            label_month = "月"
            label_day = "日"
            label_hours = ""
            label_minutes = ""
            label_seconds = ""
            lineSpacingMultiplier = 1.8f
            x_offset_year = 0
            x_offset_month = 0
            x_offset_day = 0
            x_offset_hours = 0
            x_offset_minutes = 0
            x_offset_seconds = -30
            isAlphaGradient = true
            itemsVisibleCount = 9
            bgColorWheel = 0
        }

        val initialView = TimePickerView(options)
        pvCustomTime = initialView
        initialView.show()
        // returnData right after showing hands the starting date to the select listener, before
        // any wheel has moved.
        pvCustomTime?.returnData()
    }

    /**
     * Opens the temperature dialog. With an existing record, the first item of the first group is
     * edited. Otherwise the template under 体温 in the cached symptomList JSON supplies the icon of
     * its nested first item for an empty entry. When neither exists, no dialog is built and
     * nothing is shown.
     */
    fun showBodyDialog(parts: ArrayList<MenstrualConfigGroup?>?) {
        if (bodyDialogWeakReference?.get()?.isShowing ?: false) {
            return
        }

        val gson = Gson()
        val json: String = Configs.getInstance().getString("symptomList")

        val menstrualNetData: MenstrualNet? =
            gson.fromJson(json, object : TypeToken<MenstrualNet?>() {}.getType())

        var dialog: BodyTempDialog? = null
        if (!parts.isNullOrEmpty() && parts[0] != null && !parts[0]?.items.isNullOrEmpty()) {
            dialog = BodyTempDialog.newInstance(parts[0]?.items?.get(0))
        } else {
            if (menstrualNetData != null) {
                var icon = ""
                menstrualNetData.temperatureList?.find {
                    it.title == "体温"
                }?.let {
                    icon = it.items?.firstOrNull()?.items?.firstOrNull()?.icon ?: ""
                    dialog = BodyTempDialog.newInstance(MenstrualConfigItem("", "", icon))
                }
            }
        }
        // Confirming sends tw_record and saves the entry through the view model.
        dialog?.onConfirm = {
            BizEvent.send("tw_record")
            vm.updateBodyRecord(it)
        }
        bodyDialogWeakReference = WeakReference<BodyTempDialog?>(dialog)
        activity?.getSupportFragmentManager()
            ?.let { bodyDialogWeakReference?.get()?.show(it) }
    }

    /**
     * Opens a book's catalog in the activity's fragment manager, unless one is already showing.
     */
    fun showBookCatalog(book: Book) {
        // 对话框正在显示时不再重复弹出
        if ((bookCatalogDialogWeakReference?.get() ?: false) != null
            && (bookCatalogDialogWeakReference?.get()?.isShowing ?: false)
        ) {
            return
        }

        val dialog: BookCatalogDialog = BookCatalogDialog.newInstance(book)
        bookCatalogDialogWeakReference = WeakReference<BookCatalogDialog?>(dialog)

        activity?.getSupportFragmentManager()
            ?.let { bookCatalogDialogWeakReference?.get()?.show(it) }
    }

    /**
     * Opens the display mode chooser in the activity's fragment manager, unless one is already
     * showing.
     */
    private fun showChangeCycleVisibleModeDialog() {
        if (changeCycleVisibleModeDialog?.get() != null && changeCycleVisibleModeDialog?.get()?.isShowing ?: false) return

        changeCycleVisibleModeDialog = WeakReference<ChangeCycleVisibleModeDialog?>(ChangeCycleVisibleModeDialog())

        activity?.supportFragmentManager?.let { changeCycleVisibleModeDialog?.get()?.show(it) }
    }

    /**
     * Shared by showConfirmDialog, showConfirmDialog2 and showNoRecordDialog, so only one of these
     * confirm dialogs can be up at a time.
     */
    private var confirmDialogWeakReference: WeakReference<ConfirmDialog?>? = null

    /**
     * Shows the view model's confirm text, with the buttons handled by MenstrualConfirmListener.
     */
    private fun showConfirmDialog(content: String?) {
        if (confirmDialogWeakReference?.get() != null && confirmDialogWeakReference?.get()?.isShowing ?: false) return

        val dialog = ConfirmDialog()
        val bundle = Bundle().apply {
            putString("content", content)
            putString("sureText", "取消")
            putString("cancelText", "确认")
        }
        dialog.arguments = bundle
        dialog.listener = MenstrualConfirmListener(
                dialog = dialog,
                fragment = this
            )
        confirmDialogWeakReference = WeakReference<ConfirmDialog?>(dialog)

        confirmDialogWeakReference?.get()?.show(parentFragmentManager)

    }


    /**
     * A seven-second timer with one-second ticks that do nothing; when it finishes it reports the
     * picker's current date. It holds a strong reference to the fragment until then.
     */
    class DismissCustomTimePicker(private val fragment: HomeFragment) : CountDownTimer(7000, 1000) {
        override fun onTick(millisUntilFinished: Long) {}

        override fun onFinish() {
            this.fragment.pvCustomTime?.returnData()
        }
    }

    /**
     * Single-button notice: isHideCancel hides the cancel button, leaving 我知道了.
     */
    private fun showConfirmDialog2(content:String) {
        if (confirmDialogWeakReference?.get()?.isShowing == true) {
            return
        }
        val dialog = ConfirmDialog().apply {
            arguments = bundleOf("content" to content,"sureText" to "我知道了").apply {
                putBoolean("isHideCancel",true)
            }
            listener = DismissConfirmListener(this)
        }
        confirmDialogWeakReference = WeakReference(dialog)
        confirmDialogWeakReference?.get()?.show(parentFragmentManager)
    }

    /**
     * Opens the free-text symptom input. Confirmed entries are appended to the locally saved
     * symptomMoreList. The symptom dialog then reopens with the earlier ticks and the groups kept
     * in vm.mSelectSymptomlist, so the new items appear in the extra group.
     */
    private fun showInput(selectedPositions: Map<Int, ArrayList<Int>>){
        var dialog = SymptomInputDialog.newInstance().apply {
            onConfirm = {
                val detailList = ConfigCache.loadMenstrualConfigItems("symptomMoreList")
                detailList.addAll(it)
                ConfigCache.saveMenstrualConfigItems("symptomMoreList",detailList)
                val groupList = vm.mSelectSymptomlist
                showSymptomsDialog(groupList,selectedPositions)
            }
        }
        symptomsInputDialogWeakReference = WeakReference(dialog)
        activity?.supportFragmentManager?.apply {
            symptomsInputDialogWeakReference?.get()?.show(this)
        }
    }

    /**
     * Loading dialog in parentFragmentManager, not opened twice.
     */
    internal fun showLoadingDialog() {
        if (loadingDialog?.get()?.isShowing == true) {
            return
        }
        loadingDialog = WeakReference(LoadingAlertDialog())
        loadingDialog?.get()?.show(parentFragmentManager)
    }





    private var menstrualDialogWeakReference: WeakReference<MenstrualDialog?>? = null
    /**
     * Finds the 经期 category in the cached symptomList JSON and opens it with the recorded items
     * preselected through findOverlappingPositions. Without that category, or with null items, no
     * dialog is built and nothing shows.
     */
    internal fun showMenstrualDialog(symptomList: ArrayList<MenstrualConfigGroup>?) {
        if (menstrualDialogWeakReference?.get()?.isShowing == true) {
            return
        }
        val symptom = Configs.getInstance().getString("symptomList")
        val menstrualNet: MenstrualNet? =
            Gson().fromJson(symptom, object : TypeToken<MenstrualNet>() {}.type)
        val selectData = menstrualNet?.menstrual?.find { it.title == "经期" }?.items?.let {
            symptomList?.let { groupList -> findOverlappingPositions(it, groupList) }
        }
        // The dialog is only built when the category has items
        val dialog = menstrualNet?.menstrual?.find { it.title == "经期" }?.takeIf { it.items != null }?.let {
            MenstrualDialog.newInstance(
                it,
                selectData ?: mutableMapOf(),
                false
            )
        }
        dialog?.onConfirm = {
            BizEvent.send("jq_record")
            vm.updateMenstrualRecord(it)
        }
        menstrualDialogWeakReference = WeakReference(dialog)
        activity?.supportFragmentManager?.run {
            menstrualDialogWeakReference?.get()?.show(this)
        }
    }

    private var moodDialogWeakReference: WeakReference<MenstrualDialog?>? = null
    /**
     * Same flow as showMenstrualDialog for the 心情 category, with true as the last argument and no
     * analytics event on confirm.
     */
    internal fun showMoodDialog(symptomList: ArrayList<MenstrualConfigGroup>?) {
        if (moodDialogWeakReference?.get()?.isShowing == true) {
            return
        }
        val symptom = Configs.getInstance().getString("symptomList")
        val menstrualNet: MenstrualNet? =
            Gson().fromJson(symptom, object : TypeToken<MenstrualNet>() {}.type)
        val selectData = menstrualNet?.mood?.find { it.title == "心情" }?.items?.let {
            symptomList?.let { groupList -> findOverlappingPositions(it, groupList) }
        }
        // The dialog is only built when the category has items
        val dialog = menstrualNet?.mood?.find { it.title == "心情" }?.takeIf { it.items != null }?.let {
            MenstrualDialog.newInstance(
                it,
                selectData ?: mutableMapOf(),
                true
            )
        }
        dialog?.onConfirm = {
            vm.updateMoodRecord(it)
        }
        moodDialogWeakReference = WeakReference(dialog)
        activity?.supportFragmentManager?.run {
            moodDialogWeakReference?.get()?.show(this)
        }
    }

    private var sexDialogWeakReference: WeakReference<SexDialog?>? = null

    /**
     * Opens the single sex record editor: with an item and isAdd false it edits that entry, and
     * with the defaults it adds one. The template is the 爱爱 group of the cached symptomList JSON.
     */
    internal fun showSexDialog(item: MenstrualConfigItem? = null,
                              isAdd: Boolean = true) {
        if (sexDialogWeakReference?.get()?.isShowing == true) {
            return
        }
        val symptom = Configs.getInstance().getString("symptomList")
        val menstrualNet: MenstrualNet? =
            Gson().fromJson(symptom, object : TypeToken<MenstrualNet>() {}.type)
        val dialog = menstrualNet?.sexually?.find { it.title == "爱爱" }?.let {
            SexDialog.newInstance(
                it,item
            )
        }
        dialog?.onConfirm = {
            BizEvent.send("aa_record")
            vm.updateSexRecord(it,item,isAdd)
            freshConfigGroups(it, item, isAdd)
            if (sexListDialogWeakReference?.get()?.isShowing == false) {
                if (checkShowSupportDialog()) {

                } else {
                    showToast()
                }
            } else {
                showToast()
            }
        }
        sexDialogWeakReference = WeakReference(dialog)
        activity?.supportFragmentManager?.run {
            sexDialogWeakReference?.get()?.show(this)
        }
    }


    /**
     * Opens the sports list for the selected day. The current record must already be loaded,
     * because the !! throws when it is null. The delete and update callbacks get both the dialog
     * and the fragment.
     */
    internal fun showRecordSportsDialog(groups: ArrayList<MenstrualConfigGroup>) {
        if (recordSportsDialogWeakReference?.get()?.isShowing == true) {
            return
        }
        recordSportsDialogWeakReference =
            WeakReference(RecordSportsDialog().apply {
                record = vm.currentRecordListLD.value!!
                mSelectTime = vm.selectTime
                onDelete = SportsRecordCallback(this,this@HomeFragment)
                onUpdate = SportsRecordUpdater(this,this@HomeFragment)
            })
        recordSportsDialogWeakReference?.get()?.show(childFragmentManager,RecordSportsDialog::class.simpleName)
    }

    /**
     * Same pattern for water records, shown in childFragmentManager with the class's simple name
     * as the tag, and with the same need for a loaded record.
     */
    internal fun showRecordWaterDialog(groups: ArrayList<MenstrualConfigGroup>) {
        if (recordWaterDialogWeakReference?.get()?.isShowing == true) {
            return
        }
        recordWaterDialogWeakReference =
            WeakReference(WaterListDialog.newInstance(vm.currentRecordListLD.value!!, vm.selectTime).apply {
                onDelete = WaterRecordUpdater(this,this@HomeFragment)
                onUpdate = WaterRecordUpdaterSecond(this,this@HomeFragment)
            })
        recordWaterDialogWeakReference?.get()?.show(childFragmentManager,WaterListDialog::class.simpleName)
    }

    /**
     * Shows the description page once: the counter in showDescPageCount is raised before the
     * callback, and any value of 1 or more skips it.
     */
    private fun showDescPage() {
        val count = Configs.getInstance().getInt("showDescPageCount")
        if (count >= 1) {
            return
        }
        Configs.getInstance().putInt(count + 1,"showDescPageCount")
        binding.scrollView.scrollTo(0,0)
        showMainDescPage?.invoke()
    }

    private fun showNoCurrentAnalysis() {
        binding.detail2.visibility = View.GONE
    }

    /**
     * Shows the no-record prompt, using the shared confirm dialog slot.
     */
    private fun showNoRecordDialog() {
        if (confirmDialogWeakReference?.get()?.isShowing == true) {
            return
        }
        val dialog = ConfirmDialog().apply {
            // The confirm button "去记录" opens the full record screen, and the cancel button "直接查看"
            // opens the day's detail.
            arguments = bundleOf("content" to "目前您没有记录任何当日信息，记录完整后分析内容更准确哦～","sureText" to "去记录").apply {
                putString("cancelText","直接查看")
            }
            listener = NoRecordConfirmListener(this,this@HomeFragment)
        }
        confirmDialogWeakReference = WeakReference(dialog)
        confirmDialogWeakReference?.get()?.show(parentFragmentManager)
    }

    /**
     * Diet list, built like the water list from the loaded record and the selected time.
     */
    internal fun showRecordDietDialog(groups: ArrayList<MenstrualConfigGroup>) {
        if (recordDietDialogWeakReference?.get()?.isShowing == true) {
            return
        }
        recordDietDialogWeakReference =
            WeakReference(DietListDialog.newInstance(vm.currentRecordListLD.value!!,
                vm.selectTime).apply {
                onDelete = DietRecordCallback(this,this@HomeFragment)
                onUpdate = DietRecordRefreshCallback(this,this@HomeFragment)
            })
        recordDietDialogWeakReference?.get()?.show(childFragmentManager,DietListDialog::class.simpleName)
    }

    //方案详情的数据
    private var content: String? = null
    private var content2: String = "受孕率为"

    //性行为记录弹窗
    private var sexListDialogWeakReference: WeakReference<SexListDialog>? = null
    //症状记录。
    private var symptomsDialogWeakReference: WeakReference<SymptomDialog>? = null
    //阴道记录。
    private var vaginalDialogWeakReference: WeakReference<VaginalDialog>? = null
    //体重记录。
    private var weightDialogWeakReference: WeakReference<WeightDialog>? = null


    /**
     * Opens the list of the day's sex records. Tapping an item edits it, add opens a blank editor,
     * delete goes to the view model, and finishing the list gives the support dialog a chance to
     * appear.
     */
    internal fun showSexListDialog(sexList: ArrayList<MenstrualConfigGroup>) {
        if (sexListDialogWeakReference?.get()?.isShowing == true){
            return
        }
        sexListDialogWeakReference = WeakReference(SexListDialog.newInstance(sexList).apply {
            onItemClick = { item, _ ->
                showSexDialog(item, false)
            }
            onAdd = {
                showSexDialog()
            }
            onDelete = {item ->
                //这里删除
                vm.deleteSexRecord(item)
            }
            onFinish = {
                checkShowSupportDialog()
            }
        })
        activity?.supportFragmentManager?.let { sexListDialogWeakReference?.get()?.show(it) }
    }

    /**
     * Opens the symptom picker. The 症状 category from the cached JSON gets an extra group, 更多症状,
     * holding the user's saved custom symptoms and an add entry. The JSON is parsed again on each
     * call, so the extra group is not added twice.
     */
    internal fun showSymptomsDialog(sympList: ArrayList<MenstrualConfigGroup>?, selectData: Map<Int, ArrayList<Int>>? = null) {
        if (symptomsDialogWeakReference?.get()?.isShowing == true){
            return
        }
        // Kept in the view model so showInput can reopen this dialog with the same groups.
        vm.mSelectSymptomlist = sympList

        //获取本地数据。
        var localItems = ConfigCache.loadMenstrualConfigItems("symptomMoreList")
        val jsonData = Configs.getInstance().getString("symptomList")
        var jsonList = Gson().fromJson<MenstrualNet>(jsonData, object : TypeToken<MenstrualNet>() {}.type)
        //jsonList里面的症状 list 只取第一个；
        var symptomGroup = jsonList?.symptom?.firstOrNull {
            it.title == "症状"
        }
        var symptomItems = symptomGroup?.items
        var dialog: SymptomDialog? = null
        if (symptomGroup != null && symptomItems != null){
            val moreList = arrayListOf<MenstrualConfigItem>()
            if (!localItems.isNullOrEmpty()) {
                moreList.addAll(localItems)
            }
            moreList.add(MenstrualConfigItem("添加症状", "", "/ftp/womens/jh.png"))
            symptomItems.add(MenstrualConfigGroup("更多症状", moreList))

            //只显示已经选择的数据
            var cacheDatas = if (sympList == null) mutableMapOf() else findOverlappingPositions(symptomItems, sympList) ?: mutableMapOf()

            dialog = SymptomDialog.newInstance(symptomGroup, selectData ?: cacheDatas, true)
        }
        dialog?.apply {
            // The add entry hands the current ticks to showInput and closes this dialog, which
            // showInput reopens after input.
            onAddClick = {
                val cacheDatas = this.adapter.selectedPositions
                showInput(cacheDatas)
                this.dismiss()
            }
        }
        dialog?.onConfirm = {
            BizEvent.send("zz_record")
            vm.updateSymptomsRecord(it)
        }
        symptomsDialogWeakReference = WeakReference(dialog)
        activity?.supportFragmentManager?.let { symptomsDialogWeakReference?.get()?.show(it) }
    }


    /**
     * Shows the custom toast layout, centred and offset 30 px vertically, in place of plain text.
     */
    private fun showToast() {
        toast("", 0) { toast, _, _ ->
            val binding = LayoutCustomToastBinding.inflate(layoutInflater)
            toast.setGravity(Gravity.CENTER, 0 , 30)
            toast.view = binding.root
            toast
        }
    }

    /**
     * The groups reach the dialog as a JSON string under groupList; this dialog uses
     * parentFragmentManager, while most others use the activity's manager.
     */
    internal fun showVaginalDialog(groupList: ArrayList<MenstrualConfigGroup>) {
        if (vaginalDialogWeakReference?.get()?.isShowing == true){
            return
        }
        val vaginalDialog = VaginalDialog()
        val bundle = Bundle()
        bundle.putString("groupList", Gson().toJson(groupList))
        vaginalDialog.arguments = bundle
        vaginalDialog.onConfirm = {
            BizEvent.send("bd_record")
            vm.updateVaginalRecord(it)
        }
        vaginalDialogWeakReference = WeakReference(vaginalDialog)
        vaginalDialogWeakReference?.get()?.show(parentFragmentManager)
    }

    /**
     * Opens the weight dialog for the first recorded weight item, or else for an empty entry with
     * the icon from the 体重 template in the cached JSON; without either, nothing is shown.
     */
    internal fun showWeightDialog(weightEntryData: ArrayList<MenstrualConfigGroup>?) {
        if (weightDialogWeakReference?.get()?.isShowing == true){
            return
        }
        //获取本地数据。
        val jsonData = Configs.getInstance().getString("symptomList")
        var jsonList = Gson().fromJson<MenstrualNet>(jsonData, object : TypeToken<MenstrualNet>() {}.type)
        var dialog: WeightDialog? = null
        var chooseItem: MenstrualConfigItem? = null
        if (!weightEntryData.isNullOrEmpty() && weightEntryData[0].items?.isNotEmpty() == true){
            chooseItem = weightEntryData[0].items?.firstOrNull()
            dialog = WeightDialog.newInstance(chooseItem)
        }else{
            val weightCategory = jsonList?.weightList?.firstOrNull {
                it.title == "体重"
            }
            if (weightCategory != null) {
                var weightData = weightCategory.items?.firstOrNull()
                var icon = weightData?.items?.firstOrNull()?.icon ?: ""
                dialog = WeightDialog.newInstance(MenstrualConfigItem("", "", "$icon"))
            }
        }
        dialog?.onConfirm = {
            BizEvent.send("tz_record")
            vm.updateWeightRecord(it)
            // 体重为空或选中的是今天时，保存本次体重
            if (vm.weight.isNullOrEmpty() || Utils.isToday(vm.selectTime)) {
                // The value saved is the title of the map entry under 体重.
                vm.configSaveWeight(it["体重"]?.title)
            }
        }
        weightDialogWeakReference = WeakReference(dialog)
        activity?.supportFragmentManager?.let { weightDialogWeakReference?.get()?.show(it) }
    }

    private fun showZeroAnalysis() {
        binding.detail2.visibility = View.VISIBLE
    }

    private fun updateAgeCard() {
        var ageText = vm.birthDay
        var clickNoAge = com.raldador.aifemhealth.utils.Configs.getInstance().getBoolean("clickNoAge", false)
        if ((ageText == "未设置" || ageText.isEmpty()) && !clickNoAge) {
            var ageCardText = getString(R.string.tip_add_age)
            var spanStr = SpannableString(ageCardText)
            spanStr.setSpan(AgeCardSpan1(ContextCompat.getColor(requireContext(),R.color.red_ff7)), 2, 4, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            spanStr.setSpan(AgeCardSpan2(ContextCompat.getColor(requireContext(),R.color.red_ff7)), 19, 21, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            spanStr.setSpan(AgeCardSpan3(ContextCompat.getColor(requireContext(),R.color.red_ff7)), 22, 28, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            spanStr.setSpan(AgeCardSpan4(ContextCompat.getColor(requireContext(),R.color.red_ff7)), 29, 33, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        }
    }

    /**
     * Places the today marker along the cycle bar. The ovulation day, cycle - luteal, sits at the
     * bar's centre. Earlier days spread from 5dp inside the left end to the centre; later ones
     * spread from the centre to 5dp inside the right end over luteal days. With cycle 28 and
     * luteal 14, day 7 lands half way between the left point and the centre, and day 21 half way
     * between the centre and the right point.
     */
    private fun updateCurCycleContainerContent(currentCycle: MenstrualCycle, currentDay: Int) {
        val cycle = currentCycle.cycle ?: LoginCache.getUserCycle()
        val luteal = currentCycle.luteal ?: 14
        val barStart = binding.bgCurrentCycle.x
        val barMiddle = binding.bgCurrentCycle.width * 0.5f + barStart
        val halfTodayWidth = binding.currentCycleToday.width / 2
        val p1 = binding.bgCurrentCycle.x + Utils.dp2px(5f)
        val p2 = binding.bgCurrentCycle.x + binding.bgCurrentCycle.width - Utils.dp2px(5f)

        val midDay = (cycle - luteal)
        if (currentDay == midDay){
            //排卵日最特殊
            binding.currentCycleToday.x = barMiddle - halfTodayWidth

        }
        else if(currentDay < midDay){
            //排卵日前除以前差
            binding.currentCycleToday.x = p1 + (barMiddle - p1) * currentDay / midDay - halfTodayWidth
        }else{
            binding.currentCycleToday.x = barMiddle + (p2 - barMiddle) * (currentDay - midDay) / luteal - halfTodayWidth
        }
    }

    /**
     * Opens the detail screen with the current cycle's and record's uuid strings, either of which
     * may be null, plus the selected time and the phase texts from the cycle observers.
     */
    internal fun startDetailDialog() {
        val context = requireContext()
        var curCycleId = vm.cycleListLD.value?.second?.uuidString
        var selectTimeText = vm.selectTime
        var curRecordId = vm.currentRecordListLD.value?.uuidString
        DetailActivity.start(context, 0, curCycleId, selectTimeText, curRecordId, content, content2)
    }
    private var firstGuide= false

    var mAdapter: RecordCardAdapter? = null
    var mLifeAdapter: LifeRecordCardAdapter? = null
    /**
     * Guide and description callbacks invoked by checkShowGuidePage and showDescPage; when one is
     * null, that step does nothing.
     */
    var showMainGuidePage: (() -> Unit)? = null
    var showModeGuidePage: (() -> Unit)? = null
    var showRecordGuidePage: (() -> Unit)? = null
    var showMainDescPage: (() -> Unit)? = null
    var showChatGuidePage: (() -> Unit)? = null
    var loadingDialog: WeakReference<LoadingAlertDialog>? = null

    /**
     * False between onPause and onResume; the support dialog and the guide-finish event do nothing
     * while it is false.
     */
    var isActive = true
    var size: Int = 0

    @SuppressLint("SetTextI18n")
    override fun initViews() {
        Log.d(
            "->>>",
            resources.displayMetrics.widthPixels.toString() + "  " + resources.displayMetrics.heightPixels + " " + resources.displayMetrics.densityDpi
        )
        firstGuide = Configs.getInstance().getBoolean("showGuidePage")
        homeCycleStatisticsAdapter = HomeCycleStatisticsAdapter(
            onEditCycle = { cycle ->
                startActivity(
                    Intent(
                        requireContext(),
                        EditCycleActivity::class.java
                    )
                )
            },
            onCycleAnalysis = { cycle ->
                val startDate = cycle?.startDate ?: System.currentTimeMillis()
                CycleAnalysisActivity.start(requireContext(), startDate)
            }
        )
        binding.cycleStatisticsRv.adapter = homeCycleStatisticsAdapter
        // Loads local data off the main thread in this order: the database first, since the later
        // calls read from it, then today's records, all cycles and the cycle list copy, and last
        // the cycle calculation for the server time. The age card is refreshed on the main thread
        // afterwards.
        lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                vm.loadDatabase()
                vm.changeAgeGroupData()
                vm.toDayMenstrualList = vm.database.menstrualRecordDao()
                    .queryByDate(vm.serverTime) as ArrayList<MenstrualRecord>
                vm.changeTodayRecord()
                vm.getAllCycleList(isFirst = true)
                vm.menstrualCycleBacks = vm.database.menstrualCycleDao().getMenstrualCycleList()
                vm.awaitPrepareCycleUtil(vm.serverTime)

                withContext(Dispatchers.Main) {
                    updateAgeCard()
                }
            }
        }
        // the user's cycles and records from the server; Home reloads once the cycles are in
        lifecycleScope.launch(Dispatchers.IO, block = InitViewsSyncAction(this))
        isActive = true
        // Registered only once; onDestroy removes it, so events arrive for the fragment's whole
        // lifetime, not only the view's.
        if (!EventBusHelper.getDefault().isRegistered(this)) {
            EventBusHelper.getDefault().register(this)
        }
        intentActivityResultLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK && result.data != null) {
                // 获取返回的数据 (可选)
                val selectedTime = result.data?.getLongExtra("selectedTime", 0L) ?: 0L
                // A missing extra reads as 0 and leaves the selected day as it was.
                if (selectedTime > 0) {
                    vm.updateSelectTime(selectedTime)
                }
            }
        }
        newSymptomsCardAdapter = NewSymptomsCardAdapter().apply {
            // Same rule as handleFutureDate, inlined: record entry opens only when vm.isCanClick
            // is true and the host is MainActivity.
            onAdd = {
                if (vm.isCanClick) {
                    val mainActivity = activity
                    if (mainActivity is MainActivity) {
                        val intent = Intent(this@HomeFragment.context, RecordAllActivity::class.java)
                        intent.putExtra("params_select_time", vm.selectTime)
                        mainActivity.activityLanuch.launch(intent)
                    }
                } else {
                    toast("当前定位在未来日期，到时候再来记录吧")
                }
            }
        }
        binding.recordRv.adapter = newSymptomsCardAdapter
        binding.lookTodayBtn.setOnClickListener(
            HomeFragmentClickListener(
                this,
                8
            )
        )
        binding.menstrualNoData.setOnClickListener(
            HomeFragmentClickListener(
                this,
                9
            )
        )
        initTodayRecord()
        recyclerSymptoms()
        initHonWeekCalendar()
        initListener()
        initLiveData()
        vm.getBookList()
        setupScrollListener()
    }

    /**
     * Unregisters from EventBus, matching the single registration in initViews.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (EventBusHelper.getDefault().isRegistered(this)) {
            EventBusHelper.getDefault().unregister(this)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: GuideFinishEvent) {
        if (isActive) {
            ChatActivity.start(requireContext(), vm.selectTime, event.enum)
        }
    }

    override fun onPause() {
        isActive = false
        super.onPause()
    }

    /**
     * 刷新本界面
     */
    @SuppressLint("SetTextI18n")
    override fun onResume() {
        // isActive is set before the checks below so they see the resumed state. Each resume
        // refreshes the age card, the support dialog and the AI role name and avatar, using the
        // built-in icon when no avatar is cached.
        isActive = true
        super.onResume()
        updateAgeCard()
        checkShowSupportDialog()
        binding.aiTipsName.text = "Hi, " + AIRoleInfoCache.roleNameMe
        if (AIRoleInfoCache.icon != null) {
            Utils.glideLoadImage(requireContext(), AIRoleInfoCache.icon, binding.aiAvatarImg, 0)
        } else {
            binding.aiAvatarImg.setImageResource(R.drawable.icon_ai)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshCustomContentSwitchEvent(event: CustomContentSwitchEvent) {
        vm.getAllCycleList(true)
    }

    fun scrollToTop() {
        binding.scrollView.smoothScrollTo(0, 0)
    }

    /** Brings the day's record card into view, for the record guide. */
    fun scrollToRecord() {
        // Posted so the scroll uses the record card's position after layout.
        binding.scrollView.post { binding.scrollView.smoothScrollTo(0, binding.todayRecordContainer2.top) }
    }

    /** Reloads the selected day when the main screen comes back; nothing before the views exist. */
    fun refresh() {
        if (view != null) vm.getCurrentRecord(vm.selectTime)
    }

    /** The layouts of the home lists: recorded items in rows of four, books in a row. */
    private fun recyclerSymptoms() {
        binding.recordRv.layoutManager = GridLayoutManager(requireContext(), 4)
        binding.bookRv.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.cycleStatisticsRv.layoutManager = LinearLayoutManager(requireContext())
    }

    /**
     * currentDay, the back-to-today button, is hidden when the selected day is the server's today.
     * The countdown container shows only on that day, and only when the cycle triple has at least
     * one cycle or the saved prediction has a next cycle.
     */
    private fun updateUi(timeMillis: Long) {
        binding.currentDay.visibility = if (Utils.isSameDay(
                timeMillis,
                vm.serverTime
            )
        ) View.GONE else View.VISIBLE
        binding.titleDate.text = Utils.getDateFromTimeMillis1(timeMillis)
        if (Utils.isSameDay(timeMillis, vm.serverTime)) {
            if (vm.cycleListLD.value != null) {
                val json2 = Configs.getInstance().getString("preview2")
                val previewCycleList: PreviewCycleList? =
                    Gson().fromJson(json2, object : TypeToken<PreviewCycleList?>() {}.type)
                val showNextContent = previewCycleList?.nextCycle != null
                val nextContent = previewCycleList?.nextCycle
                val data = vm.cycleListLD.value
                if (!showNextContent && data?.second == null && data?.third == null && data?.first == null) {
                    binding.distanceCycleDayContainer.visibility = View.GONE
                } else {
                    binding.distanceCycleDayContainer.visibility = View.VISIBLE
                }
            } else {
                binding.distanceCycleDayContainer.visibility = View.GONE
            }
        } else {
            binding.distanceCycleDayContainer.visibility = View.GONE
        }
    }

    /**
     * For each group of list1, finds the first list2 group with the same title and maps list1's
     * index to the indices of its items whose title occurs in that list2 group. For list1 [A: x,
     * y, z] and list2 [A: z, x] the result is {0: [0, 2]}. A title that appears twice in the list2
     * group adds its index twice. Unmatched groups are left out, and matched groups with empty
     * items map to an empty list.
     */
    fun findOverlappingPositions(
        list1: ArrayList<MenstrualConfigGroup>,
        list2: ArrayList<MenstrualConfigGroup>
    ): MutableMap<Int, ArrayList<Int>> {
        val positionsMap =
            mutableMapOf<Int, java.util.ArrayList<Int>>() // Key: position in list1, Value: List of positions where duplication occurs
        list1.forEachIndexed { index, dataGroup ->
            for (dataGroup2 in list2) {
                if (dataGroup.title == dataGroup2.title) {
                    val overlappingPositions = java.util.ArrayList<Int>()
                    if (!dataGroup.items.isNullOrEmpty() && !dataGroup2.items.isNullOrEmpty()) {
                        dataGroup.items!!.forEachIndexed { itemIndex, menstrualConfigItem ->
                            // Check for duplication and record the position
                            dataGroup2.items!!.forEach { dataItem ->
                                if (menstrualConfigItem.title == dataItem.title) {
                                    overlappingPositions.add(itemIndex)
                                }
                            }
                        }
                    }
                    positionsMap[index] = overlappingPositions
                    break
                }
            }
        }
        return positionsMap
    }



    /**
     * Opens the period inquiry dialog unless one is showing. Both callbacks dismiss it; a false
     * answer to either asks the view model to delay the current cycle for this type.
     */
    fun showMenstrualPeriodInquireDialog(type: Int) {
        val showing = dialogMenstrualPeriodInquire?.get()?.isShowing
        if (showing == null || !showing) {
            val dialog = MenstrualPeriodDialog.create(type)
            dialog.onHereComes = { isHereComes ->
                if (isHereComes) {
                    // The coming answer records the time under privewStartTime when a next cycle
                    // is predicted, then sets ISCOME_ENABLE and clears Inquiry_enable. On a future
                    // day, the cancel path of handleFutureDate also writes these flags and
                    // switches dialogShow, but only when dialogShow is one of the two inquiry
                    // states.
                    if (MyApplication.previewCycleList?.nextCycle != null) {
                        Configs.getInstance()
                            .putLong(System.currentTimeMillis(), "privewStartTime")
                    }

                    handleFutureDate({
                    }, {
                        if (MyApplication.dialogShow != Configs.Menstrual_Record_Inquiry
                            && MyApplication.dialogShow != Configs.Menstrual_Record_ISCOME
                        ) {
                            return@handleFutureDate
                        }
                        Configs.getInstance()
                            .putBoolean("Menstrual_Record_ISCOME_ENABLE", true)
                        Configs.getInstance()
                            .putBoolean("Menstrual_Record_Inquiry_enable", false)
                        MyApplication.dialogShow = Configs.Menstrual_Record_ISCOME
                    })
                    dialog.noTodauVisibilty?.invoke(true)
                    Configs.getInstance()
                        .putBoolean("Menstrual_Record_ISCOME_ENABLE", true)
                    Configs.getInstance()
                        .putBoolean("Menstrual_Record_Inquiry_enable", false)

                } else {
                    vm.delayedCurrentCycle(type)
                }
                dialog.dismiss()
            }
            dialog.onGone = { isGone ->
                if (isGone) {
                    handleFutureDate({
                    }, {
                        if (MyApplication.dialogShow != Configs.Menstrual_Record_Inquiry
                            && MyApplication.dialogShow != Configs.Menstrual_Record_ISCOME
                        ) {
                            return@handleFutureDate
                        }
                        Configs.getInstance()
                            .putBoolean("Menstrual_Record_ISCOME_ENABLE", false)
                        Configs.getInstance()
                            .putBoolean("Menstrual_Record_Inquiry_enable", true)
                        MyApplication.dialogShow = Configs.Menstrual_Record_ISCOME
                    })
                    Configs.getInstance()
                        .putBoolean("Menstrual_Record_ISCOME_ENABLE", false)
                    Configs.getInstance()
                        .putBoolean("Menstrual_Record_Inquiry_enable", true)
                    dialog.noTodauVisibilty?.invoke(true)

                } else {
                    vm.delayedCurrentCycle(type)
                }
                dialog.dismiss()
            }

            // For types 2 and 3 this sets dialogShow to Menstrual_Record; both answers above call
            // it with true.
            dialog.noTodauVisibilty = {
                if (type == 2 || type == 3) {
                    MyApplication.dialogShow = Configs.Menstrual_Record
                }
            }
            dialogMenstrualPeriodInquire = WeakReference(dialog)
            dialogMenstrualPeriodInquire?.get()?.show(childFragmentManager)
        }
    }

    @SuppressLint("SetTextI18n")
    fun updateCurCycleContainerContent(currentCycle: MenstrualCycle) {
        val startDate = currentCycle.startDate
        val follicular: Int = currentCycle.follicular ?: 0
        val menstrual: Int = currentCycle.menstrual ?: LoginCache.getUserMenstrual()
        val cycle: Int = currentCycle.cycle ?: LoginCache.getUserCycle()
        var endDate = Utils.getSumMillis(startDate ?: 0, menstrual) - 1
        val ovulationDate = Utils.getSumMillis(startDate ?: 0, follicular)
        val ovulationDayDate = Utils.getSumMillis(ovulationDate, 1)


        val lutealCycleDate = Utils.getSumMillis(startDate ?: 0, cycle - 1)


        var lutealCycleStr = Utils.getDateFromTimeMillis5(ovulationDayDate)
        lutealCycleStr += "-"
        lutealCycleStr += Utils.getDateFromTimeMillis5(lutealCycleDate)


        binding.curCycleContainer.visibility = VISIBLE

        if (ConfigCache.getHomeVisibleMode() == HomeVisibleType.CYCLE_TYPE) {
            binding.bgCurrentCycle.setImageResource(R.drawable.bg_home_current_cycle1)
            binding.lutealCycleTextTv.visibility = VISIBLE
            binding.ovulationDayTextTv.text = Utils.getDateFromTimeMillis5(ovulationDate)
            binding.lutealCycleTextTv.text = lutealCycleStr
        } else {
            binding.bgCurrentCycle.setImageResource(R.drawable.bg_home_current_cycle2)
            // From three days before to four days after the ovulation day
            binding.ovulationDayTextTv.text =
                Utils.getDateFromTimeMillis5(ovulationDate - 3 * MenstrualCycleCalculator.MILLISECONDS_PER_DAY) + "-" +
                        Utils.getDateFromTimeMillis5(ovulationDate + 4 * MenstrualCycleCalculator.MILLISECONDS_PER_DAY)
            binding.lutealCycleTextTv.isGone = true

        }
        val sdateString = Utils.getDateFromTimeMillis5(startDate ?: 0)
        val edateString = Utils.getDateFromTimeMillis5(endDate)
        binding.menstruationTextTv.text = "$sdateString-$edateString"

        val currentMenstrualDay = Utils.getDayDiff(vm.selectTime, currentCycle.startDate ?: 0L)
        LogUtil.d(msg = "vm.selectTime:" + vm.selectTime + ", currentMenstrualDay:" + currentMenstrualDay)
        // Posted so the parent width is measured. The marker is shifted by parentWidth * day /
        // cycle, for example 900 * 7 / 28 = 225 px, and is left alone when the cycle length is 0
        // or less.
        binding.currentCycleToday.post {
            // Move the "today" marker along the cycle bar by the day within the current cycle
            val cycleDays = currentCycle.cycle ?: LoginCache.getUserCycle()
            val parentWidth = (binding.currentCycleToday.parent as? View)?.width ?: 0
            if (cycleDays > 0) {
                binding.currentCycleToday.translationX =
                    parentWidth * currentMenstrualDay.toFloat() / cycleDays
            }
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: HomeSelectTimeEvent) {
        vm.updateSelectTime(event.selectTime)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: CycleEvent) {
        LogUtil.d("srh", msg = "onEvent")
        vm.refreshPreverwCycle = true
        vm.getAllCycleList(true)
        mHomeDayAdapter?.notifyDataSetChanged()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: RecordEvent) {
        LogUtil.d("srh", msg = "RecordEvent")
        vm.getCurrentRecord(vm.selectTime)
        mHomeDayAdapter?.notifyItemChanged(mHomeDayAdapter?.currentIndex ?: 0)
        mHomeDayAdapter?.notifyDataSetChanged()
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: RefreshMode) {
        LogUtil.d("srh", msg = "RecordEvent")
        vm.getAllCycleList(true)
        mHomeDayAdapter?.notifyDataSetChanged()
    }

}
