/*
 * Reports whether the active network claims internet capability.
 */
package com.raldador.aifemhealth.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

import com.raldador.aifemhealth.base.MyApplication

object NetworkUtil {

    /**
     * 判断当前是否有可用的网络
     */
    fun isNetworkAvailable(context: Context? = MyApplication.getAppContext()): Boolean {
        // The default is the application context. A null context returns false, and with no active
        // network the capabilities are null, which also gives false.
        context?.apply {
            val connectivityManager =
                getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val networkCapabilities =
                connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
            return networkCapabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                ?: false
        }
        return false
    }
}
