package com.raldador.aifemhealth.bean

/**
 * 预测的下一个周期：开始时间与各阶段天数，由服务端 previewMenstrual 返回。
 */
data class PreviewCycle(
    var startDate: Long? = null,
    var cycle: Int? = null,
    var menstrual: Int? = null,
    var follicular: Int? = null,
    var luteal: Int? = null
)
