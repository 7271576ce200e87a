/*
 * Binds a list of books to rows that show a cover and a title. Taps on a cover are reported
 * through the onClickBook callback, which the owner assigns after construction.
 */
package com.raldador.aifemhealth.ui.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.raldador.aifemhealth.R
import com.raldador.aifemhealth.bean.Book
import com.raldador.aifemhealth.databinding.ItemBookBinding
import com.raldador.aifemhealth.utils.Utils

class BookListAdapter(private val bookList: ArrayList<Book>) :
    RecyclerView.Adapter<BookListAdapter.ViewHolder>() {

    /**
     * Stays null until it is set; because of the safe call, a tap before then does nothing.
     */
    var onClickBook: ((book: Book) -> Unit)? = null

    class ViewHolder(val binding: ItemBookBinding) : RecyclerView.ViewHolder(binding.root) {

    }

    override fun getItemCount() = bookList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemBookBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Returns early for a position past the end of the list, leaving that row's views as they
        // were.
        if (bookList.size <= position) return
        val book = bookList[position]
        if (holder.binding.bookImg != null) {
            // Loads the cover, with icon_book_default as the fallback image.
            Utils.glideLoadImage(
                holder.itemView.context,
                book.icon,
                holder.binding.bookImg,
                R.drawable.icon_book_default,
                "icon_book_default"
            )
        }

        holder.binding.bookName.text = book.title
        // Only the cover image is clickable, not the whole row. The listener captures this
        // position's book, so a recycled row reports the book it was last bound to.
        holder.binding.bookImg.setOnClickListener {
            onClickBook?.invoke(book)
        }
    }

}
