/*
 * Reads and writes one boolean under isDebug in Configs; both methods are JvmStatic, so Java
 * callers need no INSTANCE.
 */
package com.raldador.aifemhealth.utils

/** The debug switch (debug server and test ids); off unless switched on, and kept in Configs. */
object DebugHelper {
    private const val KEY_DEBUG = "isDebug"

    @JvmStatic
    fun isDebug(): Boolean = Configs.getInstance().getBoolean(KEY_DEBUG, false)

    @JvmStatic
    fun setIsDebug(debug: Boolean) {
        Configs.getInstance().putBoolean(KEY_DEBUG, debug)
    }
}
