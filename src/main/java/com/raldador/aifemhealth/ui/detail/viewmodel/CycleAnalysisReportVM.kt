/*
 * Builds the report sections in two steps. updateCycleUi, an override of DetailVM's hook, computes
 * the statistics rows. result then turns the server's analysis into the section list posted to
 * mutableCycleAnalysisList. initDate should be called before the cycles arrive, since the rows'
 * ongoing check uses mCurrentTime.
 */
package com.raldador.aifemhealth.ui.detail.viewmodel

import androidx.lifecycle.MutableLiveData
import com.raldador.aifemhealth.bean.db.MenstrualCycle
import com.raldador.aifemhealth.ui.detail.DetailVM
import com.raldador.aifemhealth.ui.detail.model.CycleAnalysisReportEnum
import com.raldador.aifemhealth.ui.detail.model.cycleanalysis.CycleAnalysBeanInfo
import com.raldador.aifemhealth.ui.detail.model.cycleanalysis.CycleAnalysisReportBean
import com.raldador.aifemhealth.ui.detail.model.cycleanalysis.CycleAnalysisReportItemFour
import com.raldador.aifemhealth.ui.detail.model.cycleanalysis.CycleAnalysisReportItemOne
import com.raldador.aifemhealth.ui.detail.model.cycleanalysis.CycleAnalysisReportItemThree
import com.raldador.aifemhealth.ui.detail.model.cycleanalysis.CycleAnalysisReportItemTwo
import java.util.concurrent.CopyOnWriteArrayList

/**
 * 周期分析报告: the statistics of the reported cycle and the two before it, then the server's
 * analysis of the cycle in its parts.
 */
class CycleAnalysisReportVM : DetailVM() {

    val mutableCycleAnalysisList = MutableLiveData<List<CycleAnalysisReportBean>>()

    /** The time the report is opened for; the cycle holding it is the running one. */
    private var mCurrentTime = System.currentTimeMillis()

    /**
     * Replaced whole on each updateCycleUi and read by result, so result shows the rows from the
     * latest update.
     */
    private var cycleStatisticsList = CopyOnWriteArrayList<CycleAnalysisReportItemOne>()

    /**
     * Sets the time that decides which statistics row still reads as running; the default is the
     * moment this view model was created.
     */
    fun initDate(currentTime: Long) {
        mCurrentTime = currentTime
    }

    override fun updateCycleUi(menstrualCycleList: List<MenstrualCycle>, currentTime: Long) {
        super.updateCycleUi(menstrualCycleList, currentTime)
        // Sorted newest first; a missing start counts as 0 and sorts last.
        val sorted = menstrualCycleList.sortedByDescending { it.startDate ?: 0L }
        // Index of the newest cycle that starts at or before currentTime; -1 when every cycle
        // starts later.
        val index = sorted.indexOfFirst { (it.startDate ?: 0L) <= currentTime }
        cycleStatisticsList = getPreviousThreeElements(sorted, index).mapTo(CopyOnWriteArrayList()) {
            cycleStatisticsItem(it, mCurrentTime)
        }
    }

    // 报告数据组装
    override fun result(mr: Any?, rl: Any?) {
        // A null mr leaves only the statistics section and the trailing placeholder.
        val info = mr as CycleAnalysBeanInfo?
        val list = arrayListOf(CycleAnalysisReportBean(cycleStatisticsList, CycleAnalysisReportEnum.ITEM_ONE, "周期统计"))
        if (info != null) {
            list.add(
                CycleAnalysisReportBean(
                    CycleAnalysisReportItemTwo(
                        info.menstrualDays, info.cycleRegularity, info.dysmenorrheaDegree, info.menstrualFlow,
                        info.symptomStatus, info.cycleDays, info.totalScore, info.cycleAnalysis,
                        info.supplementaryInfoList, info.conditionAnalysisList, info.adviceList, info.textList,
                        info.discoverId
                    ), CycleAnalysisReportEnum.ITEM_TWO, "周期健康评分"
                )
            )
            list.add(
                CycleAnalysisReportBean(
                    CycleAnalysisReportItemThree(info.recordSummary, info.defaultConditionAnalysisList),
                    CycleAnalysisReportEnum.ITEM_THREE, "记录汇总"
                )
            )
            list.add(
                CycleAnalysisReportBean(
                    CycleAnalysisReportItemFour(info.comparisonWithPeers), CycleAnalysisReportEnum.ITEM_FOUR, "与同龄人对比"
                )
            )
        }
        // 占位
        list.add(CycleAnalysisReportBean(null, CycleAnalysisReportEnum.EMPTY, ""))
        // Posted with postValue so result may run off the main thread; the list always ends with
        // the EMPTY placeholder.
        mutableCycleAnalysisList.postValue(list)
    }
}
