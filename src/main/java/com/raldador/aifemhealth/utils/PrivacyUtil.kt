/*
 * Stores and reads the privacy-agreement flag in Configs under the key isAgreePrivacy, which
 * defaults to false.
 */
package com.raldador.aifemhealth.utils

/**
 * 隐私协议工具类
 */
object PrivacyUtil {

    /**
     * 是否同意了隐私协议
     */
    fun isCacheAgree() : Boolean {
        return Configs.getInstance().getBoolean("isAgreePrivacy", false)
    }

    /**
     * 保存同意隐私协议的状态
     */
    fun saveCacheAgree() {
        // The timestamp is held only in this object's memory, while the flag is written to
        // Configs.
        privacyAgreeTimeStamp = System.currentTimeMillis()
        Configs.getInstance().putBoolean("isAgreePrivacy", true)
    }

    /**
     * 同意隐私协议的时间戳
     */
    var privacyAgreeTimeStamp: Long? = null
}
