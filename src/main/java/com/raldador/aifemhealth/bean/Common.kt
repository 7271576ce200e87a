/*
 * Mutable holder of counters, ids and timestamps in which every field may be null, and shutUp is
 * untyped Any.
 */
package com.raldador.aifemhealth.bean

data class Common(
    var adNumber: Int?,
    var interactUpdateDt: Int?,
    var loginTimes: Int?,
    var lotteryNumber: Int?,
    var maxMessageId: Long?,
    var refreshAccount: Long?,
    var shutUp: Any?,
    var sysDt: Long?
)
