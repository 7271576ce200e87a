/*
 * Binds a list of detail items to RecyclerView rows, each showing the item's title and a query
 * button that hands that item to the callback given at construction.
 */
package com.raldador.aifemhealth.ui.dialog

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.raldador.aifemhealth.bean.db.DetailIntroductionObjDetailItem
import com.raldador.aifemhealth.databinding.ItemQuestionBinding

class QuestionListAdapter(
    private val items: ArrayList<DetailIntroductionObjDetailItem>,
    private val itemClickListener: (DetailIntroductionObjDetailItem) -> Unit
) : RecyclerView.Adapter<QuestionListAdapter.ViewHolder>() {

    override fun getItemCount(): Int {
        return items.size
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Returns early if the list is shorter than the position, leaving the row's previous
        // contents in place.
        if(items.size <= position){
            return
        }
        val item = items[position]
        holder.binding.title.text = item.title
        // The listener captures the item bound now and is replaced on every bind, so a recycled
        // row reports the item it currently shows.
        holder.binding.btnQuery.setOnClickListener {
            itemClickListener(item)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemQuestionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    class ViewHolder(val binding: ItemQuestionBinding) : RecyclerView.ViewHolder(binding.root)
}
