/*
 * Matches ServerUserMenstrualCycleNext field for field, and all four fields are non-null.
 */
package com.raldador.aifemhealth.bean

data class ServerUserRemindNext(
    val isLast: Boolean,
    val page: String,
    val size: Long,
    val startTime: Long
)
