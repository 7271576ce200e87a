/*
 * Builds the daily cycle report for a detail screen. initDate runs on the IO dispatcher, finds the
 * cycle for a given time, works out where the menstrual, follicular, ovulation and luteal windows
 * end, and stores the current phase, its day number and display strings in mutable fields. result
 * later reads those fields, copies them into the report's menstrualScience, and posts an ordered
 * list of report sections to dailyReportList. result only reads the fields, so initDate has to
 * finish first, or the cycle section carries the defaults of empty titles and zero days.
 */
package com.raldador.aifemhealth.ui.detail.viewmodel

import android.text.format.DateUtils
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.raldador.aifemhealth.bean.db.MenstrualRecord
import com.raldador.aifemhealth.ui.detail.DetailVM
import com.raldador.aifemhealth.ui.detail.model.DailyReportDataBean
import com.raldador.aifemhealth.ui.detail.model.DailyReportDataEnum
import com.raldador.aifemhealth.ui.detail.model.MenstrualReport
import com.raldador.aifemhealth.ui.detail.model.UserStateStepOne
import com.raldador.aifemhealth.utils.CycleEditUtils
import com.raldador.aifemhealth.utils.DateUtil
import com.raldador.aifemhealth.utils.MenstrualCycleCalculator
import com.raldador.aifemhealth.utils.Utils
import com.raldador.aifemhealth.utils.calculateMenstruationEndDate
import com.raldador.aifemhealth.utils.timestampToMonthDay
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.math.max

class UserDailyReportVM : DetailVM() {

    companion object {
        const val TAG = "UserDailyReportVM"
    }


    /**
     * Day number within the current phase, from MenstrualCycleCalculator; on the ovulation day it
     * stays 0 because initDate resets it before picking a branch.
     */
    var calculateDayInCycle = 0L

    var stepOneTitle = ""
    var stepOneSubTitle = ""
    /**
     * Phase code set by initDate: 1 menstrual, 2 follicular, 3 ovulation day, 4 luteal; it stays 0
     * until a cycle has been found.
     */
    var circleType = 0
    /**
     * Length in days of the current phase, from Utils.getDayDiff, or 1 on the ovulation day.
     */
    var curTypeCycleDay = 0

    /**
     * Receives the ordered section list built by result through postValue.
     */
    val dailyReportList = MutableLiveData<List<DailyReportDataBean>>()


