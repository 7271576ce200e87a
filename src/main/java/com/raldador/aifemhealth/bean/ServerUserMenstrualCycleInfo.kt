/*
 * Bundles a timestamp, a MenstrualCycle list and a next-page descriptor, each of which may be
 * null.
 */
package com.raldador.aifemhealth.bean

import com.raldador.aifemhealth.bean.db.MenstrualCycle

data class ServerUserMenstrualCycleInfo(
    val lastTime: Long?,
    val list: List<MenstrualCycle>?,
    val next: ServerUserMenstrualCycleNext?
)
