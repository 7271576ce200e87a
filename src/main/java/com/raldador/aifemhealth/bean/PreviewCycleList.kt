package com.raldador.aifemhealth.bean

/**
 * previewMenstrual 的结果，缓存于 Configs 的 "preview2"；uuid 是预测周期在详情页中的 id。
 */
data class PreviewCycleList(
    var uuid: String? = null,
    var nextCycle: PreviewCycle? = null
)
