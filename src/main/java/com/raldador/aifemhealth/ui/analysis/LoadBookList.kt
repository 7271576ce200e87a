/*
 * Fetches the whole bookshelf, then on the main thread shows the catalog of the book whose id
 * matches bookId, or toasts that the shelf is empty or shows the server's message.
 */
package com.raldador.aifemhealth.ui.analysis

import com.raldador.aifemhealth.bean.Books
import com.raldador.aifemhealth.bean.HttpResult
import com.raldador.aifemhealth.net.HttpMethods
import com.raldador.aifemhealth.utils.ToastUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

/**
 * 加载书架
 */
suspend fun loadBookList(bookId: Int,activity: CycleAnalysisActivity) {
    try {
        // The body is an empty JSON object, so the request carries no filter and the match on
        // bookId happens locally.
        val json = JSONObject()
        val requestBody = json.toString().toRequestBody(
            "application/json; charset=utf-8".toMediaTypeOrNull()
        )
        val result: HttpResult<Books> = HttpMethods.getApi().getBookList(requestBody)
        val bookInfo = result.info
        if (result.isOk && bookInfo != null) {
            val data = bookInfo.books
            // Catalog display and toasts run on Dispatchers.Main whatever dispatcher the caller
            // uses.
            withContext(Dispatchers.Main) {
                if (data != null && data.size > 0) {
                    // If no book has that id, nothing is shown and no toast appears.
                    data.find { it.id == bookId }?.let {
                        activity.showBookCatalog(it)
                    }
                } else {
                    ToastUtils.show("书架是空的")
                }
            }
        } else {
            withContext(Dispatchers.Main) {
                ToastUtils.show(result.msg)
            }
        }
    } catch (e: Exception) {

    }
}
