/*
 * Persists app settings through the Configs singleton, using Gson for objects and lists and
 * comma-joined text for the record lists. Each setter and getter pair shares a fixed key, except
 * the menstrual config methods, where the caller supplies the key. Getters fall back to defaults
 * when nothing usable is stored. The home visible mode is also copied into
 * MyApplication.visibilityMode on write, but the getter reads only the stored int.
 */
package com.raldador.aifemhealth.user

import android.text.TextUtils
import com.raldador.aifemhealth.base.MyApplication
import com.raldador.aifemhealth.bean.ChatClose
import com.raldador.aifemhealth.bean.HomeVisibleType
import com.raldador.aifemhealth.bean.db.MenstrualConfigGroup
import com.raldador.aifemhealth.bean.db.MenstrualConfigItem
import com.raldador.aifemhealth.utils.Configs
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

object ConfigCache {


    fun enableIsComeEnableDialog(){
    }

        /**
         * A null ChatClose is stored as an empty string, which isChatSupplementClose reads back as
         * false.
         */
        fun setChatSupplementCache(chatClose: ChatClose?) {
        if (chatClose != null) {
            Configs.getInstance().putString("chatClose", Gson().toJson(chatClose))
        } else {
            Configs.getInstance().putString("chatClose", "")
        }
    }


    val isChatSupplementClose: Boolean
        get() {
            // An empty or unparsable value makes Gson return null or throw, and either way the
            // catch falls through to false, so a missing setting means not closed.
            try {
                val json = Configs.getInstance().getStringOrDefault("chatClose", "")
                val chatClose = Gson().fromJson(json, ChatClose::class.java)
                return chatClose.isClose()
            } catch (e: java.lang.Exception) {
            }
            return false
        }



    fun setHomeVisibleMode(type: HomeVisibleType) {
        MyApplication.visibilityMode = type
        // Stores the enum ordinal, so reordering the HomeVisibleType constants changes what saved
        // values mean.
        Configs.getInstance().putInt(type.ordinal, "KEY_HOME_SHOW_VISIBILE_MODE")
    }

    fun getHomeVisibleMode(): HomeVisibleType {
        val mode = Configs.getInstance()
            .getInt(HomeVisibleType.NORMAL_TYPE.ordinal, "KEY_HOME_SHOW_VISIBILE_MODE")
        // Only the NORMAL_TYPE ordinal maps back to NORMAL_TYPE, and any other stored number
        // becomes CYCLE_TYPE; with nothing stored, the default ordinal yields NORMAL_TYPE.
        return if (mode == HomeVisibleType.NORMAL_TYPE.ordinal) {
            HomeVisibleType.NORMAL_TYPE
        } else HomeVisibleType.CYCLE_TYPE
    }


    fun setIsEventRedDotShow(isShow: Boolean) {
        Configs.getInstance().putBoolean("key_is_event_red_dot_show", isShow)
    }

    fun setIsShareRedDotShow(isShow: Boolean) {
        Configs.getInstance().putBoolean("key_is_share_red_dot_show", isShow)
    }


    /**
     * Both red dots count as shown until they are explicitly set to false.
     */
    fun isEventRedDotShow(): Boolean {
        return Configs.getInstance().getBoolean("key_is_event_red_dot_show", true)
    }

    fun isShareRedDotShow(): Boolean {
        return Configs.getInstance().getBoolean("key_is_share_red_dot_show", true)
    }



    fun loadMenstrualConfigItems(key: String): ArrayList<MenstrualConfigItem> {

        // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
        // MenstrualConfigItem objects rather than untyped maps.
        val listType = object : TypeToken<ArrayList<MenstrualConfigItem>>() {

        }.type

        var configItems =
            Gson().fromJson<ArrayList<MenstrualConfigItem>>(
                Configs.getInstance().getString(key),
                listType
            )

        // Gson returns null for null or empty input, so an unset key yields an empty list instead
        // of null.
        if (configItems == null) {
            configItems = ArrayList()
        }
        return configItems
    }

