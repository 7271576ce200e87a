/*
 * Tries to log the user in again without a login screen after the token expires. This is attempted
 * only when the stored loginType is 0. Inside launch, it builds a JSON body from cached
 * identifiers and calls loginV2. On success it stores the new user id, tokens and login info, then
 * posts finishPageLD and syncs data. On failure, or for any other loginType, it posts loginPageLD.
 */
package com.raldador.aibookkeeping.ui.token_expire

import androidx.lifecycle.MutableLiveData
import com.raldador.aifemhealth.base.BaseViewModel
import com.raldador.aifemhealth.net.HttpMethods
import com.raldador.aifemhealth.user.AppBizInitHelper
import com.raldador.aifemhealth.utils.Configs
import com.raldador.aifemhealth.utils.UMengHelper
import android.text.TextUtils
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

class TokenExpireVM : BaseViewModel() {

    /**
     * Emits Unit with no payload; TokenExpireActivity observes it to switch to the login screen.
     */
    val loginPageLD by lazy {
        MutableLiveData<Unit>()
    }

    /**
     * 重新登陆
     */
    fun reLogin() {
        // Any value other than 0 skips the network call and goes straight to the login page.
        val loginType = Configs.getInstance().getInt(0, "loginType")
        if (loginType == 0) {
            launch {
                // token过期 需要重新获取
                val requestJson = JSONObject()
                // If building the JSON throws, the body becomes an empty string and the request is
                // still sent, leaving the server reply to decide.
                val requestBodyJson = try {
                    val visitorCode = UMengHelper.getUMidCache()
                    val code = Configs.getInstance().getString("code")
                    val openId = Configs.getInstance().getString("openID")
                    val qqAccessToken = Configs.getInstance().getString("QQAccessToken")
                    // Each identifier is added only when non-empty. For example, with only a
                    // visitor code cached, the body is visitorCode plus loginType.
                    if (!TextUtils.isEmpty(visitorCode)) {
                        requestJson.put("visitorCode", visitorCode)
                    }
                    if (!TextUtils.isEmpty(code)) {
                        requestJson.put("code", code)
                    }
                    if (!TextUtils.isEmpty(openId)) {
                        requestJson.put("openId", openId)
                    }
                    if (!TextUtils.isEmpty(qqAccessToken)) {
                        // The cached QQAccessToken value is sent under the key accessToken.
                        requestJson.put("accessToken", qqAccessToken)
                    }
                    requestJson.put("loginType", loginType)
                    requestJson.toString()
                } catch (e: Exception) {
                    e.printStackTrace()
                    ""
                }
                val requestBody = requestBodyJson.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                val loginData = HttpMethods.getApi().loginV2(requestBody)
                if (loginData.isOk) {
                    // If info is null, nothing is saved, but the page still finishes and the sync
                    // still runs.
                    loginData.info?.run {
                        Configs.getInstance().putInt(userId, "userId")
                        Configs.getInstance().putString("ttjz_accessToken", accessToken)
                        Configs.getInstance().putString("ttjz_refreshToken", refreshToken)
                        Configs.getInstance().putInt(loginType, "loginType")
                        Configs.getInstance().saveLoginInfo(this)
                    }
                    // postValue can be called from any thread, and the event is posted before
                    // syncAllData is called.
                    finishPageLD.postValue(Unit)
                    AppBizInitHelper.syncAllData()
                } else {
                    loginPageLD.postValue(Unit)
                }
            }
        } else {
            loginPageLD.postValue(Unit)
        }
    }

    val finishPageLD by lazy {
        MutableLiveData<Unit>()
    }

}
