/*
 * Bundles a menstrual report's five sections; each is nullable, so any section may be absent.
 */
package com.raldador.aifemhealth.ui.detail.model

/**
 * The generated equals compares every section, including list contents.
 */
data class MenstrualReport(
    val myMenstrualSituation: MyMenstrualSituation?, //我的生理周期
    val menstrualScience: MenstrualScience?, //生理周期与科学知识
    val symptomAnalysis: MutableList<SymptomItem>?, //症状分析
    val lifeAdvice: LifeAdvice?, //生活建议
    val books: MutableList<Book>?
)
