/*
 * Runs the app's startup sequence on an IO coroutine. First it makes sure a device id is stored
 * under "umid". Next, it refreshes the token if LoginCache reports a login, otherwise it logs in.
 * Last, it starts syncing default chats and bot info. Credentials are saved into Configs, and
 * outcomes are reported through loginLD and through BizEvent and SplashLoginLDEvent on
 * EventBusHelper.
 */
package com.raldador.aifemhealth.user

import android.text.TextUtils
import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.raldador.aifemhealth.bean.LoginInfo
import com.raldador.aifemhealth.bean.repo.ChatRepo
import com.raldador.aifemhealth.eventbus.ChatEvent
import com.raldador.aifemhealth.net.Api
import com.raldador.aifemhealth.net.BizEvent
import com.raldador.aifemhealth.net.HttpMethods
import com.raldador.aifemhealth.net.SplashLoginLDEvent
import com.raldador.aifemhealth.utils.Configs
import com.raldador.aifemhealth.utils.DeviceUtil
import com.raldador.aifemhealth.utils.LogUtil
import com.raldador.aifemhealth.utils.UMengHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import eventbus.EventBusHelper

object AppBizInitHelper {
    /**
     * Time in milliseconds of the last start call that was let through, used to throttle repeated
     * calls.
     */
    private var requestTime: Long = 0
    private val mHttp: Api by lazy { HttpMethods.getApi() }
    /**
     * Only the refresh path posts here: 0 when the request returns (even if the response is not
     * ok), -1 when it throws.
     */
    val loginLD: MutableLiveData<Int> by lazy { MutableLiveData() }

    fun start() {
        // Calls less than 2000 ms after the last accepted one are dropped; for example, with
        // requestTime 10000 and now 11500 the difference is 1500, so it returns.
        if (System.currentTimeMillis() - requestTime < 2000) {
            return
        }
        requestTime = System.currentTimeMillis()
        // Each accepted call builds a fresh scope that nothing cancels, so the work outlives any
        // screen that triggered it.
        CoroutineScope(SupervisorJob() + Dispatchers.IO).launch {
            initUMid()
            val isNextStep = requestAppVersion()
            if (isNextStep) {
                if (LoginCache.isLogin) {
                    requestRefreshToken()
                } else {
                    requestLogin()
                }
                // Refresh and login are suspend calls that finish before this runs, so syncing
                // starts after credentials are handled.
                syncAllData()
            }
        }
    }

    private suspend fun initUMid() {
        // A non-empty stored umid means this step is already done.
        val curumid = Configs.getInstance().getStringOrDefault("umid", null)
        if (!curumid.isNullOrEmpty()) {
            return
        }

        var umid: String? = null
        // Up to 31 attempts with a 200 ms pause after each failure, about 6.2 seconds at most
        // before falling back.
        for (i in 0..30) {
            umid = UMengHelper.getUMID()
            if (umid.isNullOrEmpty()) {
                LogUtil.d(msg = "initUMid getUMID failed")
                delay(200)
            } else {
                LogUtil.d(msg = "initUMid getUMID ok umid:$umid")
                Configs.getInstance().putString("umid", umid)
                break
            }
        }
        // The fallback uses the Android ID, or the stored "uuid" when that is empty. Because umid
        // is empty in this branch, fallbackId is what gets stored.
        if (umid.isNullOrEmpty()) {
            val androidId = DeviceUtil.getAndroidId()
            val uuid = Configs.getInstance().getString("uuid")
            val fallbackId = if (TextUtils.isEmpty(androidId)) uuid else androidId
            LogUtil.d(msg = "initUMid 失败 androidId = $androidId || uuid = $uuid")
            Configs.getInstance().putString("umid", if (TextUtils.isEmpty(umid)) fallbackId else umid)
        }
    }


    private suspend fun requestAppVersion(): Boolean {
        return true
    }