    fun saveMenstrualConfigItems(key: String, items: ArrayList<MenstrualConfigItem>) {
        val json = Gson().toJson(items)
        Configs.getInstance().putString(key, json)
    }

    fun setMenstrualConfigGroupList(
        key: String,
        menstrualConfigGroups: ArrayList<MenstrualConfigGroup>?
    ) {
        // Null and empty lists are both stored as an empty string, which
        // getMenstrualConfigGroupList reads back as an empty list.
        if (menstrualConfigGroups == null || menstrualConfigGroups.isEmpty()) {
            Configs.getInstance().putString(key, "")
            return
        }
        val json = Gson().toJson(menstrualConfigGroups)
        Configs.getInstance().putString(key, json)
    }


    fun getMenstrualConfigGroupList(key: String?): ArrayList<MenstrualConfigGroup> {
        if (key == null || key.isEmpty()) {
            return ArrayList<MenstrualConfigGroup>()
        }
        val jsonGroups = Configs.getInstance().getString(key)
        if (jsonGroups == null || jsonGroups.isEmpty()) {
            return ArrayList<MenstrualConfigGroup>()
        }
        val type: Type = object : TypeToken<ArrayList<MenstrualConfigGroup?>?>() {

        }.type
        return Gson().fromJson<ArrayList<MenstrualConfigGroup>>(jsonGroups, type)
    }

    fun setRecordHideList(showList: List<String>) {
        // Entries are joined with commas, so ["MOOD", "WATER"] becomes "MOOD,WATER"; an entry that
        // itself contains a comma would come back as two entries.
        val json = showList.joinToString(",")
        Configs.getInstance().putString("RECORD_HIDE_LIST", json)
    }


    fun setRecordShowList(showList: List<String>) {
        val json = showList.joinToString(",")
        Configs.getInstance().putString("RECORD_SHOW_LIST", json)
    }


    fun getRecordShowList(): List<String> {
        val json = Configs.getInstance().getString("RECORD_SHOW_LIST")
        // Saving an empty show list stores an empty string, so later reads return the default list
        // rather than nothing.
        if (json == null || json.isEmpty()) {
            return ConfigCache.getDefaultRecordShowList()
        }
        return json.split(",")
    }

    fun getRecordHideList(): List<String> {
        val json = Configs.getInstance().getString("RECORD_HIDE_LIST")
        if (json == null || json.isEmpty()) {
            return emptyList()
        }
        return json.split(",")
    }


    /**
     * These are the eleven record types returned whenever no show list is stored.
     */
    fun getDefaultRecordShowList(): List<String> {
        return listOf(
            "MENSTRUAL",
            "VAGINAL",
            "SYMPTOMS",
            "SEXUALLY",
            "MOOD",
            "MEDICINE",
            "TEMPERATURE",
            "WEIGHT",
            "WATER",
            "DIET",
            "EXERCISE"
        )
    }




    /**
     * default true
     */
    fun isShowAIGreetingBtn(): Boolean {
        val value: String = Configs.getInstance().getStringOrDefault("show_ai_chat_btn", "")
        // This is true only while nothing has been stored; once setShowAIGreetingBtn writes either
        // "like" or "dislike", it returns false.
        return TextUtils.isEmpty(value)
    }

    fun setShowAIGreetingBtn(isShow: Boolean) {
        // The same key backs isShowAIGreetingBtn and isAIGreetingLike, so one write both hides the
        // button and records the choice.
        Configs.getInstance().putString("show_ai_chat_btn", if (isShow) "like" else "dislike")
    }


    fun isAIGreetingLike(): Boolean {
        val value: String = Configs.getInstance().getStringOrDefault("show_ai_chat_btn", "")
        // An unset value counts as like, so this is false only after "dislike" has been written.
        return TextUtils.isEmpty(value) || value == "like"
    }
}
