/*
 * Stores the channel name in Configs and reads it back, returning "empty" when none was saved;
 * isHuawei compares the name ignoring case.
 */
package com.raldador.aifemhealth.utils

/** The install channel, read at start (MyApplication.initChannel) and kept in Configs. */
object ChannelUtil {
    private const val KEY_CHANNEL = "channel"

    fun saveChannel(channel: String) {
        Configs.getInstance().putString(KEY_CHANNEL, channel)
    }

    fun getChannel(): String = Configs.getInstance().getString(KEY_CHANNEL) ?: "empty"

    fun isHuawei(): Boolean = getChannel().equals("huawei", ignoreCase = true)
}
