/*
 * Single entry point for payments. A lazily created, synchronized singleton holds one WXPay and
 * one AlibabaPay handler. Each pay request goes to the handler that matches its PayType.
 */
package com.raldador.aibookkeeping.pay

import android.annotation.SuppressLint
import android.app.Activity
import com.raldador.aibookkeeping.pay.abs.PayListener
import com.raldador.aibookkeeping.pay.alibaba.AlibabaPay
import com.raldador.aibookkeeping.pay.wx.WXPay

class PayManager private constructor(){
    companion object {
        val instance: PayManager by lazy (LazyThreadSafetyMode.SYNCHRONIZED){PayManager() }
        @SuppressLint("StaticFieldLeak")
        var activity: Activity? = null
    }

    val wxPay: WXPay by lazy { WXPay.instance }

    private  val aliPay: AlibabaPay by lazy { AlibabaPay.instance }

    /**
     * Only the two known PayType values are routed. The enum's string value, not the enum itself,
     * is passed on as the handler's type.
     */
    fun pay(payType: PayType, goodsId: String, activity: Activity, listener: PayListener<String>?) {
        if (payType == PayType.WE_CHAT) {
            wxPay.pay(payType.value,goodsId, activity, listener)
        } else if (payType == PayType.ALIBABA) {
            aliPay.pay(payType.value,goodsId, activity, listener)
        }
    }
}
