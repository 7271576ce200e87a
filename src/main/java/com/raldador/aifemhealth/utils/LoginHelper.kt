/*
 * Classifies server status codes that call for logging in again, and prepares the device token
 * request. The three code checks overlap: isNeedReLogin accepts both codes, while isMustThirdLogin
 * and isTokenExpire each accept one. Callers can therefore test the broad case first and then pick
 * the specific one.
 */
package com.raldador.aifemhealth.utils

import android.content.Context
import com.raldador.aifemhealth.net.Api
import com.raldador.aifemhealth.net.HttpMethods
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

object LoginHelper {

    /**
     * Created from HttpMethods on first access.
     */
    private val mApi: Api by lazy { HttpMethods.getApi() }

    //如check Token时出现2002002或2002003的错误码,则需要重新登陆
    fun isNeedReLogin(status: Int?):Boolean {
        // A null status, like any unlisted code, returns false.
        return when (status) {
            2002002 -> true
            2002003 -> true
            else -> false
        }
    }

    //如check Token时出现2002002的错误码, 则需要重新用三方登陆
    fun isMustThirdLogin(status: Int?):Boolean {
        return when (status) {
            2002002 -> true
            else -> false
        }
    }

    //如check Token时出现2002003的错误码, toke过期, 需要重新登陆
    fun isTokenExpire(status: Int?):Boolean {
        return when (status) {
            2002003 -> true
            else -> false
        }
    }

    //特别的错误码处理
    fun specialErrorCheck(code: Int?, message: String?): Boolean {
        // message is not read; the result depends on code alone and matches isNeedReLogin.
        return when (code) {
            2002002 -> true
            2002003 -> true
            else -> false
        }
    }

    //登陆
    fun startLoginPage(
        context: Context?,
        isShowNoLogin: Boolean = true
    ) {
    }

    //更新DeviceToken
    fun updateDeviceToken(deviceToken: String) {
        // Runs in a fresh IO-dispatcher scope that nothing holds, so the caller neither waits for
        // it nor can cancel it, and every exception inside is swallowed.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                var json = ""
                // If building the JSON fails, json stays an empty string and the body is built
                // from that.
                try {
                    val jsObjct = JSONObject()
                    jsObjct.put("deviceToken", deviceToken)
                    json = jsObjct.toString()
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
                val MEDIA_TYPE_JSON: MediaType? =
                     "application/json; charset=utf-8".toMediaTypeOrNull()
                val body: RequestBody = json.toRequestBody(MEDIA_TYPE_JSON)
                HttpMethods.getApi()
            } catch (e: Exception) {

            }
        }
    }
}
