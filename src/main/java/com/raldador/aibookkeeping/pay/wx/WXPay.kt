/*
 * Wraps the WeChat Open SDK for in-app payment as a single lazily created instance. init creates
 * and registers an IWXAPI once, and realPay turns a JSON order string into a PayReq and sends it
 * to WeChat. directError and directSuccess pass outcomes to the inherited mCallback. init must run
 * before isInstallApp or realPay: until then api is null, so isInstallApp returns false and
 * realPay reports WX_ERROR.
 */
package com.raldador.aibookkeeping.pay.wx

import android.app.Activity
import android.content.Context
import com.raldador.aibookkeeping.pay.abs.AbsPay
import com.raldador.aibookkeeping.pay.abs.PayListener
import com.raldador.aibookkeeping.pay.abs.PayResult
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import org.json.JSONObject

class WXPay private constructor() : AbsPay() {

    private var api: IWXAPI? = null

    /**
     * Forwards only the message of result, and does nothing when mCallback is null.
     */
    fun directError(result: PayResult) {
        mCallback?.onError(result.msg)
    }

    /**
     * Reports success with the inherited serverOrderId, not with any value taken from the WeChat
     * request.
     */
    fun directSuccess() {
        mCallback?.onSuccess(serverOrderId)
    }

    override fun init(context: Context) {
        // Later calls do nothing, so only the context passed on the first call is used to create
        // the api.
        if (api == null) {
            api = WXAPIFactory.createWXAPI(context, WX_APP_ID, true)
            api?.registerApp(WX_APP_ID) //将应用的appId注册到微信
        }
    }

    override fun isInstallApp(): Boolean {
        //判断是否安装了微信
        return api?.isWXAppInstalled ?: false
    }

    override fun realPay(order: String, activity: Activity, listener: PayListener<String>?) {
        // JSONObject throws on malformed text and nothing here catches it; missing keys become
        // empty strings through optString, so a partial order is still sent.
        val orderObject = JSONObject(order)
        // Keys are case-sensitive and must match the order JSON exactly, here "appid" in lower
        // case.
        val appId = orderObject.optString("appid", "")
        val partnerId = orderObject.optString("partnerId", "")
        val prepayId = orderObject.optString("prepayId", "")
        val packageVal = orderObject.optString("packageVal", "")
        val nonceStr = orderObject.optString("nonceStr", "")
        val timestamp = orderObject.optString("timestamp", "")
        val sign = orderObject.optString("sign", "")
        val req = PayReq()
        req.appId = appId
        req.partnerId = partnerId
        req.prepayId = prepayId
        req.packageValue = packageVal
        req.nonceStr = nonceStr
        req.timeStamp = timestamp
        req.sign = sign
        // The listener argument is not used here: a request WeChat does not take (not installed,
        // or init never called) is reported through mCallback as a failed payment.
        if (api?.sendReq(req) != true) directError(PayResult.WX_ERROR)
    }

    companion object {
        private const val WX_APP_ID = "YOUR_WX_APP_ID"

        /**
         * SYNCHRONIZED makes first access from several threads create one WXPay; the private
         * constructor leaves this as the only way to get one.
         */
        val instance by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            WXPay()
        }
    }
}
