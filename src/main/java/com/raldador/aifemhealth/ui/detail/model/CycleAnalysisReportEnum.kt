package com.raldador.aifemhealth.ui.detail.model

/**
 * One value per section of the cycle analysis report; EMPTY marks a report with no data.
 */
enum class CycleAnalysisReportEnum {
    ITEM_ONE,   //问题数量分析
    ITEM_TWO,   //问题出现率
    ITEM_THREE, //其他情况
    ITEM_FOUR,  //不同周期阶段
    ITEM_FIVE,   //不同医生
    EMPTY       //没数据
}
