/*
 * Fetches the book list and opens the catalog of the book whose id matches bookId. The request
 * runs on the caller's dispatcher, and only the toast and catalog steps switch to the main thread.
 */
package com.raldador.aifemhealth.ui.main.home

import com.raldador.aifemhealth.net.HttpMethods
import com.raldador.aifemhealth.utils.ToastUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

internal class HomeFragmentJumpBooks(
    private val bookId: Int,
    private val fragment: HomeFragment
) {
    suspend fun run() {
        try {
            // The request body is an empty JSON object, serialized as "{}".
            val jsonObject = JSONObject()

            val body = jsonObject.toString()
                .toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())

            val result = HttpMethods.getApi().getBookList(body)
            if (result.isOk && result.info != null) {
                val books = result.info!!.books
                withContext(Dispatchers.Main) {
                    if (books != null && books.size > 0) {
                        // If no book matches bookId, nothing is shown at all.
                        val book = books.find { it.id == bookId }
                        if (book != null) {
                            fragment.showBookCatalog(book)
                        }
                    } else
                        ToastUtils.show("书架是空的")
                }
            } else {
                withContext(Dispatchers.Main) {
                    // A response that is not ok, or ok with null info, shows the server message.
                    ToastUtils.show(result.msg)
                }
            }
        } catch (ignored: Exception) {
            // request failures are silently ignored
        }
    }
}
