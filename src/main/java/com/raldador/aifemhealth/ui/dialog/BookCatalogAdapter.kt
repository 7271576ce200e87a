/*
 * Binds a list of Book items into a RecyclerView, labeling each row with its 1-based chapter
 * number and title and forwarding row taps to the onClickCatalog callback.
 */
package com.raldador.aifemhealth.ui.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.raldador.aifemhealth.bean.Book
import com.raldador.aifemhealth.databinding.ItemBookCatalogBinding

class BookCatalogAdapter(private val catalogList: ArrayList<Book>) :
    RecyclerView.Adapter<BookCatalogAdapter.ViewHolder>() {

    var onClickCatalog: ((catalog: Book) -> Unit)? = null

    class ViewHolder(val binding: ItemBookCatalogBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemBookCatalogBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        return catalogList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Guards against a position past the list end, leaving the row as it was last bound.
        if (catalogList.size <= position) {
            return
        }
        val catalog = catalogList[position]
        // Position 0 with the title Intro renders as 第1章 Intro.
        holder.binding.catalogText.text = "第${position + 1}章 ${catalog.title}"
        // The listener is reset on every bind, so a recycled row reports its current Book.
        holder.itemView.setOnClickListener {
            onCatalogClick(catalog)
        }
    }

    private fun onCatalogClick(catalog: Book) {
        onClickCatalog?.invoke(catalog)
    }
}
