/*
 * Holds the app's lazily built Api clients and a debounced preview request whose result fans out
 * to registered listeners. Both clients are created on first access under a lock. previewMenstrual
 * cancels any pending call before starting a new one, so only the last call in a burst reaches the
 * server, and every registered listener receives that result.
 */
package com.raldador.aifemhealth.net

import android.util.Log
import com.raldador.aifemhealth.bean.HttpResult
import com.raldador.aifemhealth.bean.PreviewCycleList
import com.raldador.aifemhealth.utils.DebugHelper
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import okhttp3.RequestBody

object HttpMethods {

    /**
     * Built once on first use. The system property "aifemhealth.server" (the server's replacement)
     * comes first; otherwise debug builds point at the local server. Interceptors run in list
     * order on the way out.
     */
    private val lazyApi: Api by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        val baseUrl = System.getProperty("aifemhealth.server") ?: if (DebugHelper.isDebug())
            "http://192.168.3.185:9991/"
        else "https://api-gateway.example/"
        HttpClientCreator(baseUrl).generate(
            listOf(
                TokenExpireInterceptor(),
                HttpInterceptor()
            ),
            Api::class.java,
            30, 30, 30
        )
    }


    /**
     * Separate client with only HttpInterceptor, so it has no token-expiry handling and no debug
     * server switch. generate is called without the three timeout arguments that lazyApi passes.
     */
    val feedApi: Api by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        HttpClientCreator(System.getProperty("aifemhealth.server") ?: "https://api-gateway.example/"
        ).generate(
            listOf(HttpInterceptor()),Api::class.java
        )
    }

    /**
     * Returns the same instance on every call; it is built on the first call.
     */
    fun getApi(): Api {
        return lazyApi
    }

    /**
     * Callback for previewMenstrual, invoked on a Dispatchers.IO thread rather than the main
     * thread.
     */
    interface SingleListener {
        fun previewCallback(result: HttpResult<PreviewCycleList>)
    }


    fun addSingleListener(listener: SingleListener) {
        singleListenerList.add(listener)
    }

    /**
     * Listeners stay registered until removeSingleListener; each completed preview goes to all of
     * them in the order they were added.
     */
    private val singleListenerList = ArrayList<SingleListener>()


    /**
     * The pending preview job, replaced on every previewMenstrual call.
     */
    var jobPreviewMenstrual: Job? = null

    fun previewMenstrual(requestBody: RequestBody) {
        // The lock makes cancel-and-replace atomic, so two concurrent callers cannot both leave a
        // running job.
        synchronized(this) {
            jobPreviewMenstrual?.cancel()
            jobPreviewMenstrual = CoroutineScope(Dispatchers.IO).launch {
                Log.d("debuglog", "usercontent 22222222")
                // Debounce window: a new call within 300 ms cancels this job during the delay,
                // e.g. three calls 100 ms apart send one request, built from the last body.
                delay(300)
                val result = try {
                    getApi().previewMenstrual(requestBody)
                } catch (e: Exception) {
                    // Cancellation is rethrown so a superseded job ends quietly instead of being
                    // logged as a failure; any other error skips the listeners.
                    if (e is CancellationException) throw e
                    Log.e("debuglog", "previewMenstrual request failed", e)
                    return@launch
                }
                Log.d("debuglog", "usercontent 我只执行了一次")
                singleListenerList.forEach {
                    it.previewCallback(result)
                }
            }
        }
    }

    fun removeSingleListener(listener: SingleListener) {
        singleListenerList.remove(listener)
    }

}
