/*
 * Handles QQ and WeChat login for the app. initQQ stores a result listener in a shared field,
 * creates or reuses the QqSdk singleton, and starts QQ login, passing a channel number read from
 * the installed APK when one is present. The host activity has to forward its results to
 * onActivityResult, which picks a listener from the registry by request code or falls back to the
 * one stored by initQQ, then maps the returned intent to onComplete, onError or onCancel.
 * initWechat sends a WeChat authorization request, and onNewIntent reads the WeChat reply's
 * err_code and code.
 */
package com.raldador.aifemhealth.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import app.util.AppContextHolder
import auth.AuthAgent
import channel.ChannelInfoReader
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import loginstate.AuthState
import org.json.JSONException
import org.json.JSONObject
import qqsdk.QqError
import qqsdk.QqSdk
import qqsdk.QqUiListener
import sdklog.OpenSdkLog
import sdkreport.HttpReporter
import sdkutil.ConfigManager
import sdkutil.FileUtils
import uilistener.ListenerRegistry
import java.io.File
import java.io.RandomAccessFile
import java.util.Properties

object SocialHelper {
    /**
     * Set by initQQ and read by onActivityResult as its fallback listener, so initQQ has to run
     * before QQ results arrive.
     */
    private var mIUiListener2: QqUiListener? = null
    private var mIWXAPI : IWXAPI? = null
    private var mTencent: QqSdk? = null

    fun initQQ(activity: Activity, appId: String, callback: ((String ,String)->Unit)? = null) {

        // onComplete takes access_token and openid from the JSON response and passes them to the
        // caller's callback; a missing field is only printed, and the callback is then not called.
        mIUiListener2 = object : QqUiListener {
            override fun onComplete(response: Any) {
                try {

                    //成功登录后的回调
                    val token = (response as JSONObject).getString("access_token")
                    val openId = response.getString("openid")
                    callback?.invoke(token, openId)

                } catch (e: JSONException) {
                    e.printStackTrace()
                }

            }

            override fun onError(uiError: QqError) {
                //登录失败的回调
                ToastUtils.show("登录失败")
            }

            override fun onCancel() {
                //登录取消的回调
                ToastUtils.show("取消登录")
            }

            fun onWarning(warningCode: Int) {
                //登录失败的回调
                ToastUtils.show("登录失败")
            }
        }

        //创建实例
        mTencent = synchronized(QqSdk::class.java) {
            AppContextHolder.context = activity.applicationContext
            OpenSdkLog.info("openSDK_LOG.Tencent", "createInstance()  -- start, appId = $appId")
            if (TextUtils.isEmpty(appId)) {
                OpenSdkLog.warn("openSDK_LOG.Tencent", "appId should not be empty!")
                null
            } else {
                val current = QqSdk.instance
                if (current == null) {
                    QqSdk.instance = QqSdk(appId, activity)
                } else if (appId != current.appId) {
                    QqSdk.instance.release()
                    QqSdk.instance = QqSdk(appId, activity)
                }
                if (QqSdk.isAppValid(activity, appId)) {
                    QqSdk.reportEvent("createInstance", "appid", appId)
                    val config = ConfigManager.getInstance(activity, appId)
                    val reporter = HttpReporter.getInstance()
                    reporter.payload = config
                    reporter.flush()
                    OpenSdkLog.info("openSDK_LOG.Tencent", "createInstance()  -- end")
                    QqSdk.instance
                } else {
                    null
                }
            }
        }

        // With no valid instance, login is not started and no listener method is called.
        val tencent = mTencent ?: return

        //调用登录方法 ,传入结果回调即登录监听器；安装包中有渠道号时带渠道号登录
        val listener = mIUiListener2
        OpenSdkLog.info("openSDK_LOG.Tencent", "login() with activity, scope is all")
        QqSdk.reportEvent("login_scope", "scope", "all")
        val qqAuth = tencent.qqAuth
        OpenSdkLog.info("openSDK_LOG.QQAuth", "login()")
        OpenSdkLog.info("openSDK_LOG.QQAuth", "-->login activity: $activity")
        try {
            val apkPath = FileUtils.getApkPath(activity)
            if (apkPath != null) {
                // The APK is opened read-only and closed by use; its channel bytes are parsed into
                // Properties, and channelNo is taken from them.
                val channelId = RandomAccessFile(File(apkPath), "r").use { file ->
                    val bytes = ChannelInfoReader.readChannelBytes(file)
                    if (bytes != null) {
                        val properties = HttpReporter()
                        properties.parse(bytes)
                        (properties.payload as Properties).getProperty("channelNo")
                    } else {
                        null
                    }
                }
                // A non-empty channel number starts login through qqAuth with that id passed twice
                // and returns. A missing number, or any exception while reading, falls through to
                // the plain login below.
                if (!TextUtils.isEmpty(channelId)) {
                    OpenSdkLog.verbose("openSDK_LOG.QQAuth", "-->login channelId: $channelId")
                    qqAuth.a(activity, listener, channelId, channelId)
                    return
                }
            }
        } catch (e: Throwable) {
            OpenSdkLog.error("openSDK_LOG.QQAuth", "-->login get channel id exception.", e)
        }
        OpenSdkLog.debug("openSDK_LOG.QQAuth", "-->login channelId is null ")
        // The login flag is cleared before AuthAgent.login starts the login that carries no
        // channel.
        AuthState.loginFlag = false
        (qqAuth.a as AuthAgent).login(activity, listener)


    }

