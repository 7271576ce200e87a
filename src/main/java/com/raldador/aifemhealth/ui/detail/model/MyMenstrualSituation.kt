package com.raldador.aifemhealth.ui.detail.model

import com.raldador.aifemhealth.bean.db.MenstrualRecord

/**
 * description ：我的生理周期
 */
data class MyMenstrualSituation(
    @Transient
    var menstrual: MenstrualRecord?, //生理周期记录
    val menstrualBloodVolume: String,
    val menstrualColor: String, //生理期颜色
    val dysmenorrheaDegree: String, //疼痛程度
)
