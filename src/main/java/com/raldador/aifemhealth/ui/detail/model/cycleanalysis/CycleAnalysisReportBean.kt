/*
 * Pairs an untyped payload with a section type and main title, so one report section can be
 * carried as a single mutable object.
 */
package com.raldador.aifemhealth.ui.detail.model.cycleanalysis

import com.raldador.aifemhealth.ui.detail.model.CycleAnalysisReportEnum

/*
周期分析报告类
 */
class CycleAnalysisReportBean {
    var obj: Any? = null
    var type: CycleAnalysisReportEnum = CycleAnalysisReportEnum.ITEM_ONE
    var mainTitle: String = ""          // 主标题

    /**
     * This is the only constructor, so the property defaults above are always overwritten.
     */
    constructor(
        obj: Any?,
        type: CycleAnalysisReportEnum,
        mainTitle: String
    ) {
        this.obj = obj
        this.type = type
        this.mainTitle = mainTitle
    }

}
