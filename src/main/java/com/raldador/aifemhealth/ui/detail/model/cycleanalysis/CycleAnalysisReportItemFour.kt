/*
 * Holds the peer-comparison text for one report section, null until it is set.
 */
package com.raldador.aifemhealth.ui.detail.model.cycleanalysis

data class CycleAnalysisReportItemFour(    // 周期分析报告第四项数据类（与同龄人对比）
    var comparisonWithPeers: String? = null
)
