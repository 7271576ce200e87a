/*
 * Shows a bottom dialog that loads the book list from the server and shows it as a grid, opening a
 * catalog dialog for a chosen book. On init it sends the request on the IO dispatcher, then
 * switches to the main thread to fill the grid or show a toast. If a book's id equals
 * parentBookId, its catalog opens at once. showBookCatalog uses a weak reference to the last
 * catalog dialog, so a second one is not shown while one is still showing.
 */
package com.raldador.aifemhealth.ui.dialog

import android.annotation.SuppressLint
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.raldador.aifemhealth.R
import com.raldador.aifemhealth.base.BaseDialogFragment
import com.raldador.aifemhealth.bean.Book
import com.raldador.aifemhealth.databinding.BookListDialogBinding
import com.raldador.aifemhealth.net.Api
import com.raldador.aifemhealth.net.HttpMethods
import com.raldador.aifemhealth.utils.ToastUtils
import java.lang.ref.WeakReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

//书库
class BookListDialog(var parentBookId:Int = -1) : BaseDialogFragment<BookListDialogBinding>() {

    /**
     * Runs after the close button dismisses the dialog; when null, nothing more happens.
     */
    var showGuide: (() -> Unit)? = null

    /**
     * Kept weak so it does not hold a closed catalog dialog in memory; it is read only to check
     * isShowing.
     */
    private var bookCatalogDialogWeakReference: WeakReference<BookCatalogDialog>?=null

    private val mHttp:Api by lazy { HttpMethods.getApi() }

    @SuppressLint("NotifyDataSetChanged")
    override fun init() {
        gravity = Gravity.BOTTOM
        windowAnimations = R.style.dialog_anim_bottom_up
        // 关闭按钮
        binding.btnClose.setOnClickListener {
            dismiss()
            showGuide?.invoke()
        }

        // The network call runs on IO, and each UI change below goes through
        // withContext(Dispatchers.Main).
        lifecycleScope.launch(Dispatchers.IO) {
            try {
                // An empty object, so the request body sent is "{}".
                val json = JSONObject()

                val requestBody =
                json.toString()
                    .toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())

                val bookHttpCode = mHttp.getBookList(requestBody)
                // Both the ok flag and a non-null info are needed; otherwise the server's msg is
                // shown as a toast.
                if (bookHttpCode.isOk && bookHttpCode.info!=null) {
                    val books = bookHttpCode.info!!.books

                    // 切换回主线程更新 UI
                    withContext(Dispatchers.Main) {
                        // 更新 UI
                        if (!books.isNullOrEmpty()) {

                            // Only the first book whose id matches opens; with the default of -1,
                            // none opens unless a book has id -1.
                            for (book in books){
                                if (book.id == parentBookId){
                                    showBookCatalog(book)
                                    break
                                }
                            }

                            val bookListAdapter = BookListAdapter(books)
                            // Three columns, so for example 7 books fill rows of 3, 3 and 1.
                            binding.bookRecycler.layoutManager = GridLayoutManager(requireContext(), 3)
                            binding.bookRecycler.adapter = bookListAdapter
                            // Taps also go through showBookCatalog, so the same duplicate check
                            // applies.
                            bookListAdapter.onClickBook = {
                                showBookCatalog(it)
                            }

                        } else {
                            // 显示默认消息
                            ToastUtils.show("书架是空的")
                        }
                    }
                }else{
                    // 切换回主线程更新 UI
                    withContext(Dispatchers.Main) {
                        ToastUtils.show(bookHttpCode.msg)
                    }
                }
            }catch (_:Exception){

            }
        }
    }

    private fun showBookCatalog(book: Book){

        // Returns while the previous catalog is still showing; once it has closed or its reference
        // is cleared, a new one is created.
        if (bookCatalogDialogWeakReference?.get()?.isShowing==true){
            return //避免重复创建实例
        }
        val bookCatalogDialog = BookCatalogDialog.newInstance(book)
        bookCatalogDialogWeakReference = WeakReference(bookCatalogDialog)

        bookCatalogDialogWeakReference?.get()?.show(requireActivity().supportFragmentManager) // 显示 BookCatalogDialog

    }

    override fun getInflate(): (LayoutInflater) -> BookListDialogBinding = BookListDialogBinding::inflate

    override fun setListeners() {
    }

    override fun onClick(v: View?) {
    }

}
