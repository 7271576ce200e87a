package com.raldador.aifemhealth.ui.calendar.bean

/**
 * Marks for calendar days by cycle phase; OVUALATION_DAYList_FLAG is separate from the ovulation
 * phase itself.
 */
enum class CalendarFlagDataType {
    FOLLICUAL_DAY_FLAG, // 卵泡期
    LUTEAL_DAY_FLAG, // 黄体期
    OVUALATION_DAY_FLAG, // 排卵期
    MENSTRUAL_DAY_FLAG, //经期
    OVUALATION_DAYList_FLAG // 推荐排卵日期
}
