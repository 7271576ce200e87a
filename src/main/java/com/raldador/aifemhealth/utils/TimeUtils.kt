/*
 * Parses a date string into epoch milliseconds at local midnight. On bad input it falls back to
 * the current time instead of throwing.
 */
package com.raldador.aifemhealth.utils

import java.text.SimpleDateFormat
import java.util.Locale

object TimeUtils {
    /** A "yyyy-MM-dd" date (anything after it is ignored) as the timestamp of its midnight; unreadable text gives now. */
    fun convertTimeToTimestamp(date: String): Long = try {
        SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).parse(date)?.time ?: System.currentTimeMillis()
    } catch (e: Exception) {
        System.currentTimeMillis()
    }
}
