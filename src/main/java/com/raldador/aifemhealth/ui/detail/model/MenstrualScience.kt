package com.raldador.aifemhealth.ui.detail.model

/**
 * description ：生理周期与科学知识
 */
data class MenstrualScience(
    @Transient
    var userStateStepOne: UserStateStepOne, //用户状态
    @Transient
    var circleType: Int, //用户所处的周期类型
    @Transient
    var curDay: Int, //当前处于第几周期天
    @Transient
    var curTypeCycleDay: Int, //处于当前周期的第几天

    val hormone: String,
    val endometrium: String,
    val popularizedSymptoms: String,
    val secretions: String,
    val scienceAssocQuestions: MutableList<String>,
    val discoverId: Int
)
