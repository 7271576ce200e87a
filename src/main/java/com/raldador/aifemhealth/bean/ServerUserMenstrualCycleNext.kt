/*
 * Holds four non-null fields: a last-page flag, a page string, a size and a start time.
 */
package com.raldador.aifemhealth.bean

data class ServerUserMenstrualCycleNext(
    val isLast: Boolean,
    val page: String,
    val size: Long,
    val startTime: Long
)
