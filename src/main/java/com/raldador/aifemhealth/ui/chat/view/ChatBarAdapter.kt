/*
 * Renders chatBarList as rows inflated from item_chat_bar. Each row shows its ChatBar's
 * background, icon, and label, in bold or regular weight. MyHolder looks up the three views once
 * at creation, and onBindViewHolder fills them per position. A row tap runs that item's listener.
 */
package com.raldador.aifemhealth.ui.chat.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.raldador.aifemhealth.R
import com.raldador.aifemhealth.base.BaseAdapter

class ChatBarAdapter(private val context: Context) : BaseAdapter<ChatBarAdapter.MyHolder>(
    context
) {
    /**
     * Callers fill or replace this list, and the count and each bind read it directly, so changes
     * appear only after the adapter is told to refresh.
     */
    var chatBarList = ArrayList<ChatBar>()

    override fun getItemCount(): Int = chatBarList.size

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: MyHolder, position: Int) {
        // A position past the list's end returns early, leaving the row showing whatever it last
        // held.
        if (chatBarList.size <= position) return

        val charBar = chatBarList[position]

        holder.layout.setBackgroundResource(charBar.bgResource)
        holder.iconImg.setImageResource(charBar.iconResource)
        holder.text.text = charBar.text
        holder.text.typeface = if (charBar.isBold) Typeface.DEFAULT_BOLD else Typeface.DEFAULT

        holder.itemView.setOnClickListener {
            charBar.listener?.invoke()
        }
    }

    inner class MyHolder(view: View) : RecyclerView.ViewHolder(view) {
        val text: TextView
        val iconImg: ImageView
        val layout: ConstraintLayout

        init {
            // The item layout must contain all three ids, otherwise creating the holder throws.
            text = view.findViewById(R.id.text)!!
            iconImg = view.findViewById(R.id.iconImg)!!
            layout = view.findViewById(R.id.layout)!!
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyHolder {
        return MyHolder(LayoutInflater.from(context).inflate(R.layout.item_chat_bar, parent, false))
    }
}
