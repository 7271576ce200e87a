/*
 * Checks what HttpInterceptor adds to outgoing requests. Each request runs through a real OkHttp
 * client whose last interceptor records the request and answers 200 with an empty JSON object, so
 * nothing reaches the network. The first test fills the session values in Configs and checks the
 * signature over a JSON body's fields plus the time header, along with the session headers. The
 * second test checks which bodies are signed from the time alone and which get an empty signature.
 */
package com.raldador.aifemhealth.net

import com.raldador.aifemhealth.utils.Configs
import com.raldador.aifemhealth.utils.SignUtil
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HttpInterceptorTest {

    /** Sends one request through HttpInterceptor and returns it as it would leave the app. */
    private fun send(method: String, body: RequestBody?): Request {
        var seen: Request? = null
        // Interceptors run in the order they are added, so the recorder sees the request after
        // HttpInterceptor has rewritten it.
        OkHttpClient.Builder().addInterceptor(HttpInterceptor()).addInterceptor { chain ->
            seen = chain.request()
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body("{}".toResponseBody()).build()
        }.build().newCall(Request.Builder().url("http://127.0.0.1/x").method(method, body).build()).execute().close()
        // Null only if HttpInterceptor answered without passing the request on.
        return seen!!
    }

    @Test
    fun signsJsonBodyWithTimeAndAddsTheSessionHeaders() {
        Configs.getInstance().putString("ttjz_accessToken", "acc-1")
        Configs.getInstance().putInt(42, "userId")
        val req = send("POST", """{"cycle":"28","menstrual":"5"}""".toRequestBody("application/json; charset=utf-8".toMediaType()))
        // The time header is set when the request is sent, so the expected signature is built from
        // the value read back.
        val time = req.header("time")!!
        // The JSON values are signed as strings, with time added to the same map.
        assertEquals(SignUtil.getSign(mapOf("cycle" to "28", "menstrual" to "5", "time" to time)), req.header("sign"))
        assertEquals("acc-1", req.header("accessToken"))
        assertEquals("42", req.header("userId"))
        assertEquals("79", req.header("appType"))
        assertEquals("application/json charset=utf-8", req.header("Content-Type"))
    }

    @Test
    fun getEmptyAndMultipartBodiesAreSignedFromTimeAloneAndBinaryGoesUnsigned() {
        // The expected signature for a request whose body adds no fields.
        val timeOnly = { r: Request -> SignUtil.getSign(mapOf("time" to r.header("time")!!)) }
        send("GET", null).let { assertEquals(timeOnly(it), it.header("sign")) }
        send("POST", ByteArray(0).toRequestBody(null)).let { assertEquals(timeOnly(it), it.header("sign")) }
        val upload = MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart("file", "a.jpg", "abc".toRequestBody("image/jpeg".toMediaType())).build()
        send("POST", upload).let {
            assertEquals(timeOnly(it), it.header("sign"))
            assertEquals("multipart/form-data", it.header("Content-Type"))
        }
        // An octet-stream body still gets a sign header, but an empty one.
        send("POST", byteArrayOf(0, 1, 2, 3).toRequestBody("application/octet-stream".toMediaType())).let { assertEquals("", it.header("sign")) }
    }
}
