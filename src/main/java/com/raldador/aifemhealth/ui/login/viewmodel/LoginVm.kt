/*
 * Runs the login-or-bind request and the last-login-type query, and reports their outcomes through
 * LiveData. doLoginOrBind builds a JSON body from cached credentials and sends it to loginV2 or to
 * bind, depending on isBind. On success it stores the tokens and login info, may turn off the
 * guide flag, posts events, starts the data sync and signals loginOrBindOkLD. On failure it posts
 * to loginOrBindErrorLD or to errorLD. Callers set isBind before calling doLoginOrBind.
 */
package com.raldador.aifemhealth.ui.login.viewmodel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.raldador.aifemhealth.base.BaseViewModel
import com.raldador.aifemhealth.base.MyException
import com.raldador.aifemhealth.net.BizEvent
import com.raldador.aifemhealth.net.HttpMethods
import com.raldador.aifemhealth.net.SplashLoginEvent
import com.raldador.aifemhealth.ui.guide.DEFAULT_GUIDE_TAG
import com.raldador.aifemhealth.user.AppBizInitHelper
import com.raldador.aifemhealth.user.LoginCache
import com.raldador.aifemhealth.utils.Configs
import com.raldador.aifemhealth.utils.UMengHelper
import eventbus.EventBusHelper
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

class LoginVm : BaseViewModel() {

    var isFromQuit = false

    val loginOrBindOkLD by lazy { MutableLiveData<Unit>() }
    /**
     * Carries the loginType whose bind attempt failed with status 17011, so the observer knows
     * which method to handle.
     */
    val loginOrBindErrorLD by lazy { MutableLiveData<Int>() }

    fun doLoginOrBind(loginType: Int) {
        launch {
            val jsonObject = JSONObject()
            val visitorCode = UMengHelper.getUMidCache()
            val authorizedCode = Configs.getInstance().getString("code")
            val qqOpenId = Configs.getInstance().getString("openID")
            val qqAccessToken = Configs.getInstance().getString("QQAccessToken")
            // Empty or null values are left out, so the body only holds the keys that are present;
            // loginType is always added.
            if (!TextUtils.isEmpty(visitorCode)) jsonObject.put("visitorCode", visitorCode)
            if (!TextUtils.isEmpty(authorizedCode)) jsonObject.put("code", authorizedCode)
            if (!TextUtils.isEmpty(qqOpenId)) jsonObject.put("openId", qqOpenId)
            if (!TextUtils.isEmpty(qqAccessToken)) jsonObject.put("accessToken", qqAccessToken)
            jsonObject.put("loginType", loginType)
            val body = jsonObject.toString()
            val requestBody = body.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
            // bind state at request time decides the error handling below
            val bind = isBind
            val result = if (!bind) {
                //非绑定
                HttpMethods.getApi().loginV2(requestBody)
            } else {
                //绑定
                HttpMethods.getApi().bind(requestBody)
            }

            if (result.isOk) {
                val loginInfo = result.info
                if (loginInfo != null) {
                    val configs = Configs.getInstance()
                    // The arguments go value then key here, the reverse of the putString calls
                    // below.
                    configs.putInt(loginInfo.userId, "userId")
                    configs.putString("ttjz_accessToken", loginInfo.accessToken)
                    configs.putString("ttjz_refreshToken", loginInfo.refreshToken)
                    configs.putInt(loginType, "loginType")
                    configs.saveLoginInfo(loginInfo)

                    val userInfo = loginInfo.user
                    if (userInfo != null) {

                        // A null counts as invalid. For example, cycle=null and menstrual=28 gives
                        // true, so the guide flag is set to false. cycle=0 and menstrual=0 leaves
                        // the flag unchanged.
                        val isCycleOrMenstrualValid =
                            (userInfo.cycle?.let { it > 0 } ?: false) || (userInfo.menstrual?.let { it > 0 } ?: false)

                        if (isCycleOrMenstrualValid) {
                            println("周期或经期有效")
                            configs.putBoolean(DEFAULT_GUIDE_TAG, false) // 是否显示引导
                        } else {
                            //当cycle<=0 且 menstrual<=0 的时候认定为无效状态
                            println("周期和经期均无效")
                        }

                    }

                }

                // These events, the sync and the success signal run whenever isOk is true, even
                // when info or user is null.
                EventBusHelper.getDefault().post(BizEvent(4))
                EventBusHelper.getDefault().post(SplashLoginEvent(2))

                //发送同步数据
                AppBizInitHelper.syncAllData()
                loginOrBindOkLD.postValue(Unit)
            } else {
                // Status 17011 gets this path only during a bind. During a plain login the same
                // status falls through to errorLD with the server message.
                if (result.status == 17011 && bind) {
                    loginOrBindErrorLD.postValue(loginType)
                } else {
                    errorLD.postValue(MyException(message = result.msg))
                }
            }
        }
    }

    /**
     * Returns null when no user is cached.
     */
    fun getHeadImg(): String? {
        return LoginCache.getUser()?.headImage
    }

    /**
     * Read once, at the start of each doLoginOrBind call.
     */
    var isBind = false
    var isExpire = false
    var statusError = 0

    /**
     * 记录上次使用的登录哪个登录方式
     */
    val loginLastTypeLD by lazy { MutableLiveData<Int>() }

    /**
     * 查询上次使用的登录哪个登录方式
     */
    fun queryLastLoginTypeRequest() {
        // Sends an empty JSON object. A failed result or null info leaves loginLastTypeLD
        // unchanged and posts no error.
        launch {
            val body = JSONObject().toString()
            val requestBody = body.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
            val result = HttpMethods.getApi().queryLoginTypeByDeviceId(requestBody)
            if (result.isOk) {
                val bean = result.info
                bean?.also {
                    loginLastTypeLD.postValue(it.lastLogin)
                }
            }
        }
    }


}
