/*
 * Fetches the book list on the calling coroutine, sending an empty JSON object as the body. It
 * then switches to the main thread to open the catalog of the book whose id equals bookId. An
 * empty or null list shows a shelf-empty toast, and a failed result shows the server message. Any
 * exception is swallowed.
 */
package com.raldador.aifemhealth.ui.record

import com.raldador.aifemhealth.bean.Books
import com.raldador.aifemhealth.bean.HttpResult
import com.raldador.aifemhealth.net.HttpMethods
import com.raldador.aifemhealth.utils.ToastUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

suspend fun loadBookCatalog(activity: RecordAllActivity,
                            bookId: Int) {
    try {
        val bodyParams = JSONObject()
        val requestBody = bodyParams.toString().toRequestBody(
            "application/json; charset=utf-8".toMediaTypeOrNull()
        )
        val books: HttpResult<Books> = HttpMethods.getApi().getBookList(requestBody)
        if (books.isOk && books.info != null) {
            val list = books.info!!.books
            withContext(Dispatchers.Main) {
                if (list != null && list.size > 0) {
                    for (book in list) {
                        // Stops at the first matching id. If no book matches, nothing opens and no
                        // toast is shown.
                        if (book.id == bookId) {
                            activity.showBookCatalog(book)
                            break
                        }
                    }
                } else {
                    ToastUtils.show("书架是空的")
                }
            }
        } else {
            withContext(Dispatchers.Main) {
                ToastUtils.show(books.msg)
            }
        }
    } catch (ioe: Exception) {
        // Failures are ignored
    }
}
