package com.raldador.aifemhealth.utils

import com.google.gson.Gson
import com.raldador.aifemhealth.bean.LoginInfo
import com.tencent.mmkv.MMKV

/**
 * The app's settings store, over MMKV. Setters that take the value first (putInt, putLong) keep the
 * argument order their callers use.
 */
class Configs private constructor() {

    private val kv: MMKV get() = MMKV.defaultMMKV()

    fun getString(key: String): String? = kv.decodeString(key, null)

    fun getStringOrDefault(key: String, defaultValue: String?): String? = kv.decodeString(key, defaultValue)

    fun putString(key: String, value: String?) {
        kv.encode(key, value)
    }

    fun getBoolean(key: String, defaultValue: Boolean = false): Boolean = kv.decodeBool(key, defaultValue)

    fun putBoolean(key: String, value: Boolean) {
        kv.encode(key, value)
    }

    fun getInt(key: String): Int = kv.decodeInt(key, 0)

    fun getInt(defaultValue: Int, key: String): Int = kv.decodeInt(key, defaultValue)

    fun putInt(value: Int, key: String) {
        kv.encode(key, value)
    }

    fun getLong(key: String): Long = kv.decodeLong(key, 0L)

    fun getLong(defaultValue: Long, key: String): Long = kv.decodeLong(key, defaultValue)

    fun putLong(value: Long, key: String) {
        kv.encode(key, value)
    }

    fun removeValuesForKeys(keys: Array<String>) {
        kv.removeValuesForKeys(keys)
    }

    /** The login is kept as JSON under "loginInfo"; null clears it. */
    fun saveLoginInfo(loginInfo: LoginInfo?) {
        putString(KEY_LOGIN_INFO, loginInfo?.let { Gson().toJson(it) })
    }

    fun getLoginInfo(): LoginInfo? =
        getString(KEY_LOGIN_INFO)?.let { Gson().fromJson(it, LoginInfo::class.java) }

    companion object {
        private const val KEY_LOGIN_INFO = "loginInfo"
        private const val IMG_ROOT = "https://cdn.example/"

        // The states of the period-start prompt on Home (MyApplication.dialogShow)
        const val Menstrual_Record = 1
        const val Menstrual_Record_Inquiry = 2
        const val Menstrual_Record_ISCOME = 3

        private val instance = Configs()

        @JvmStatic
        fun getInstance(): Configs = instance

        /** A server image path made absolute; a full URL is kept as it is. */
        @JvmStatic
        fun getImgUrl(path: String): String = if (path.startsWith("http")) path else IMG_ROOT + path
    }
}
