/*
 * Holds one cycle analysis report as immutable data: score and text fields sit beside nested
 * objects for days, regularity, flow, pain and symptoms, plus several CommonTitleBean lists.
 */
package com.raldador.aifemhealth.ui.detail.model.cycleanalysis

/**
 * No field has a default or is nullable, so every value must be supplied when building it.
 */
data class CycleAnalysBeanInfo(                // 周期分析报告实体
    val adviceList: List<CommonTitleBean>,
    val comparisonWithPeers: String,
    val conditionAnalysisList: List<CommonTitleBean>,
    val cycleAnalysis: String,
    val cycleDays: CycleDays,
    val cycleRegularity: CycleRegularity,
    val defaultConditionAnalysisList: List<CommonTitleBean>,
    val dysmenorrheaDegree: DysmenorrheaDegree,
    val menstrualDays: MenstrualDays,
    val menstrualFlow: MenstrualFlow,
    val peerAdvice: String,
    val recordSummary: List<RecordSummary>,
    val supplementaryInfoList: List<CommonTitleBean>,
    val symptomStatus: SymptomStatus,
    val textList: List<String>,
    val totalScore: String,
    val discoverId: Int
)
