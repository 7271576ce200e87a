/*
 * One daily report row: an untyped payload obj, a DailyReportDataEnum type and a title, all
 * reassignable.
 */
package com.raldador.aifemhealth.ui.detail.model

open class DailyReportDataBean(
    var obj: Any?,
    var type: DailyReportDataEnum,
    var mainTitle: String
){
    init {
        var dailyReportEnum : DailyReportDataEnum = DailyReportDataEnum.USER_STATE
    }
}
