package com.raldador.aifemhealth.ui.detail.model

/**
 * description ：生活建议
 */
data class LifeAdvice(
    val sexAdvice: String,  //性生活建议
    val dietAdvice: String, //饮食建议
    val skinCareSuggestion: String, //护肤建议
    val exerciseAdvice: String, //运动建议
    val overallEvaluation: String, //整体（生活习惯）评价
    val textList: MutableList<String>,
    val discoverId: Int
)
