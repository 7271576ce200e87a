/*
 * Holds nullable record summaries and default condition-analysis title items for a cycle analysis
 * report.
 */
package com.raldador.aifemhealth.ui.detail.model.cycleanalysis

data class CycleAnalysisReportItemThree(
        var recordSummary: List<RecordSummary>? = null,// 记录摘要
        var defaultConditionAnalysisList: List<CommonTitleBean>? = null
) {
}
