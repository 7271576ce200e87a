/*
 * Each setter calls enable with its own position in ENTRIES, so the order of the array has to
 * match the setters. Enabling the chosen entry before disabling the rest means no step leaves
 * every entry disabled.
 */
package com.raldador.aifemhealth.utils

import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager

/**
 * Switches the launcher icon: SplashActivity itself carries the normal icon and the three
 * activity-aliases of the manifest the VIP ones; the chosen entry is enabled, then the others
 * disabled, so there is always one launcher entry.
 */
object ChangeIconUtil {
    /**
     * Full class names: index 0 is the default entry and indexes 1 to 3 are the aliases.
     */
    private val ENTRIES = arrayOf(
        "com.raldador.aifemhealth.ui.splash.SplashActivity",
        "com.raldador.aifemhealth.ui.splash.IconVip1",
        "com.raldador.aifemhealth.ui.splash.IconVip2",
        "com.raldador.aifemhealth.ui.splash.IconVip3"
    )

    fun setDefault(context: Context) = enable(context, 0)

    fun setAlias1(context: Context) = enable(context, 1)

    fun setAlias2(context: Context) = enable(context, 2)

    fun setAlias3(context: Context) = enable(context, 3)

    private fun enable(context: Context, index: Int) {
        val pm = context.packageManager
        // For example, index 2 gives the order 2, 0, 1, 3.
        val order = listOf(index) + ENTRIES.indices.filter { it != index }
        order.forEach {
            // DONT_KILL_APP keeps the running app alive while its components change.
            pm.setComponentEnabledSetting(
                ComponentName(context, ENTRIES[it]),
                if (it == index) PackageManager.COMPONENT_ENABLED_STATE_ENABLED else PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP
            )
        }
    }
}
