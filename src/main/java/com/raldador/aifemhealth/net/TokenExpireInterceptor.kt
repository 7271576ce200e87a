/*
 * Reads each response's JSON status to start token-expiry or re-login handling, then passes on a
 * rebuilt copy of the body. Because it comes first in lazyApi's interceptor list, its proceed call
 * runs HttpInterceptor.
 */
package com.raldador.aifemhealth.net

import com.raldador.aibookkeeping.ui.token_expire.TokenExpireActivity
import com.raldador.aifemhealth.utils.LoginHelper
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody
import org.json.JSONObject

class TokenExpireInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val result = chain.proceed(chain.request())// json
        val body = result.body
        if (body != null) {
            val contentType = body.contentType()
            // string() consumes the body, so the response must be rebuilt from str below for later
            // readers.
            val str = body.string()
            try {
                var json = JSONObject(str)
                // A missing status reads as 0; a non-JSON body throws and is only logged, and the
                // body is still passed on.
                val status = json.optInt("status", 0)
                if (LoginHelper.isTokenExpire(status)) {
                    TokenExpireActivity.start()
                }else {
                    // 检测到需要重新登陆的逻辑
                    LoginHelper.isMustThirdLogin(status)
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }
            return result.newBuilder().body(ResponseBody.create(contentType, str)).build()
        }
        return result
    }

}
