/*
 * Builds a JSON object of device and app facts: fixed ids, OS release, lowercase model and brand,
 * package name, version info from Configs, a cached device id and a network type label. The
 * network label comes from the ConnectivityManager. It is none unless an active network is
 * available, and wifi when the wifi network is connected or connecting. Otherwise, when the mobile
 * network is connected or connecting, it is a 2g, 3g, 4g or mobile bucket chosen from the active
 * network's subtype.
 */
package com.raldador.aifemhealth.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Build
import android.telephony.TelephonyManager
import java.util.Locale
import org.json.JSONObject

object LocalConfig {

    fun getLocalConfig(context: Context): JSONObject {
        val jsonObj = JSONObject()
        jsonObj.put("gid", "-2")
        jsonObj.put("appId", "79")
        val sdk = Build.VERSION.RELEASE
        jsonObj.put("sv", sdk)
        jsonObj.put("pt", Build.MODEL.lowercase(Locale.getDefault()))
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        var netType = "none"
        if (connectivityManager != null) {
            val networkInfo = connectivityManager.activeNetworkInfo
            // With a null ConnectivityManager or no available active network, nt stays none.
            if (networkInfo != null && networkInfo.isAvailable) {
                var wifiNetworkState =
                    connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI)
                        ?.state
                if (wifiNetworkState != null && (wifiNetworkState == NetworkInfo.State.CONNECTED || wifiNetworkState == NetworkInfo.State.CONNECTING)) {
                    netType = "wifi"
                } else {
                    val mobileInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE)
                    if (mobileInfo != null) {
                        // The same variable now holds the mobile state, not the wifi state.
                        wifiNetworkState = mobileInfo.state
                        val name = mobileInfo.subtypeName
                        if (wifiNetworkState != null && (wifiNetworkState == NetworkInfo.State.CONNECTED || wifiNetworkState == NetworkInfo.State.CONNECTING)) {
                            // The bucket is picked from the active network's subtype, while name
                            // comes from the mobile network's subtype name. For example, an
                            // unrecognised subtype with name WCDMA gives 3g, and with any other
                            // name gives mobile. If mobile is neither connected nor connecting, nt
                            // stays none.
                            when (networkInfo.subtype) {
                                TelephonyManager.NETWORK_TYPE_GPRS, TelephonyManager.NETWORK_TYPE_EDGE, TelephonyManager.NETWORK_TYPE_CDMA, TelephonyManager.NETWORK_TYPE_1xRTT, TelephonyManager.NETWORK_TYPE_IDEN -> netType =
                                    "2g"
                                TelephonyManager.NETWORK_TYPE_UMTS, TelephonyManager.NETWORK_TYPE_EVDO_0, TelephonyManager.NETWORK_TYPE_EVDO_A, TelephonyManager.NETWORK_TYPE_HSDPA, TelephonyManager.NETWORK_TYPE_HSUPA, TelephonyManager.NETWORK_TYPE_HSPA, TelephonyManager.NETWORK_TYPE_EVDO_B, TelephonyManager.NETWORK_TYPE_HSPAP, TelephonyManager.NETWORK_TYPE_EHRPD -> netType =
                                    "3g"
                                TelephonyManager.NETWORK_TYPE_LTE -> netType = "4g"
                                else -> {
                                    netType = if (name.equals(
                                            "TD-SCDMA",
                                            ignoreCase = true
                                        ) || name.equals("WCDMA", ignoreCase = true) || name.equals(
                                            "CDMA2000",
                                            ignoreCase = true
                                        )
                                    ) {
                                        "3g"
                                    } else {
                                        "mobile"
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        jsonObj.put("nt", netType)
        // The did key is left out entirely when no cached id is available.
        val UMid = UMengHelper.getUMidCache()
        if (UMid != null) {
            jsonObj.put("did", UMid)
        }
        // Any exception while reading or narrowing the stored version code leaves versionCode out
        // of the object.
        try {
            jsonObj.put("versionCode",
                Configs.getInstance().getLong(0L, "versionCode").toInt()
            )
        } catch (e: Exception) {
        }
        val versionName = Configs.getInstance()
            .getString("versionName")
        // A null versionName is written as an empty string, so this key is always present.
        jsonObj.put("versionName", versionName ?: "")
        jsonObj.put("pack", context.packageName)
        jsonObj.put("ph", Build.BRAND.lowercase(Locale.getDefault()))
        return jsonObj
    }
}
