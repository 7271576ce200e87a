/*
 * Shows a RecyclerView list of MenstrualConfigItem rows followed by one footer row. getItemCount
 * reports one more than the list size, getItemViewType marks the last position as the footer, and
 * onCreateViewHolder inflates a different layout for each type. Item rows pass taps (with the item
 * and its position) and long presses (with the item) to the constructor callbacks. The footer
 * passes taps to its own callback. refreshData replaces the list contents and redraws every row.
 */
package com.raldador.aifemhealth.ui.dialog

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.raldador.aifemhealth.R
import com.raldador.aifemhealth.bean.db.MenstrualConfigItem

class SexListAdapter(private val items: ArrayList<MenstrualConfigItem>,
                     private val footerClickListener: () -> Unit,
                     private val itemLongClickListener :(MenstrualConfigItem) -> Unit,
                     private val itemClick : (MenstrualConfigItem,Int) -> Unit
                        ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var ITEM_TYPE_ITEM = 0
    private val ITEM_TYPE_FOOTER = 1

    // One extra row for the footer at the end of the list
    override fun getItemCount(): Int = items.size + 1

    /**
     * The footer's position equals items.size: with 3 items, positions 0 to 2 are items and 3 is
     * the footer, while an empty list shows only the footer.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position == items.size) {
            ITEM_TYPE_FOOTER
        } else {
            ITEM_TYPE_ITEM
        }
    }

    inner class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val leftText1: TextView = itemView.findViewById<TextView>(R.id.left_text1)!!
        private val leftText2: TextView = itemView.findViewById<TextView>(R.id.left_text2)!!
        private val rightText: TextView = itemView.findViewById<TextView>(R.id.right_text)!!

        @SuppressLint("SetTextI18n")
        fun bind(position: Int, item: MenstrualConfigItem) {
            // The label counts down from the top: with 3 items, position 0 gets 3 and position 2
            // gets 1.
            val title = "第${items.size-position}次"
            leftText1.text = title
            leftText2.text = item.title
            rightText.text = item.subText
            // Listeners are set again on each bind, so a recycled view reports the item and
            // position it was last bound to.
            itemView.setOnClickListener {
                itemClick.invoke(item,position)
            }
            itemView.setOnLongClickListener {
                itemLongClickListener.invoke(item)
                // Returning true consumes the long press, so the normal click does not also fire.
                true
            }
        }
    }

    inner class FooterViewHolder(itemView: View, private val footerClickListener: () -> Unit) : RecyclerView.ViewHolder(itemView) {
        init {
            itemView.setOnClickListener {
                footerClickListener.invoke()
            }
        }
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // This check keeps the footer position from indexing past the end of items, and the
        // footer's listener is already set when its holder is created.
        if (holder is ItemViewHolder) {
            val item = items[position]
            holder.bind(position, item)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == ITEM_TYPE_ITEM) {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_sex_list, parent, false)
            ItemViewHolder(view)
        } else {
            val view =
                LayoutInflater.from(parent.context).inflate(R.layout.item_sex_footer, parent, false)
            FooterViewHolder(view, footerClickListener)

        }
    }
   /**
    * Copies into the held list instead of swapping the reference. notifyDataSetChanged rebinds
    * every row, so the counted labels stay correct when the size changes.
    */
   fun refreshData(items: ArrayList<MenstrualConfigItem>) {
       this.items.clear()
       this.items.addAll(items)
       notifyDataSetChanged()
   }
}
