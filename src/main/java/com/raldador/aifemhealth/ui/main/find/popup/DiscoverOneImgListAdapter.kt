/*
 * Binds MessageInfo entries into rows that show a title, a subtitle and an optional image, and
 * passes a tapped row's item to the callback given to the constructor. The adapter keeps the list
 * it was handed rather than a copy, so it always reads the caller's current contents.
 */
package com.raldador.aifemhealth.ui.main.find.popup

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.raldador.aifemhealth.bean.MessageInfo
import com.raldador.aifemhealth.databinding.ItemDiscoverOneImgBinding
import com.raldador.aifemhealth.utils.Utils

class DiscoverOneImgListAdapter(private val items: ArrayList<MessageInfo>,private val itemClickListener:((MessageInfo)-> Unit)) :
    RecyclerView.Adapter<DiscoverOneImgListAdapter.ViewHolder>() {

    class ViewHolder(val binding: ItemDiscoverOneImgBinding) :
        RecyclerView.ViewHolder(binding.root) {

    }

    override fun getItemCount(): Int {
        return items.size
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Skips binding when the position is past the end of the list, so the row keeps whatever
        // it showed before.
        if (items.size <= position) return
        items[position].let { item ->
            holder.binding.title.text = item.title
            holder.binding.subTitle.text = item.subtitle
            // Only items with a non-null icon start an image load.
            item.icon?.let { imgUrl ->
                Utils.glideLoadImage(holder.itemView.context, imgUrl, holder.binding.img, 0)
            }
            // The listener is set again on every bind, so a recycled row reports the item it now
            // shows, not an earlier one.
            holder.itemView.setOnClickListener { itemClickListener.invoke(item) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemDiscoverOneImgBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }
}
