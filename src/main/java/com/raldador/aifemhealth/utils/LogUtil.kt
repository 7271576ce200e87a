/*
 * Logs messages at debug, error or info level through android.util.Log, splitting long text into
 * several entries. LOG is a global switch that each method checks first.
 */
package com.raldador.aifemhealth.utils

import android.util.Log

object LogUtil {
    private const val TAG = "aifemhealth"
    var LOG = true

    fun d(label: String? = null, cls: Class<*>? = null, msg: String?) {
        if (!LOG) return

        var log = msg
        // Tag order: a non-empty label, then the class's simple name, then the default tag.
        val tag = label.takeIf { !it.isNullOrEmpty() } ?: cls?.simpleName ?: TAG
        // Chunk length shrinks as the tag grows. With the default 11-character tag each entry
        // carries 1990 characters, so a 5000-character message is logged as 1990, 1990 and 1020.
        val maxLength = 2001 - tag.length

        // A null msg skips this loop and logs the text "null".
        while ((log?.length ?: 0) > maxLength) {
            Log.d(tag, " -->: ${log?.substring(0, maxLength)}")
            log = log?.substring(maxLength)
        }
        Log.d(tag, " -->: $log")
    }

    fun e(label: String? = null, cls: Class<*>? = null, msg: String?) {
        if (!LOG) return

        var log = msg
        val tag = label.takeIf { !it.isNullOrEmpty() } ?: cls?.simpleName ?: TAG
        val maxLength = 2001 - tag.length

        while ((log?.length ?: 0) > maxLength) {
            Log.e(tag, " -->: ${log?.substring(0, maxLength)}")
            log = log?.substring(maxLength)
        }
        Log.e(tag, " -->: $log")
    }

    fun i(label: String? = null, cls: Class<*>? = null, msg: String?) {
        if (!LOG) return

        var log = msg
        val tag = label.takeIf { !it.isNullOrEmpty() } ?: cls?.simpleName ?: TAG
        val maxLength = 2001 - tag.length

        while ((log?.length ?: 0) > maxLength) {
            Log.i(tag, " -->: ${log?.substring(0, maxLength)}")
            log = log?.substring(maxLength)
        }
        Log.i(tag, " -->: $log")
    }
}
