/*
 * Wraps one detail request to the server API in a suspend function. It builds a JSON body from the
 * id, calls the API on the caller's dispatcher, and switches to the main thread only to deliver a
 * successful result.
 */
package com.raldador.aifemhealth.utils

import android.util.Log
import com.raldador.aifemhealth.bean.MessageInfo
import com.raldador.aifemhealth.net.HttpMethods
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Fetches the Find-tab entry (article, question or chat topic) with the given id from the server
 * and hands it to block on the main thread. A failed request is logged and block is not called.
 */
suspend fun getDiscoverDetailInfo(id: Int, block: (MessageInfo) -> Unit) {
    try {
        // The id goes into the body as a bare JSON number, so id 42 gives {"id":42}.
        val body = """{"id":$id}""".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        val result = HttpMethods.getApi().getDiscoverDetail(body)
        val info = result.info
        // Both conditions are needed. An ok status whose info is null takes the logging branch.
        if (result.isOk && info != null) {
            withContext(Dispatchers.Main) { block(info) }
        } else {
            Log.w("getDiscoverDetailInfo", "$id failed: ${result.status} ${result.msg}")
        }
    } catch (e: Exception) {
        // Any exception thrown by the request or by block stops here, so the calling coroutine
        // carries on.
        e.printStackTrace()
    }
}
