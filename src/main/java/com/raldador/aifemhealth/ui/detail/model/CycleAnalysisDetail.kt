package com.raldador.aifemhealth.ui.detail.model

/**
 * 链接数据类
 * @param jump 跳转链接
 * @param title 标题
 * @param zoneJumpType 跳转类型
 */
data class CycleAnalysisDetail(
    val jump: String, val title: String, val zoneJumpType: String
)
