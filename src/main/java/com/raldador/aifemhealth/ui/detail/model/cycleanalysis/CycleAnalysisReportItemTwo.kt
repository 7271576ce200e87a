/*
 * Holds one cycle-analysis report: category score objects, a total score, analysis text and titled
 * lists, all nullable so that fields can be filled in later.
 */
package com.raldador.aifemhealth.ui.detail.model.cycleanalysis

/**
 * Every property has a default, so a no-argument constructor exists; discoverId falls back to -1
 * rather than null.
 */
data class CycleAnalysisReportItemTwo(
    var menstrualDays: MenstrualDays? = null,
    var cycleRegularity: CycleRegularity? = null,
    var dysmenorrheaDegree: DysmenorrheaDegree? = null,
    var menstrualFlow: MenstrualFlow? = null,
    var symptomStatus: SymptomStatus? = null,
    var cycleDays: CycleDays? = null,
    var totalScore: String? = null,
    var cycleAnalysis: String? = null,
    var supplementaryInfoList: List<CommonTitleBean>? = null,
    var conditionAnalysisList: List<CommonTitleBean>? = null,
    var adviceList: List<CommonTitleBean>? = null,
    var textList: List<String>? = null,
    var discoverId: Int = -1

)
