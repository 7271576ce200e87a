package com.raldador.aifemhealth.eventbus

/**
 * Holds selectTime as a Long, which data class equality, hashing and copy all use.
 */
data class HomeSelectTimeEvent(
    val selectTime:Long
)
