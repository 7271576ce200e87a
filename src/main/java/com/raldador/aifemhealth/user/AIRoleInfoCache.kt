/*
 * Exposes the stored bot configuration, saved as JSON under the bot_info key in Configs, with
 * fallback values for each field. Every getter re-reads and re-parses that JSON, so values reflect
 * the latest saveBotInfo. The active bot is the first role whose inUse is 1.
 */
package com.raldador.aifemhealth.user

import com.raldador.aifemhealth.bean.BotInfo
import com.raldador.aifemhealth.bean.RespBotInfo
import com.raldador.aifemhealth.utils.Configs
import com.google.gson.Gson

object AIRoleInfoCache {
    fun getAIName(): String = currentBotInfo?.roleName ?: "你的AI健康小助手"
    val backgroundImage: String?
        get() {
            val currentBotInfo = currentBotInfo
            return if (currentBotInfo != null) {
                // Mode 2 uses the bot's icon name with a _back suffix. Other modes use the
                // user-chosen image, and no active bot gives an empty string.
                if (currentBotInfo.modeType == 2) {
                    "${currentBotInfo.icon}_back"
                } else {
                    customBackgroundImage
                }
            } else {
                ""
            }
        }
    val backgroundMode: Int get() = currentBotInfo?.modeType ?: 1
    val currentBotInfo: BotInfo?
        get() {
            try {
                respBotInfo?.roleList?.forEach {
                    if (it.inUse == 1) {
                        return it
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return null
        }
    val customBackgroundImage get() = Configs.getInstance().getStringOrDefault("BOT_SET_BACKGROUND_SRC", "")
    val icon get() = currentBotInfo?.icon
    val persona get() = currentBotInfo?.persona ?: "幽默高情商"
    val relation get() = currentBotInfo?.relation ?: "贴心男友"
    val respBotInfo: RespBotInfo?
        get() {
            var respBotInfo: RespBotInfo? = null
            try {
                val respBotInfoStr = Configs.getInstance().getStringOrDefault("bot_info", null)
                // If parsing fails, the error is printed and null is returned, so dependent
                // getters use their defaults.
                respBotInfo = Gson().fromJson(respBotInfoStr, RespBotInfo::class.java)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return respBotInfo
        }
    val roleNameMe: String get() = currentBotInfo?.aiName ?: "主人"
    /**
     * Also true when nothing is stored, because null is not equal to 0.
     */
    val isDefaultBot: Boolean get() = respBotInfo?.isDefault != 0
    fun saveBotInfo(respBotInfo: RespBotInfo?) {
        if (respBotInfo != null) {
            Configs.getInstance().putString("bot_info", Gson().toJson(respBotInfo))
        } else {
            // An empty string makes respBotInfo read back as null.
            Configs.getInstance().putString("bot_info", "")
        }
    }

    fun saveCustomBackgroundImage(path: String) {
        Configs.getInstance().putString("BOT_SET_BACKGROUND_SRC", path)
    }

}
