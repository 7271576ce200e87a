/*
 * HonRecyclerAdapter shows a list of question strings as tappable rows. Each row's text, trailing
 * spacer and icon are set when it is bound, and a tap passes the row's string to onClick.
 * updateData swaps in a whole new list and redraws every row.
 */
package com.raldador.aifemhealth.ui.chat.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Space

import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.raldador.aifemhealth.R
import com.raldador.aifemhealth.ui.views.FontTextView

/**
 * items is a var so that updateData can replace the list. Rows read it only at bind time.
 */
class HonRecyclerAdapter(
    private var items: List<String>,
    private val onClick: (String) -> Unit
) : RecyclerView.Adapter<HonRecyclerAdapter.ViewHolder>() {
    override fun getItemCount(): Int = items.size

    @SuppressLint("NotifyDataSetChanged")
    fun updateData(newItems: List<String>) {
        items = newItems
        notifyDataSetChanged()  // 全量刷新（数据量小可用）
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The !! makes creation throw if the inflated layout lacks any of these three ids.
         */
        val textView: FontTextView = itemView.findViewById(R.id.tv_question)!!
        val spaceQuestionBar: Space = itemView.findViewById(R.id.space_question_bar)!!
        val tvQuestionIcon: AppCompatImageView = itemView.findViewById(R.id.iv_question_icon)!!
    }

    @SuppressLint("CheckResult")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.textView.text = item
        // Only the last row shows the spacer; with 3 items that is position 2. Both branches set
        // visibility, because a recycled holder may carry the other state.
        if (position == items.size - 1) {
            holder.spaceQuestionBar.visibility = View.VISIBLE
        } else {
            holder.spaceQuestionBar.visibility = View.GONE
        }

        // The row text is compared with the localized chat_to_book string. An exact match loads
        // the book icon, and every other text loads the question icon.
        if (item==holder.itemView.context.getString(R.string.chat_to_book)) {
            Glide.with(holder.itemView.context).load(R.mipmap.ic_chat_agent_book_left)
                .into(holder.tvQuestionIcon)
        } else {
            Glide.with(holder.itemView.context).load(R.mipmap.ic_chat_agent_question_left)
                .into(holder.tvQuestionIcon)
        }
        // The click listener captures this bind's item, and binding again replaces the listener.
        holder.itemView.setOnClickListener { onClick(item) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_chat_question_agent_msg, parent, false)
        )
    }
}
