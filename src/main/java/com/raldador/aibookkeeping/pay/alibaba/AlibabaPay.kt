/*
 * Runs an Alipay payment on a background coroutine and reports the outcome to a PayListener on the
 * main thread. One lazily created instance is shared, and each realPay call invokes destroy before
 * storing its new coroutine in mJob. The "resultStatus" entry of the returned map chooses between
 * a delayed success callback and one of two error messages.
 */
package com.raldador.aibookkeeping.pay.alibaba

import android.app.Activity
import android.content.Context
import android.text.TextUtils

import com.alipay.sdk.app.PayTask
import com.raldador.aibookkeeping.pay.abs.AbsPay
import com.raldador.aibookkeeping.pay.abs.PayListener
import com.raldador.aibookkeeping.pay.abs.PayResult

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AlibabaPay private constructor() : AbsPay() {
    companion object {
        /**
         * SYNCHRONIZED mode makes concurrent first accesses create a single AlibabaPay.
         */
        val instance by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            AlibabaPay()
        }
    }

    override fun init(context: Context) {}

    /**
     * Always answers true, so no install check happens before paying.
     */
    override fun isInstallApp(): Boolean {
        return true
    }

    override fun realPay(orderInfo: String, activity: Activity, listener: PayListener<String>?) {
        if (!isActivityValid(activity)) return
        destroy()
        // payV2 blocks until the payment finishes, so it runs on the IO dispatcher rather than the
        // main thread.
        mJob = CoroutineScope(Dispatchers.IO).launch {
            if (!isActive) return@launch
            // 构造 PayTask 对象
            val alipay = PayTask(activity)
            // 调用支付接口，获取支付结果
            val result: MutableMap<String, String>? = alipay.payV2(orderInfo, true)

            // Set from the map's "resultStatus" entry, and that value alone picks the branch
            // below.
            var resultStatus: String? = null
            if (result != null) {
                for (key in result.keys) {
                    if (TextUtils.equals(key, "resultStatus")) {
                        resultStatus = result[key]
                        continue
                    }
                    if (TextUtils.equals(key, "result")) {
                        result[key]
                        continue
                    }
                    if (TextUtils.equals(key, "memo")) {
                        result[key]
                    }
                }
            }
            // "9000" is a completed payment; "4001" is reported as missing app, any other status as an error
            when (resultStatus!!) {
                "9000" -> {
                    // Success is reported 3000 ms after payV2 returns, passing serverOrderId
                    // rather than any value from the result map.
                    delay(3000)
                    withContext(Dispatchers.Main) {
                        listener?.onSuccess(serverOrderId)
                    }
                }

                else -> {
                    // For example, "4001" gives ALI_NO_APP, while "6001" or any other non-"9000"
                    // code gives ALI_ERROR.
                    if ("4001" == resultStatus) {
                        withContext(Dispatchers.Main) {
                            listener?.onError(PayResult.ALI_NO_APP.msg)
                        }
                    } else {
                        withContext(Dispatchers.Main) {
                            listener?.onError(PayResult.ALI_ERROR.msg)
                        }
                    }
                }
            }
        }
    }
}
