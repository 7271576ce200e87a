/*
 * Holds one analysis entry: a title, an optional icon, and a recorded count against a total count.
 */
package com.raldador.aifemhealth.ui.analysis.holder

class CycleAnalysisItem(
    var title: String,
    var icon: String? = null,           //如果同时有icon
    var num: Int = 0,                   //记录次数
    var total: Int = 0                  //总次数
)
