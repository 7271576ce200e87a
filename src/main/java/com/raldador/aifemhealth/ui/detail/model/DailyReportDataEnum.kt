package com.raldador.aifemhealth.ui.detail.model

/**
 * One value per section of the daily report; EMPTY marks an item with a problem.
 */
enum class DailyReportDataEnum {
    USER_STATE,         //日报-您的状态
    USER_CONDITION,     //日报-您的状况
    SYMPTOM_ANALYSIS,   //日报-不适症状分析
    USER_LIFE,          //日报-生活提醒
    MORE_RECOMMEND,     //日报-更多推荐
    EMPTY               //有问题
}
