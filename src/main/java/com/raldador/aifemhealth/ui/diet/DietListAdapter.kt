/*
 * Lists diet records in a RecyclerView, reading straight from the list it is given, so the caller
 * must notify it of changes. Each row shows the title with the amount in kilocalories, the remark,
 * the record time and the icon. Tap and long press hand the row's item to the two callbacks.
 */
package com.raldador.aifemhealth.ui.diet

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.raldador.aifemhealth.R
import com.raldador.aifemhealth.bean.db.MenstrualConfigItem
import com.raldador.aifemhealth.databinding.ItemDietBinding
import com.raldador.aifemhealth.utils.Utils

class DietListAdapter(private val items: ArrayList<MenstrualConfigItem>, private val itemClickListener: (item: MenstrualConfigItem) -> Unit, private val itemLongClickListener: (item: MenstrualConfigItem) -> Unit) : RecyclerView.Adapter<DietListAdapter.ViewHolder>() {

    override fun getItemCount() = items.size

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // A position past the end of the list returns without binding, and the row keeps its old
        // content.
        if(items.size <= position){
            return
        }
        val item = items[position]
        // The amount is cut to a whole number, so 250.9 shows as "+250".
        holder.binding.titleText.text = item.title + "  +" + item.amount?.toInt() + "千卡"
        holder.binding.remark.text = item.remark
        holder.binding.timeText.text = item.recordTime
        holder.itemView.setOnClickListener { itemClickListener(item) }
        item.icon?.let { iconUrl->
            Utils.glideLoadImage(holder.itemView.context, iconUrl, holder.binding.icon, R.drawable.bg_item, "bg_item")
        }
        holder.itemView.setOnLongClickListener {
            itemLongClickListener(item)
            // Returning true consumes the long press, so the tap listener does not also fire.
            true
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemDietBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        return ViewHolder(binding)
    }
    class ViewHolder(val binding: ItemDietBinding) : RecyclerView.ViewHolder(binding.root)

}
