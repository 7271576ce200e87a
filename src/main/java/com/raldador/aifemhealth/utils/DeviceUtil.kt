/*
 * Reads the Android ID through the application's content resolver, so MyApplication.app must be
 * set before the first call.
 */
package com.raldador.aifemhealth.utils

import android.annotation.SuppressLint
import android.provider.Settings
import com.raldador.aifemhealth.base.MyApplication

object DeviceUtil {
    /** The device's Android ID, or null when the system has none. */
    @SuppressLint("HardwareIds")
    fun getAndroidId(): String? =
        Settings.Secure.getString(MyApplication.app.contentResolver, Settings.Secure.ANDROID_ID)
}
