/*
 * Pairs the current cycle's analysis item with a list of past cycle items.
 */
package com.raldador.aifemhealth.ui.analysis.holder

class CycleAnalysisData(
    var item: CycleAnalysisItem,        //本周期
    var itemList: ArrayList<CycleAnalysisItem>       //历史周期
)
