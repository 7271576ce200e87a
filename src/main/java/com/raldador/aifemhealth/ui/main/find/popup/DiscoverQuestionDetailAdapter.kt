/*
 * Shows answer rows with a title, an answer time, body text and an optional image, and draws a
 * divider under every row except the last. It has no click handling and reads the list it was
 * handed directly.
 */
package com.raldador.aifemhealth.ui.main.find.popup

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.raldador.aifemhealth.R
import com.raldador.aifemhealth.bean.MessageInfo
import com.raldador.aifemhealth.databinding.ItemDiscoverQuestionDetailBinding
import com.raldador.aifemhealth.utils.Utils

class DiscoverQuestionDetailAdapter(private val items: ArrayList<MessageInfo>) :
    RecyclerView.Adapter<DiscoverQuestionDetailAdapter.ViewHolder>() {

    class ViewHolder(val binding: ItemDiscoverQuestionDetailBinding) :
        RecyclerView.ViewHolder(binding.root) {

    }

    override fun getItemCount(): Int {
        return items.size
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Skips binding when the position is past the end of the list.
        if (items.size <= position) return
        items[position].let {
            holder.binding.title.text = it.title
            holder.binding.answerTime.text= it.answerTime
            holder.binding.contentBody.text = it.contentBody
            // The image loads only when an icon is present, and bg_item is passed to the loader
            // with it.
            it.icon?.let { imgUrl ->
                Utils.glideLoadImage(holder.itemView.context, imgUrl, holder.binding.img, R.drawable.bg_item, "bg_item")
            }
            // Both branches set the visibility, so a recycled row that was last elsewhere gets its
            // line back. With 3 items, position 2 hides the line, while positions 0 and 1 show it.
            if (position == items.size-1){
                holder.binding.line.visibility = View.GONE
            }else{
                holder.binding.line.visibility = View.VISIBLE
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemDiscoverQuestionDetailBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }
}
