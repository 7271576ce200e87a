package com.raldador.aifemhealth.ui.main.home

import android.annotation.SuppressLint
import android.text.Spannable
import android.text.SpannableString
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import com.raldador.aifemhealth.R
import com.raldador.aifemhealth.base.BaseVMFragment
import com.raldador.aifemhealth.bean.HomeVisibleType
import com.raldador.aifemhealth.bean.PreviewCycleList
import com.raldador.aifemhealth.databinding.FragmentHomeBinding
import com.raldador.aifemhealth.user.ConfigCache
import com.raldador.aifemhealth.user.LoginCache
import com.raldador.aifemhealth.utils.Configs
import com.raldador.aifemhealth.utils.Utils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlin.math.abs
import kotlin.math.max
import unnamed.NoticeUtils

class HomeFragment : BaseVMFragment<FragmentHomeBinding, HomeDetailVM>() {

  var mAdapter: RecordCardAdapter? = null
  var mHomeDayAdapter: HomeDayAdapter? = null
  lateinit var homeCycleStatisticsAdapter: HomeCycleStatisticsAdapter

  @SuppressLint("DefaultLocale", "SetTextI18n")
  private fun initLiveData() {
    binding.customClickDiscCycleView.setOnClick { vm.updateSelectX(it) }

    vm.longinInfoLD.observe(this) {
      updateAgeCard()
    }
    vm.loadingDialogLD.observe(this, LoadingStateObserver(this))
    vm.confirmTextLD.observe(this) { showConfirmDialog(it) }
    vm.weekLD.observe(this) { updateUi(it.third) }
    vm.scrollLD.observe(this, ScrollPositionObserver(this))
    vm.timeLD.observe(this) {
      updateUi(it)
      // selectTime must be set before notifyDataSetChanged so the rebound day items pick up the
      // new selection.
      mHomeDayAdapter?.selectTime = it
      mHomeDayAdapter?.notifyDataSetChanged()
    }
    vm.showToastD.observe(this) { showToast() }
    vm.updateLD.observe(this) {
      mHomeDayAdapter?.notifyDataSetChanged()
      if (ConfigCache.homeVisibleMode == HomeVisibleType.CYCLE_TYPE) {
        binding.bgDisc.setImageResource(R.mipmap.icon_luanchao_cycle_home)
        binding.modePaiLuanContainerTitle.visibility = View.VISIBLE
        binding.modeNormalContainerTitle.visibility = View.GONE
      } else {
        binding.bgDisc.setImageResource(R.mipmap.icon_normal_cycle_home)
        binding.modePaiLuanContainerTitle.visibility = View.GONE
        binding.modeNormalContainerTitle.visibility = View.VISIBLE
      }
    }
    vm.cycleListContainPreviewLD.observe(this) {
      val v = it.first
      val v1 = it.second
      val v2 = it.third
      mAdapter?.setOpenMenstrual(vm.isOpenMenstrual())
      mAdapter?.notifyDataSetChanged()

      if (v1 != null) {

        val menstrualDays = v1.menstrual ?: LoginCache.userMenstrual
        // Stored follicular looks like the cycle day on which the follicular phase ends, so the
        // menstrual days are subtracted to get its length. Example: follicular 14 and menstrual 5
        // give 9 days.
        val follicularDays = (v1.follicular ?: 0) - menstrualDays
        // When luteal is absent, 14 is assumed, and one day is taken off for the disc segment.
        val lutealDays = (v1.luteal ?: 14) - 1
        val userCycle = v1.cycle ?: LoginCache.userCycle
        // The disc is drawn only when all three segments are positive. Otherwise it is cleared
        // rather than drawn with zero or negative arcs.
        if ((menstrualDays > 0 && follicularDays > 0 && lutealDays > 0)) {
          binding.customClickDiscCycleView.assemblingDataByFillRender(
            menstrualDays,
            follicularDays,
            lutealDays,
            userCycle,
            v1.startDate ?: 0
          )
        } else {
          binding.customClickDiscCycleView.clearAll()
        }
      } else {
        binding.customClickDiscCycleView.clearAll()
      }
      if (v1 != null && v1.menstrual != null) {
        binding.noRecordMensturalCycleImg.visibility = View.GONE

        var day = -1
        binding.title.visibility = View.VISIBLE
        binding.probability2.visibility = View.VISIBLE
        binding.menstrualSelect.visibility = View.VISIBLE

        var mLastCycleStartDay = v1.menstrual ?: LoginCache.userMenstrual
        var mLastUserCycle = v1.cycle ?: LoginCache.userCycle
        var mLastFollicular = v1.follicular ?: 0
        var mLastLuteal = v1.luteal ?: 14
        var dayS = Utils.getDayDiff(vm.selectTime, v1.startDate ?: 0)

        // Estimated conception probability (percent) for the selected day
        var proba = 0.0
        // The order of these checks matters. dayS is a zero-based day since the cycle start. The
        // menstrual range is tested first, then days below the stored follicular value, then the
        // ovulation day (cycle minus luteal), then the four days after it, and everything later
        // falls to the last branch.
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
          // Example: cycle 28, luteal 14 and dayS 10 show 4 days to ovulation.
          binding.day.text = "${mLastUserCycle - mLastLuteal - dayS}天"
          point(2, ovulationDayUnit + 1, ovulationDay)
          // Example: menstrual 5 and follicular 14 give ovulationDay 9. dayS 5 gives 5.9, and dayS
          // 13 gives 5.9 + 63.1 * 8 / 9 ≈ 62.0. The arithmetic is done in Double because of the
          // 63.1 literal.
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
          // Example: cycle 28 and luteal 14. dayS 15 gives day 1 and 57.4. Day 14 gives 57.4 -
          // 54.2 * 13 / 14 ≈ 7.07.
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

        // Formatting uses the default locale, hence the DefaultLocale suppression. The decimal
        // separator can differ by device.
        content2 = String.format("%.2f", proba).let { "受孕率为${it}%。" }
        binding.aiContentTips.text = "今日是${content} ," + content2
        binding.probability2.text = content
        binding.todayRecordTitle.text = content
        binding.menstrualNoDataText.text = content

        updateCurCycleContainerContent(v1)

      } else {
        if (!Utils.isFuture(vm.selectTime, System.currentTimeMillis())) {

          binding.noRecordMensturalCycleImg.visibility = View.VISIBLE
        }
        content = ""

        binding.title.visibility = View.INVISIBLE

        binding.day.text = ("--天")

        binding.aiContentTips.text = "完成经期记录后，可以获得完整功能体验哦～"

        binding.probability2.visibility = View.INVISIBLE
        binding.menstrualSelect.visibility = View.INVISIBLE
        point(5)
      }

      // This runs after the branches above and overrides the probability2 visibility they set, so
      // the HOME_PREGNANT flag always wins.
      if (Configs.getInstance().getBoolean("HOME_PREGNANT", false)) {
        binding.probability2.visibility = View.INVISIBLE
      } else {
        binding.probability2.visibility = View.VISIBLE
      }
      // The countdown text is only filled in while currentDay is hidden.
      if (binding.currentDay.visibility == View.GONE) {
        if (v1 != null) {
          val s = Utils.getSumMillis(
            v1.startDate ?: 0,
            v1.cycle ?: (LoginCache.userCycle)
          )
          val ss = Utils.getDayDiff(vm.selectTime, s)
          // The value is clamped so the countdown never shows fewer than 1 day, even when the next
          // start is today or already past.
          binding.distanceCycleDayTv.text = "距离下次经期${max(ss, 1)}天"
        } else {
          // With no current cycle, the cached "preview2" JSON is read. If it is missing or has no
          // nextCycle, the text is left unchanged.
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
      if (v != null) {
        Log.d(
          "prevview->>> ", "" + Utils.getDateFromTimeMillis5(v.startDate ?: 0)!!
        )
      }
      if (v1 != null) {
        Log.d(
          "prevview->>> ", "" + Utils.getDateFromTimeMillis5(v1.startDate ?: 0)!!
        )
      }

      if (v2 != null) {
        Log.d(
          "prevview->>> ", "" + Utils.getDateFromTimeMillis5(v2.startDate ?: 0)!!
        )
      }

    }
    binding.noRecordMensturalCycleImg.setOnClickListener(HomeFragmentClickListener(this, 10))

    vm.cycleListLD.observe(this) {
      mAdapter?.setOpenMenstrual(vm.isOpenMenstrual())
      mAdapter?.notifyDataSetChanged()
      val v = it.first
      val v1 = it.second
      val v2 = it.third

      if (v1 == null) {
        content = null
        binding.curCycleContainer.visibility = View.GONE

      } else {
        var mLastCycleStartDay = v1.menstrual ?: LoginCache.userMenstrual
        var mLastUserCycle = v1.cycle ?: LoginCache.userCycle
        var mLastFollicular = v1.follicular ?: 0
        var mLastLuteal = v1.luteal ?: 14
        var dayS = Utils.getDayDiff(vm.selectTime, v1.startDate ?: 0)
        var proba = 0.0

        if (dayS < mLastCycleStartDay) {  //月经期
          content = "月经期第" + (dayS + 1) + "天"
          proba = 3.2
        } else if (dayS < mLastFollicular) {  //卵泡期
          content = "卵泡期第" + (dayS + 1 - mLastCycleStartDay) + "天"

          var ovulationDay = mLastFollicular - mLastCycleStartDay
          // The -3 here is added back in the formula below, so the probability matches the one
          // computed in the cycleListContainPreviewLD observer.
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
        updateCurCycleContainerContent(v1)
      }
      Log.d("homeFragment->", "content = ${content}  content2 = ${content2}")
      updateUi(vm.selectTime)
      if (binding.currentDay.visibility == View.GONE) {
        // Unlike the preview observer, this countdown is based on the third cycle of the triple
        // rather than the second.
        if (v2 != null) {
          val s = Utils.getSumMillis(
            v2.startDate ?: 0,
            v2.cycle ?: (LoginCache.userCycle)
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
      if (v1 == null) {
        binding.detail2.visibility = View.GONE
        binding.detail3.visibility = View.GONE
      } else {
        if (v == null) {
          binding.detail3.visibility = View.GONE
        } else {
          binding.detail3.visibility = View.VISIBLE
        }
        binding.detail2.visibility = View.VISIBLE

        //本期周期日期
        val od = Utils.getDateFromTimeMillis1(v1.startDate)
        val sd = Utils.getSumMillis(
          v1.startDate ?: 0,
          v1.cycle ?: (LoginCache.userCycle)
        )
        val td = Utils.getDateFromTimeMillis1(sd)

        //历史周期长短
        val td_cycled = v1.cycle ?: (LoginCache.userCycle)
        val od_cycled = v?.cycle ?: (LoginCache.userCycle)
        // The differences are only computed when a previous cycle exists. They stay null
        // otherwise.
        val cycledDiff = if (v != null) abs(td_cycled - od_cycled).toString() else null

        // 历史经期长短
        val td_days = v1.menstrual ?: (LoginCache.userMenstrual)
        val od_days = v?.menstrual ?: (LoginCache.userMenstrual)
        val daysDiff = if (v != null) abs(td_days - od_days).toString() else null

        if (v != null) {

          SpannableString(getString(R.string.current_analysis_cycle)).apply {
            val grey = ContextCompat.getColor(requireContext(), R.color.grey_666)
            // Span offsets are fixed character positions in R.string.current_analysis_cycle. They
            // must be updated if that string's text changes, or setSpan can throw.
            setSpan(GreyRangeSpan(grey), 2, 21, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            val red = ContextCompat.getColor(requireContext(), R.color.red_ec4)
            setSpan(RedRangeSpan(red), 30, 34, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
          }
        }
      }
    }
    // The scroll view starts hidden. It is expected to be revealed once record data arrives.
    binding.scrollView.visibility = View.GONE
    vm.currentRecordListLD.observe(this, CurrentRecordObserver(this))
    vm.calendarEventUpdateLD.observe(this) {
      activity?.let { it1 -> NoticeUtils.updateAllCalendarEvent(it1, true) }
    }

    vm.showMenstrualDialogLD.observe(this) { day ->
      if (isShowGuide()) {
        // No menstrual dialog is shown while the guide is visible, and the once-per-day timestamp
        // is not updated in that case.
        return@observe
      }
      var time = Configs.getInstance().getLong(0, "showMenstrualDialogTime")
      var serverTime =
        Configs.getInstance().getLong(System.currentTimeMillis(), "serverTime")
      // This prompt appears at most once per calendar day, compared against the stored server
      // time. The timestamp is saved even when no dialog was shown.
      if (day == 0 && !Utils.isSameDay(time, serverTime)) {
        val list = vm.cycleListLD.value?.second
        val menstrual = vm.currentRecordListLD.value
        if (list != null) {
          val days = list.menstrual ?: LoginCache.userMenstrual
          val curDay =
            Utils.getDayDiff(vm.selectTime, list.startDate ?: 0)
          // The dialog is only offered while the selected day is inside the menstrual range and no
          // menstrual items have been recorded yet.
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
      // For day 1 the dialog is shown unless at least one menstrual item already exists.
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

    vm.showSupportDialogLD.observe(this) { checkShowSupportDialog() }

    binding.lookAllCycleStatisticsBtn.setOnClickListener(HomeFragmentClickListener(this, 11))
    binding.lookMoreBtn.setOnClickListener(HomeFragmentClickListener(this, 12))
    vm.cycleStatisticsLD.observe(this) {
      // Both null and empty lists hide the statistics block.
      if (it.isNullOrEmpty()) {
        binding.cycleStatisticsContainer.visibility = View.GONE
      } else {
        binding.cycleStatisticsContainer.visibility = View.VISIBLE

        homeCycleStatisticsAdapter.setList(it)
      }
    }

    vm.bookListLD.observe(this) {
      // A new adapter is created for every emission, so no state carries over from the previous
      // list.
      binding.bookRv.adapter = HomeBookListAdapter(it).apply {
        setClickItem(BookItemClickListener(this@HomeFragment))
      }
    }

    vm.menstrualPeriodInquireDialog.observe(this) {
      // The inquiry is skipped while the guide is showing or before the guide page has been
      // completed.
      if (isShowGuide() || !Configs.getInstance().getBoolean("showGuidePage")) {
        return@observe
      }
      if (it != 1) {
        val string =
          Configs.getInstance().getStringOrDefault("Menstrual_Record_Inquiry_v2", "")
        // The two inquiry types keep separate date keys, so each can appear once per day
        // independently.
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

}
