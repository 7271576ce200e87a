/*
 * Binds each book's title and loads its cover through Utils.glideLoadImage, with a default
 * drawable as fallback. A tap is handled by an AdapterClickListener, which is given the adapter, a
 * Ref holding the book and a click code. The static onBookClick takes that same adapter and Ref
 * and forwards the book to the callback set by setClickItem.
 */
package com.raldador.aifemhealth.ui.main.home

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.raldador.aifemhealth.R
import com.raldador.aifemhealth.base.BaseViewHolder
import com.raldador.aifemhealth.bean.Book
import com.raldador.aifemhealth.databinding.HomeItemBookBinding
import com.raldador.aifemhealth.utils.Utils
import kotlin.jvm.internal.Ref

/** The books row of Home: cover and title; a tap hands the book to the click callback. */
class HomeBookListAdapter(val list: List<Book>) : RecyclerView.Adapter<BaseViewHolder<HomeItemBookBinding>>() {
    private var clickItem: ((Book) -> Unit)? = null

    fun setClickItem(block: (Book) -> Unit) {
        clickItem = block
    }

    override fun getItemCount() = list.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        BaseViewHolder(HomeItemBookBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: BaseViewHolder<HomeItemBookBinding>, position: Int) {
        // The book is wrapped in a Ref.ObjectRef, the form that both the click listener and
        // onBookClick take.
        val book = Ref.ObjectRef<Book>().apply { element = list[position] }
        Utils.glideLoadImage(holder.itemView.context, book.element.icon, holder.binding.bookImg, R.drawable.icon_book_default, "icon_book_default")
        holder.binding.bookName.text = book.element.title
        holder.binding.root.setOnClickListener(AdapterClickListener(this, book, AdapterClickListener.HOME_BOOK_ADAPTER_BOOK_CLICK))
    }

    companion object {
        fun onBookClick(adapter: HomeBookListAdapter, book: Ref.ObjectRef<*>, view: View?) {
            // With no callback set the tap does nothing; the element is cast back to Book.
            adapter.clickItem?.invoke(book.element as Book)
        }
    }
}
