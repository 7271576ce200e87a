/*
 * Immutable holder for one list item's text, icon and id fields; contentIcon and parent1Id are
 * untyped and default to null.
 */
package com.raldador.aifemhealth.bean.repo

data class HomeMenstrualHealthListDetail(
    val answerTime: String,
    val contentBody: String,
    val contentIcon: Any? = null,
    val icon: String,
    val id: Long,
    val jump: Long,
    val parent1Id: Any? = null,
    val parent2Id: Long,
    val subtitle: String,
    val summary: String,
    val title: String,
    val zoneJumpType: Long
)
