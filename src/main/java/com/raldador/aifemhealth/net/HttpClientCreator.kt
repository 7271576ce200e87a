/*
 * Builds one Retrofit service per call to generate. Each call makes a fresh OkHttpClient with the
 * given time-outs, a hostname check, the caller's interceptors and a log line per request, then
 * puts a Gson-backed Retrofit over baseUrl. The companion adds a static hostname check that defers
 * to OkHttp's standard verifier and a static debug log writer tagged HttpLog.
 */
package com.raldador.aifemhealth.net

import com.raldador.aifemhealth.utils.LogUtil
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLSession
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.internal.tls.OkHostnameVerifier
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * 创建 Retrofit 接口: the given interceptors run in list order, then a request-line log (BASIC, so
 * the token headers are never written out). Time-outs are in seconds.
 */
class HttpClientCreator(private val baseUrl: String) {

    fun <T> generate(
        interceptors: List<Interceptor>,
        clazz: Class<T>,
        connectTimeout: Long = 10,
        readTimeout: Long = 10,
        writeTimeout: Long = 10
    ): T {
        // Each generate call builds a separate client, so services made by different calls share
        // no connection pool or settings.
        val builder = OkHttpClient.Builder()
            .connectTimeout(connectTimeout, TimeUnit.SECONDS)
            .readTimeout(readTimeout, TimeUnit.SECONDS)
            .writeTimeout(writeTimeout, TimeUnit.SECONDS)
            .hostnameVerifier(SslHostnameVerifier())
        interceptors.forEach { builder.addInterceptor(it) }
        // The logger is added after the caller's interceptors, so it logs each request as they
        // left it, including any URL change they made.
        builder.addInterceptor(HttpLoggingInterceptor(HttpLogAdapter()).setLevel(HttpLoggingInterceptor.Level.BASIC))
        // Retrofit needs baseUrl to end with a slash. Api's paths have no leading slash, so they
        // are appended to it.
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(builder.build())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(clazz)
    }

    companion object {
        /**
         * Checks the hostname against the certificate's subject names with OkHttp's standard
         * verifier; true means they match.
         */
        @JvmStatic
        fun verifyHostname(hostname: String, session: SSLSession): Boolean =
            OkHostnameVerifier.verify(hostname, session)

        @JvmStatic
        fun logHttp(message: String) = LogUtil.d("HttpLog", null, message)
    }
}
