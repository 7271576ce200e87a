/*
 * Shows a bottom-aligned dialog for one book. init fills in the title and cover, then on an IO
 * coroutine posts the book's id as categoryId to getBookList. Back on the main thread it fills
 * catalogList with the returned books, or shows a toast if there are none or the request fails.
 * Tapping a catalog entry calls showBook, which opens a PublicationDialog titled with that entry
 * and blocks a second one while the first is still showing. The book must be set through
 * newInstance before init runs.
 */
package com.raldador.aifemhealth.ui.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.raldador.aifemhealth.R
import com.raldador.aifemhealth.base.BaseDialogFragment
import com.raldador.aifemhealth.bean.Book
import com.raldador.aifemhealth.databinding.BookCatalogDialogBinding
import com.raldador.aifemhealth.net.Api
import com.raldador.aifemhealth.net.HttpMethods
import com.raldador.aifemhealth.utils.ToastUtils
import com.raldador.aifemhealth.utils.Utils
import java.lang.ref.WeakReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

class BookCatalogDialog : BaseDialogFragment<BookCatalogDialogBinding>() {

    private var mBook: Book? = null
    /**
     * Weak so this dialog does not keep a dismissed PublicationDialog in memory; once it is
     * collected, get() returns null and showBook treats it like a closed dialog.
     */
    private var publicationDialogWeakReference: WeakReference<PublicationDialog>? = null

    fun showBook(book: Book) {
        // Do not open a second publication dialog while one is still showing
        val publicationDialog = publicationDialogWeakReference?.get()
        if (publicationDialog?.isShowing == true) {
            return
        }
        val instance = PublicationDialog()
        val bundle = Bundle()
        bundle.putString("title", book.title)
        bundle.putString("publicationUUID", null)
        instance.arguments = bundle
        publicationDialogWeakReference = WeakReference(instance)
        publicationDialogWeakReference?.get()?.show(requireActivity().supportFragmentManager)
    }

    /**
     * Lazy, so the Api is fetched from HttpMethods only on the first request, inside the IO
     * coroutine.
     */
    private val mHttp: Api by lazy {
        HttpMethods.getApi()
    }

    companion object {
        fun newInstance(book: Book): BookCatalogDialog {
            val dialog = BookCatalogDialog()
            // mBook lives in a field, not in arguments, so it is not restored if the fragment is
            // recreated, and init then closes the dialog.
            dialog.mBook = book
            return dialog
        }
    }

    override fun onClick(v: View?) {
    }

    override fun getInflate(): (LayoutInflater) -> BookCatalogDialogBinding = BookCatalogDialogBinding::inflate

    override fun setListeners() {
    }

    override fun init() {
        // A null book means the dialog was created without newInstance or was recreated; it closes
        // here instead of reaching the !! calls below.
        if (mBook == null) {
            dismiss()
            return
        }
        binding.bookName.text = mBook!!.title
        binding.btnClose.setOnClickListener {
            dismiss()
        }
        val icon = mBook!!.icon
        if (icon != null) {
            Utils.glideLoadImage(
                context,
                icon,
                binding.bookImg,
                R.drawable.img_default_book,
                "img_default_book"
            )
        }
        // Runs the request off the main thread, and every view and toast update switches back to
        // Dispatchers.Main. Because it is launched in lifecycleScope, it is cancelled when the
        // fragment's lifecycle ends.
        lifecycleScope.launch(Dispatchers.IO) {
            val jsonObject = JSONObject()
            val params: String = try {
                jsonObject.put("categoryId", mBook!!.id)
                jsonObject.toString()
            } catch (e: Exception) {
                e.printStackTrace()
                ""
            }
            // Sends a JSON body such as {"categoryId":12} for a book whose id is 12.
            val body = params.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
            val bookBaseResp = try {
                mHttp.getBookList(body)
            } catch (e: Exception) {
                e.printStackTrace()
                withContext(Dispatchers.Main) {
                    ToastUtils.show("网络请求失败")
                }
                // Leaves the coroutine after a failed call, so the code below only ever sees a
                // real response.
                return@launch
            }
            withContext(Dispatchers.Main) {
                // Both the ok flag and a non-null info are needed before books is read; otherwise
                // the server's msg is shown.
                if (bookBaseResp.isOk && bookBaseResp.info != null) {
                    val books = bookBaseResp.info!!.books
                    if (books != null && books.size > 0) {
                        // The count sits between two fixed strings, so for three books the 3
                        // appears in the middle of the text.
                        binding.bookDesc.text = "共计" + books.size + "个问题"
                        val adapter = BookCatalogAdapter(books)
                        // The layout manager and adapter are set only when a non-empty list
                        // arrives, so the list stays blank on any failure.
                        binding.catalogList.layoutManager = LinearLayoutManager(requireContext())
                        binding.catalogList.adapter = adapter
                        adapter.onClickCatalog = {
                            showBook(it)
                        }
                    } else {
                        ToastUtils.show("书籍是空的")
                    }
                } else {
                    ToastUtils.show(bookBaseResp.msg)
                }
            }
        }

        // These are set at the end of init, after the request has only been started, so the bottom
        // gravity and slide-up animation apply whatever the response is.
        gravity = Gravity.BOTTOM
        windowAnimations = R.style.dialog_anim_bottom_up
    }
}
