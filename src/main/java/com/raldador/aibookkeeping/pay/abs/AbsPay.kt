/*
 * Shared payment flow for one channel. pay checks the activity and that the channel's app is
 * installed, then stores the listener. reqServer then asks the server, on an IO coroutine, to
 * create an order and hands the returned pay text to the subclass's realPay. Subclasses supply
 * init, isInstallApp and realPay, and init runs first on every pay. serverOrderId and mCallback
 * are per-instance state replaced on each pay call, so overlapping pays on one instance share
 * them.
 */
package com.raldador.aibookkeeping.pay.abs

import android.app.Activity
import android.content.Context
import android.util.Log
import com.raldador.aibookkeeping.pay.PayType
import com.raldador.aifemhealth.bean.HttpResult
import com.raldador.aifemhealth.net.HttpMethods
import com.raldador.aifemhealth.pay.abs.MemberCreateOrder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONException
import org.json.JSONObject

abstract class AbsPay {

    var mCallback: PayListener<String>? = null
    var mJob: Job? = null
    var serverOrderId: String? = null //服务器返回订单id

    abstract fun init(context: Context)
    abstract fun isInstallApp(): Boolean //是否已安装对应支付应用
    @Throws(JSONException::class)
    abstract fun realPay(orderInfo: String, activity: Activity, listener: PayListener<String>?)

    /**
     * The request body is the JSON object with goodsId and type. A failed result reports
     * result.msg as serverError, with sdkError null. Exceptions from the request or from realPay
     * are only logged, so the listener gets no call in that case.
     */
    private fun reqServer(type: String, goodsId: String, activity: Activity, listener: PayListener<String>?) {
        CoroutineScope(Dispatchers.IO).launch {
            try {
                var params = ""
                try {
                    val jsonObject = JSONObject()
                    jsonObject.put("goodsId", goodsId)
                    jsonObject.put("type", type)
                    params = jsonObject.toString()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                val body = params.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                val result: HttpResult<MemberCreateOrder> =HttpMethods.getApi().createOrder(body)
                if (result.isOk) {
                    val order = result.info
                    serverOrderId = order?.id
                    // A missing order or payText reaches realPay as an empty string instead of an
                    // error.
                    val orderInfo = order?.payText ?: ""
                    // realPay is called on the IO dispatcher thread, not the main thread.
                    realPay(orderInfo, activity, listener)
                } else {
                    listener?.onError(null,result.msg)
                }
            } catch (e: Exception) {
                Log.d("ollie", "")
            }
        }
    }

    fun destroy() {
        mJob?.cancel()
    }

    fun isActivityValid(activity: Activity?): Boolean {
        if (activity == null || activity.isDestroyed || activity.isFinishing) {
            return false
        }
        return true
    }

    fun pay(payType: String, goodsId: String, activity: Activity, listener: PayListener<String>?) {
        init(activity)
        // An invalid activity returns without calling the listener.
        if (!isActivityValid(activity)) return
        if (!isInstallApp()) {
            val msg =
                if (payType == PayType.WE_CHAT.value) PayResult.WX_NO_APP else PayResult.ALI_NO_APP
            listener?.onError(msg.msg,null)
            return
        }
        // Clears the previous order id, so a failed new order never shows the old id.
        serverOrderId = null
        mCallback = listener
        reqServer(payType, goodsId, activity, listener)
    }
}