    // 计算今日周期信息（第一步骤）
    fun initDate(currentTime: Long = System.currentTimeMillis()) {
        viewModelScope.launch(Dispatchers.IO) {
            // Only the first element of the pair is read; when it is null the coroutine ends
            // without touching any field, so values from an earlier call remain.
            val (cycle, nextCycle) = CycleEditUtils().getCyclePair(currentTime)

            if (cycle != null) {
                Log.d(TAG, "${cycle.startDate} -- ${cycle.menstrual}")

                /**
                 * 计算月经结束时间=月经开始时间+经期周期
                 * 计算卵泡结束时间=月经开始时间+卵泡周期
                 * 计算排卵日时间=卵泡结束时间+1天
                 * 计算黄体结束时间=排卵日时间+黄体周期
                 */
                val dateUtil = DateUtil()
                // 计算月经结束时间=月经开始时间+经期周期
                val endOfMenstruation = dateUtil.calculateMenstruationEndDate(
                    cycle.startDate!!,
                    cycle.menstrual ?: 0
                )
                // The follicular end is measured from the cycle start, not from the end of
                // menstruation, so follicular counts the menstrual days as well; the follicular
                // branch subtracts menstrual for the same reason.
                val endOfFollicle = dateUtil.calculateMenstruationEndDate(
                    cycle.startDate!!,
                    cycle.follicular ?: 0
                )
                // Ovulation falls exactly one day after the follicular end, and the luteal phase
                // is counted from this moment.
                val ovulationDay = endOfFollicle + 1 * DateUtils.DAY_IN_MILLIS
                val endOfLuteal = dateUtil.calculateMenstruationEndDate(
                    ovulationDay,
                    cycle.luteal ?: 0
                )

                // Reset so that the ovulation branch, which computes no day number, reports 0
                // instead of an older value.
                calculateDayInCycle = 0L
                Log.d(TAG, "$endOfMenstruation")
                // Branches are tested in phase order, so each later condition only sees times at
                // or after the boundary before it; everything after the ovulation window,
                // including times past endOfLuteal, falls into the luteal branch.
                when {
                    currentTime < endOfMenstruation -> {// 月经期
                        // 月经期天数
                        curTypeCycleDay = Utils.getDayDiff(
                            cycle.startDate!!,
                            endOfMenstruation
                        )
                        // 当前距离开始有多少天
                        calculateDayInCycle = MenstrualCycleCalculator.calculateDayInCycle(
                            cycle.startDate!!, endOfMenstruation, currentTime
                        )
                        circleType = 1
                        stepOneTitle = "月经期 第" + calculateDayInCycle + "天"
                        // The remaining days are clamped at 0: with menstrual 5, day 2 gives 3
                        // days left, while day 6 gives 0 rather than -1.
                        stepOneSubTitle =
                            "距离月经结束（${timestampToMonthDay(endOfMenstruation)}）还有${
                                max(
                                    0L,
                                    (cycle.menstrual ?: 0) - calculateDayInCycle
                                )
                            }天"

                        Log.d(TAG, "$stepOneTitle\n$stepOneSubTitle")
                    }

                    currentTime < endOfFollicle -> { // 卵泡期
                        val endTime = endOfFollicle
                        // 当前距离开始有多少天
                        calculateDayInCycle = MenstrualCycleCalculator.calculateDayInCycle(
                            endOfMenstruation, endTime, currentTime
                        )

                        // 卵泡期天数
                        curTypeCycleDay = Utils.getDayDiff(
                            endOfMenstruation,
                            endTime
                        )

                        circleType = 2

                        stepOneTitle =
                            "卵泡期 第" + calculateDayInCycle + "天"
                        // Example: follicular 14, menstrual 5 and day 3 of the follicular phase
                        // give 14 - 5 - 3 = 6 days left.
                        stepOneSubTitle =
                            "距离卵泡结束（${timestampToMonthDay(endTime)}）还有${
                                max(
                                    0L,
                                    (cycle.follicular
                                        ?: 0) - (cycle.menstrual ?: 0) - calculateDayInCycle
                                )
                            }天"
                        Log.d(TAG, stepOneTitle)
                        Log.d(TAG, "卵泡结束时间 ${Utils.getDateFromTimeMillis1(endTime)}")
                        Log.d(TAG, stepOneSubTitle)
                    }

                    // Covers the span from endOfFollicle up to one second before ovulationDay;
                    // with endOfFollicle at T, a time of T plus one hour lands here, while T + 86
                    // 400 000 ms goes to the luteal branch.
                    currentTime < ovulationDay - 1 * DateUtils.SECOND_IN_MILLIS -> { // 排卵日
                        stepOneTitle = "今天是排卵日"
                        curTypeCycleDay = 1
                        stepOneSubTitle =
                            ""
                        circleType = 3
                        Log.d(TAG, stepOneTitle)
                        Log.d(TAG, stepOneSubTitle)
                    }

                    else -> {   // 黄体期
                        val endTime = endOfLuteal
                        // 当前距离开始有多少天
                        calculateDayInCycle = MenstrualCycleCalculator.calculateDayInCycle(
                            ovulationDay, endTime, currentTime
                        )

                        // 黄体期天数
                        curTypeCycleDay = Utils.getDayDiff(
                            ovulationDay,
                            endTime
                        )

                        circleType = 4
                        stepOneTitle = "黄体期 第" + calculateDayInCycle + "天"
                        stepOneSubTitle =
                            "距离黄体期结束（${timestampToMonthDay(endTime)}）还有${
                                max(
                                    0L,
                                    (cycle.luteal ?: 0) - calculateDayInCycle
                                )
                            }天"

                        Log.d(TAG, stepOneTitle)
                        Log.d(TAG, stepOneSubTitle)
                    }
                }
            }
        }
    }

    // 报告数据组装
    override fun result(mr: Any?, rl: Any?) {
        // Casts to the nullable types; a null argument gives null, but an argument of any other
        // type throws ClassCastException.
        val menstrualReport = mr as MenstrualReport?
        val menstrualRecord = rl as MenstrualRecord?
        var list = ArrayList<DailyReportDataBean>()
        // With a null report nothing is posted, and dailyReportList keeps its previous list.
        menstrualReport?.let {
            if ((it.menstrualScience != null)) {
                // 第0位 周期情况
                it.menstrualScience!!.userStateStepOne = UserStateStepOne(stepOneTitle, stepOneSubTitle)
                it.menstrualScience!!.curDay = calculateDayInCycle.toInt()
                it.menstrualScience!!.circleType = circleType
                it.menstrualScience!!.curTypeCycleDay = curTypeCycleDay
                list.add(
                    DailyReportDataBean(
                        it.menstrualScience,
                        DailyReportDataEnum.USER_STATE,
                        "周期情况"
                    )
                )
            }
            // 月经周期不为空时才盛放
            menstrualRecord?.let { record ->
                if (!(record.menstrual.isNullOrEmpty())) {
                    /**
                     * The period section needs both a record with a non-empty menstrual value and
                     * a non-null myMenstrualSituation, which then receives the whole record.
                     */
                    if (it.myMenstrualSituation != null) {
                        // 经期情况
                        it.myMenstrualSituation!!.menstrual = record
                        list.add(
                            DailyReportDataBean(
                                it.myMenstrualSituation,
                                DailyReportDataEnum.USER_CONDITION,
                                "经期情况"
                            )
                        )
                    }
                }
            }
            // 症状分析
            if (!it.symptomAnalysis.isNullOrEmpty()) {
                list.add(
                    DailyReportDataBean(
                        it.symptomAnalysis,
                        DailyReportDataEnum.SYMPTOM_ANALYSIS,
                        "症状分析"
                    )
                )
            }
            // 第四位 生活建议
            if (it.lifeAdvice != null) {
                list.add(
                    DailyReportDataBean(
                        it.lifeAdvice,
                        DailyReportDataEnum.USER_LIFE,
                        "生活建议"
                    )
                )
            }
            // 第五位  书籍内容
            if (it.books != null) {
                list.add(
                    DailyReportDataBean(
                        it.books,
                        DailyReportDataEnum.MORE_RECOMMEND,
                        "更多内容推荐"
                    )
                )
            }
            // 第六位 占位
            list.add(
                DailyReportDataBean(null, DailyReportDataEnum.EMPTY, "")
            )
            // Every non-null report ends with the EMPTY entry, so the posted list is never empty;
            // postValue can be called from this background thread and delivers the list on the
            // main thread.
            dailyReportList.postValue(list)
        }
    }

}
