package com.raldador.aifemhealth.ui.calendar.bean

/**
 * @param type 标记日期类型
 * @param textColor 文字颜色
 * @param isRecord 时候需要标识记录类型的标识
 * @param recordColor 记录的标识的颜色
 * @param isRecordSex 显示特殊的性生活标识
 * @param isPreviewCycle 预测的类型
 */
data class CalendarFlagData(
    val calendar: com.raldador.aifemhealth.ui.views.calendar.Calendar,
    val type: CalendarFlagDataType,
    val textColor: Int,
    val isRecord: Boolean = false,
    val recordColor: Int,
    var isRecordSex: Boolean = false,
    var isPreviewCycle: Boolean = false
)
