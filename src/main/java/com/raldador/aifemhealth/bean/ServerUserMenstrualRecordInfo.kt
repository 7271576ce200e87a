/*
 * Has the same shape as ServerUserMenstrualCycleInfo but holds MenstrualRecord rows and reuses
 * ServerUserMenstrualCycleNext.
 */
package com.raldador.aifemhealth.bean

import com.raldador.aifemhealth.bean.db.MenstrualRecord

data class ServerUserMenstrualRecordInfo(
    val lastTime: Long?,
    val list: List<MenstrualRecord>?,
    val next: ServerUserMenstrualCycleNext?
)