    private suspend fun requestRefreshToken() {
        try {
            val data = mHttp.refreshToken()
            if (data.isOk) {
                val loginInfo = data.info
                if (loginInfo != null) {
                    // Configs takes the value first and the key second, matching getInt(0,
                    // "loginType") where 0 is the default.
                    Configs.getInstance().putInt(loginInfo.userId, "userId")
                    Configs.getInstance().putString("ttjz_accessToken", loginInfo.accessToken)
                    Configs.getInstance().putString("ttjz_refreshToken", loginInfo.refreshToken)
                    Configs.getInstance().saveLoginInfo(loginInfo)
                    EventBusHelper.getDefault().post(BizEvent(3))
                }
            }
            // Reached whether or not data.isOk held; only an exception leads to -1.
            loginLD.postValue(0)
            EventBusHelper.getDefault().post(SplashLoginLDEvent(0))
        } catch (e: Exception) {
            loginLD.postValue(-1)
            EventBusHelper.getDefault().post(SplashLoginLDEvent(-1))
        }
    }

    suspend fun requestLogin() {
        try {
            val json_data = JSONObject()
            var requestBodyString = ""
            // Defaults to 0 when unset and is written back only after a successful login.
            val loginType = Configs.getInstance().getInt(0, "loginType")
            try {
                val visitorCode: String? = UMengHelper.getUMidCache()
                val code: String? = Configs.getInstance().getString("code")
                val weixinCode: String? = Configs.getInstance().getString("openID")
                val qqAccessToken: String? = Configs.getInstance()
                    .getString("QQAccessToken")
                // Only non-empty credentials go into the body; loginType is always included.
                if (!TextUtils.isEmpty(visitorCode)) {
                    json_data.put("visitorCode", visitorCode)
                }
                if (!TextUtils.isEmpty(code)) {
                    json_data.put("code", code)
                }
                if (!TextUtils.isEmpty(weixinCode)) {
                    json_data.put("openId", weixinCode)
                }
                if (!TextUtils.isEmpty(qqAccessToken)) {
                    json_data.put("accessToken", qqAccessToken)
                }
                json_data.put("loginType", loginType)
                requestBodyString = json_data.toString()
            } catch (e: Exception) {
                e.printStackTrace()
                Log.d("yumi", e.message!!)
            }
            val mRequestBody: RequestBody =
                requestBodyString.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())

            val data = mHttp.loginV2(mRequestBody)
            if (data.isOk) {
                val loginInfo = data.info
                if (loginInfo != null) {
                    Configs.getInstance().putInt(loginInfo.userId, "userId")
                    Configs.getInstance().putString("ttjz_accessToken", loginInfo.accessToken)
                    Configs.getInstance().putString("ttjz_refreshToken", loginInfo.refreshToken)
                    Configs.getInstance().putInt(loginType,"loginType")
                    Configs.getInstance().saveLoginInfo(loginInfo)
                }
                // Posted on an ok response even when info is null, unlike the refresh path, which
                // posts BizEvent(3) only with non-null info.
                EventBusHelper.getDefault().post(BizEvent(2))
            }
            // Carries the server's status whether or not the response was ok.
            EventBusHelper.getDefault().post(SplashLoginLDEvent(data.status))
        }catch (e:Exception){
            // A thrown request reports 0, not the -1 the refresh path uses.
            EventBusHelper.getDefault().post(SplashLoginLDEvent(0))
        }
    }

    fun syncAllData(){
        // The two async blocks run side by side and nothing awaits them; bot-info errors are
        // caught and printed.
        CoroutineScope(Dispatchers.IO).launch {
            async {
                postUnSyncChatList()
            }
            async {
                try {
                    val mHttp = HttpMethods.getApi()
                    val data = mHttp.getBotInfo()
                    val info =data.info
                    if (data.isOk){
                        // Bot info is cached only for an ok response.
                        AIRoleInfoCache.saveBotInfo(info)
                    }
                }catch (e:Exception){
                    e.printStackTrace()
                }
            }
        }
    }

    private fun postUnSyncChatList() {
        // Launches its own scope, so the first async above finishes at once, before the inserts
        // run.
        CoroutineScope(Dispatchers.IO).launch {
            try { // 确保默认聊天记录存在
                ChatRepo.insertDefaultChat(47)
                ChatRepo.insertDefaultChat(13)
                ChatRepo.insertDefaultChat(14)
                ChatRepo.insertDefaultChat(22)
                // Posted only after all four inserts succeed; any exception skips the event
                // silently.
                EventBusHelper.getDefault().post(ChatEvent())
            } catch (e: Exception) {
            }
        }
    }
}
