/*
 * Binds a list of MessageInfo items into rows showing a title, a summary and an optional
 * Glide-loaded icon. The list passed in is used as it is, so getItemCount and onBindViewHolder see
 * any later change to it. A click on a row passes that row's item to the callback given at
 * construction.
 */
package com.raldador.aifemhealth.ui.main.find.popup

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.raldador.aifemhealth.bean.MessageInfo
import com.raldador.aifemhealth.databinding.ItemDiscoverQuestionBinding
import com.raldador.aifemhealth.utils.Utils

class DiscoverQuestionListAdapter(
    private val items: ArrayList<MessageInfo>,
    private val itemClickListener: (MessageInfo) -> Unit,
) :
    RecyclerView.Adapter<DiscoverQuestionListAdapter.ViewHolder>() {

    override fun getItemCount(): Int {
        return items.size
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // An out-of-range position returns early, which leaves the holder showing whatever it was
        // last bound to.
        if (items.size <= position) return
        val item = items[position]
        holder.binding.title.text = item.title
        holder.binding.summary.text = item.summary
        // With a null icon no load happens, so a recycled row keeps its earlier image.
        item.icon?.let {
            Utils.glideLoadImage(holder.itemView.context, it, holder.binding.img, 0)
        }
        // The listener is replaced on every bind, so it always refers to the item currently in
        // this holder.
        holder.itemView.setOnClickListener {
            // 点击事件处理逻辑
            itemClickListener.invoke(item)
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemDiscoverQuestionBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    class ViewHolder(val binding: ItemDiscoverQuestionBinding) :
        RecyclerView.ViewHolder(binding.root)
}
