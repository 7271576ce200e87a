/*
 * Holds mutable values for one cycle entry of an analysis report, including an optional
 * MenstrualCycle and a callback taking an Int.
 */
package com.raldador.aifemhealth.ui.detail.model.cycleanalysis

import com.raldador.aifemhealth.bean.db.MenstrualCycle

/**
 * Every field has a default, so an empty instance can be built first and filled in later.
 */
data class CycleAnalysisReportItemOne(
        var curCycleTitle: String = "",
        var startEndTimeStr: String = "",
        var cycleInt: Int = 0,
        var periodDays: Int = 0,
        var delayOrAdvanceDays: String = "",
        var menstrualCycle: MenstrualCycle? = null,
        var block: (cycleInt: Int) -> Unit = {}
) {
}
