/*
 * Signs each outgoing request and stamps it with fixed and stored client headers before passing it
 * on. intercept builds a parameter map from the body, adds the current time, and has SignUtil sign
 * it. The same time string goes into both the map and the time header. It then forces a
 * Content-Type, logs the headers with tokens masked, and proceeds down the chain.
 */
package com.raldador.aifemhealth.net

import android.annotation.SuppressLint
import com.raldador.aifemhealth.utils.Configs
import com.raldador.aifemhealth.utils.LogUtil
import com.raldador.aifemhealth.utils.SignUtil
import com.raldador.aifemhealth.utils.UMengHelper
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.EOFException
import java.nio.charset.Charset
import java.nio.charset.StandardCharsets
import okhttp3.FormBody
import okhttp3.Interceptor
import okhttp3.Response
import okio.Buffer

/**
 * request拦截器 加上自定义请求头
 */
@SuppressLint("NewApi")
class HttpInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {

        val request = chain.request()
        val builder = request.newBuilder()
        val body = request.body
        val hasRequestBody = body != null
        // Read once so the signed map and the time header carry the identical value.
        val time = System.currentTimeMillis().toString()
        // Stays empty, and the sign header is then sent empty, when no branch matches or when
        // signing throws. No branch matches for methods other than GET or POST, a POST without a
        // body, a body of unknown length (-1), or a body that is not text.
        var bodyContentStr = ""
        try {
            // Branch order matters: FormBody is tested before the length checks, so form fields
            // are never signed, only the time.
            if (request.method == "GET") {
                bodyContentStr = createSign("[]", time) // 当请求方式是get时候就把参数设置一个初始空数组
            } else if (request.method == "POST" && hasRequestBody && body is FormBody) {
                bodyContentStr = createSign("[]", time) // 当请求方式是post时候 由于是body是FormBody 就把参数也设置一个初始空数组
            } else if (request.method == "POST" && hasRequestBody && body!!.contentLength() == 0L) {
                bodyContentStr = createSign("[]", time) // 当请求方式是post时候 参数大小为0 就把参数也设置一个初始空数组
            } else if (request.method == "POST" && hasRequestBody && body!!.contentLength() > 0) {
                val buffer = Buffer()
                body.writeTo(buffer)
                var charset: Charset? = StandardCharsets.UTF_8
                val contentType = body.contentType()
                if (contentType != null) {
                    // Falls back to UTF-8 when the content type names no charset.
                    charset = contentType.charset(StandardCharsets.UTF_8)
                }
                if (isPlaintext(buffer) && charset != null) {
                    val bodyString = buffer.readString(charset)
                    // Multipart is detected only after the body has passed the text check, so an
                    // upload whose first bytes look binary never gets here and keeps the empty
                    // sign.
                    if (contentType != null && contentType.type.contains("multipart")) {
                        bodyContentStr = createSign("[]", time) //文件上传 参数置空
                    } else {
                        // A JSON object body is signed field by field, e.g. {"a":"1"} becomes the
                        // map {a=1, time=<time>}.
                        bodyContentStr = createSign(bodyString, time)
                    }
                }

            }


        } catch (e: Exception) {
            e.printStackTrace()
        }

        // addHeader appends, so a name the caller already set is sent twice; stored values that
        // are null fall back to empty, or to "0" for loginType.
        builder
            .addHeader("sign", bodyContentStr)
            .addHeader("time", time)
            .addHeader("i_am_a_simple_token", "whatever_you_want_to_set") //接口方约定好的请求token
            .addHeader("appType", "79") //接口方约定好的请求app头
            .addHeader("deviceCode", UMengHelper.getUMidCache() ?: "")
            .addHeader("loginType", Configs.getInstance().getString("loginType") ?: "0")
            .addHeader("userId", Configs.getInstance().getInt(0,"userId").toString())
            .addHeader("np-book-token", Configs.getInstance().getString("token")?:"")
            .addHeader("accessToken", Configs.getInstance().getString("ttjz_accessToken")?:"")
            .addHeader("refreshToken", Configs.getInstance().getString("ttjz_refreshToken")?:"")
            .addHeader("version", Configs.getInstance().getString("versionName")?:"")
            .addHeader("versionCode", Configs.getInstance().getLong(0, "versionCode").toString())
            .addHeader("sys", "2")
            .addHeader("channel", Configs.getInstance().getString("channel")?:"")

        // True only when the body's media type contains "multipart"; a null body or content type
        // gives false.
        val hasUpload = body?.contentType()?.type?.contains("multipart") == true

        // header() replaces any Content-Type the caller set, unlike the addHeader calls above.
        val newRequest = builder
            .header("Content-Type", if (hasUpload) "multipart/form-data" else "application/json charset=utf-8") //指定一下请求头的格式为json
            .build()
        // Logging errors are swallowed so they never stop the request from proceeding.
        try {
            var headerStr = ""
            // names() yields each name once and headers[key] returns its last value, so a header
            // added twice is logged once.
            for (key in newRequest.headers.names()) {
                // 令牌类请求头不输出明文
                val value = if (key == "np-book-token" || key == "accessToken" || key == "refreshToken") "***" else newRequest.headers[key]
                headerStr += "$key=$value&&"
            }
            LogUtil.d("HttpLog",msg = headerStr)
        }catch (e:Exception){}

        return chain.proceed(newRequest)
    }

    /**
     * Parses readString as a JSON object into a string map, sets time and returns SignUtil's
     * signature of the result. Gson's map adapter also reads "[]" as an empty entry list, giving a
     * map that holds only time. Input that is not valid JSON, or that has nested object values,
     * throws here and is caught in intercept.
     */
    private fun createSign(readString: String, time: String): String {

        var map: MutableMap<String, String> = Gson().fromJson(
            readString,
            object : TypeToken<Map<String?, String?>?>() {}.type
        )
        // Gson returns null for empty or "null" input, hence the fallback to an empty map.
        if (map == null) {
            map = HashMap()
        }
        // Overwrites any time field from the body, so the signed time always matches the time
        // header.
        map["time"] = time
        return SignUtil.getSign(map)
    }


    companion object {
        /**
         * Returns true if the body in question probably contains human readable text. Uses a small sample
         * of code points to detect unicode control characters commonly used in binary file signatures.
         */
        fun isPlaintext(buffer: Buffer): Boolean {
            try {
                val prefix = Buffer()
                // Samples at most the first 64 bytes; copyTo leaves the source buffer unread, so
                // the full body string can still be read afterward.
                val byteCount = if (buffer.size < 64) buffer.size else 64
                buffer.copyTo(prefix, 0, byteCount)
                // Checks up to 16 code points, e.g. a body starting with byte 0x00 gives code
                // point 0, a non-whitespace control, so it counts as binary; tabs and newlines
                // pass.
                for (i in 0..15) {
                    if (prefix.exhausted()) {
                        break
                    }
                    val codePoint = prefix.readUtf8CodePoint()
                    if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                        return false
                    }
                }
                return true
            } catch (e: EOFException) {
                return false // Truncated UTF-8 sequence.
            }
        }
    }
}