    /**
     * Returns false, sending nothing, when the context is null, WeChat is not installed, or its
     * supported API is below the constant checked here. registerApp runs after the install check
     * and before the API check. activityName is put in both state and transaction of the request.
     */
    fun initWechat(context: Context?, appId: String, activityName: String): Boolean{
        if (context == null) return false

        mIWXAPI = WXAPIFactory.createWXAPI(context, appId, true)

        if (!mIWXAPI!!.isWXAppInstalled) return false

        mIWXAPI?.registerApp(appId)

        if (mIWXAPI!!.wxAppSupportAPI < 570425345) return false

        val req = SendAuth.Req()
        req.scope = "snsapi_userinfo"
        req.state = activityName
        req.transaction = activityName
        mIWXAPI?.sendReq(req)
        return true

    }

    /**
     * Sends a QQ activity result to a listener: one registered for the request code wins over the
     * listener stored by initQQ, and with neither the result is dropped.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        val listener = mIUiListener2

        OpenSdkLog.info(
            "openSDK_LOG.Tencent", "onActivityResultData() reqcode = $requestCode, resultcode = $resultCode, data = null ? "
                    + (data == null) + ", listener = null ? "
                    + (listener == null))
        QqSdk.reportEvent("onActivityResultData", "requestCode", requestCode,
            "resultCode", resultCode)

        val registry = ListenerRegistry.getInstance()
        OpenSdkLog.info("openSDK_LOG.UIListenerManager", "onActivityResult req=$requestCode res=$resultCode")
        val extendedListener = registry.getListener(
            requestCode)
        var tempListener = listener
        if (extendedListener == null) {
            if (listener == null) {
                OpenSdkLog.warn("openSDK_LOG.UIListenerManager", "onActivityResult can't find the listener")
                return
            }
            // For these request codes with no registered listener, only a warning is logged, and
            // the stored listener still handles the result.
            if (requestCode == 11101) {
                //登录的接口回调不能重新构建，暂时无法提供，先记录下来这种情况是否存在
                OpenSdkLog.warn("openSDK_LOG.UIListenerManager", "登录的接口回调不能重新构建，暂时无法提供，先记录下来这种情况是否存在")
            } else if (requestCode == 11105) {
                // Social Api 的接口回调需要使用param来重新构建，暂时无法提供，先记录下来这种情况是否存在
                OpenSdkLog.warn("openSDK_LOG.UIListenerManager", "Social Api 的接口回调需要使用param来重新构建，暂时无法提供，先记录下来这种情况是否存在")
            } else if (requestCode == 11106) {
                // Social Api 的H5接口回调需要使用param来重新构建，暂时无法提供，先记录下来这种情况是否存在
                OpenSdkLog.warn("openSDK_LOG.UIListenerManager", "Social Api 的H5接口回调需要使用param来重新构建，暂时无法提供，先记录下来这种情况是否存在")
            }
        } else {
            tempListener = extendedListener
        }

        // Cannot be null here: the case where both listeners are null has already returned.
        val finalListener = tempListener!!

        // Any result code other than RESULT_OK is reported as a cancel, even when the intent holds
        // data.
        if (resultCode != Activity.RESULT_OK) {
            finalListener.onCancel()
            return
        }
        // Code -6 marks a result that came back without an intent.
        if (data == null) {
            finalListener.onError(QqError(-6,
                "onActivityResult intent data is null.",
                "onActivityResult intent data is null."))
            return
        }
        val action = data
            .getStringExtra("key_action")
        // An absent key_error_code counts as 0 (success). A successful key_response is parsed by
        // AppContextHolder.parseJson, and a parse failure becomes error -4. A missing response
        // completes with an empty JSONObject.
        if ("action_login" == action) {
            val code = data.getIntExtra(
                "key_error_code", 0)
            if (code == 0) {
                val Rjson = data
                    .getStringExtra("key_response")
                if (Rjson != null) {
                    try {
                        val jsonResponse = AppContextHolder.parseJson(Rjson)
                        finalListener.onComplete(jsonResponse)
                    } catch (e: JSONException) {
                        finalListener.onError(QqError(-4,
                            "服务器返回数据格式有误!", Rjson))
                        OpenSdkLog.error("openSDK_LOG.UIListenerManager", "OpenUi, onActivityResult, json error", e)
                    }

                } else {
                    OpenSdkLog.debug("openSDK_LOG.UIListenerManager", "OpenUi, onActivityResult, onComplete")
                    finalListener
                        .onComplete(JSONObject())
                }
            } else {
                OpenSdkLog.warn(
                    "openSDK_LOG.UIListenerManager", "OpenUi, onActivityResult, onError = $code")
                finalListener.onError(QqError(code, data
                    .getStringExtra("key_error_msg"),
                    data.getStringExtra("key_error_detail")))
            }
        } else if ("action_share" == action
            || "action_request_avatar" == action
            || "action_request_dynamic_avatar" == action
            || "action_request_set_emotion" == action
            || "guildOpen" == action) {
            // Share and avatar actions report through the "result" and "response" extras instead
            // of error codes. A result other than cancel, error or complete calls no listener
            // method.
            val result = data
                .getStringExtra("result")
            val response = data
                .getStringExtra("response")
            if ("cancel" == result) {
                finalListener.onCancel()
            } else if ("error" == result) {
                finalListener.onError(
                    QqError(
                        -6,
                        "unknown error",
                        response ?: ""
                    )
                )
            } else if ("complete" == result) {
                try {
                    // A complete result with no response text is treated as {"ret": 0}.
                    val jsonObject = JSONObject(
                        response ?: "{\"ret\": 0}"
                    )
                    finalListener.onComplete(jsonObject)
                } catch (e: JSONException) {
                    OpenSdkLog.error("openSDK_LOG.UIListenerManager", "JSONException", e)
                    finalListener.onError(
                        QqError(
                            -4,
                            "json error",
                            response ?: ""
                        )
                    )
                }

            }
        } else if ("action_common_channel" == action) {
            // Works like the login branch but reads "response" and adds the "message" extra into
            // the parsed JSON before onComplete.
            val code = data.getIntExtra(
                "key_error_code", 0)
            if (code == 0) {
                val Rjson = data
                    .getStringExtra("response")
                if (Rjson != null) {
                    try {
                        val message = data.getStringExtra("message")
                        val jsonResponse = AppContextHolder.parseJson(Rjson)
                        jsonResponse.put("message", message)
                        finalListener.onComplete(jsonResponse)
                    } catch (e: JSONException) {
                        finalListener.onError(QqError(-4,
                            "服务器返回数据格式有误!", Rjson))
                    }

                } else {
                    finalListener
                        .onComplete(JSONObject())
                }
            } else {
                finalListener.onError(QqError(code, data
                    .getStringExtra("key_error_msg"),
                    data.getStringExtra("key_error_detail")))
            }
        } else {
            // Any other action, including a missing key_action, follows the login rules for
            // key_error_code and key_response, without the logging.
            val code = data.getIntExtra(
                "key_error_code", 0)
            if (code == 0) {
                val Rjson = data
                    .getStringExtra("key_response")
                if (Rjson != null) {
                    try {
                        val jsonResponse = AppContextHolder.parseJson(Rjson)
                        finalListener.onComplete(jsonResponse)
                    } catch (e: JSONException) {
                        finalListener.onError(QqError(-4,
                            "服务器返回数据格式有误!", Rjson))
                    }

                } else {
                    finalListener
                        .onComplete(JSONObject())
                }
            } else {
                finalListener.onError(QqError(code, data
                    .getStringExtra("key_error_msg"),
                    data.getStringExtra("key_error_detail")))
            }
        }
    }


    /**
     * err_code defaults to -3 when absent, and a null intent leaves both values null. The method
     * returns early unless code is non-empty, so the cancel and failure toasts appear only when a
     * code is also present. err_code 0 with code "abc" calls callback("abc"); err_code -2 shows
     * "取消登录"; -4 shows "登录失败"; any other value shows "登录异常".
     */
    fun onNewIntent(activity: Activity, intent: Intent?, callback: ((String)->Unit)? = null) {
        val errCode: Int? = intent?.getIntExtra("err_code", -3)
        val code: String? = intent?.getStringExtra("code")

        if (code.isNullOrEmpty() ) return

        when {
            errCode == 0  -> {
                //成功
                callback?.invoke(code)
            }
            errCode == -2 -> {
                //取消
                ToastUtils.show("取消登录")
            }
            errCode == -4 -> {
                //失败
                ToastUtils.show("登录失败")
            }
            else -> {
                //其他
                ToastUtils.show("登录异常")
            }
        }
    }
}
