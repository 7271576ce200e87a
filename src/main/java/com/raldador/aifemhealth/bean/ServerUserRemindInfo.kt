/*
 * Bundles a timestamp, a Remind list and a ServerUserRemindNext, each of which may be null.
 */
package com.raldador.aifemhealth.bean

import com.raldador.aifemhealth.bean.db.Remind

data class ServerUserRemindInfo(
    val lastTime: Long?,
    val list: List<Remind>?,
    val next: ServerUserRemindNext?
)
