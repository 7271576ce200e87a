/*
 * Adapter for the short preview list of logged entries. Each row shows an item's title, subtext
 * and icon, and forwards taps and long presses to the two optional callbacks. The list passed in
 * is stored and never changed here.
 */
package com.raldador.aifemhealth.ui.record.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.raldador.aifemhealth.R
import com.raldador.aifemhealth.bean.db.MenstrualConfigItem
import com.raldador.aifemhealth.databinding.ItemRecordSexuallyItemBinding
import com.raldador.aifemhealth.utils.Utils

class RecordSexuallyItemAdapter(items: ArrayList<MenstrualConfigItem>,
                                val onSexuallyItemClick: ((MenstrualConfigItem) -> Unit)?,
                                val onSexuallyItemLongClick: ((MenstrualConfigItem) -> Unit)?)
    :RecyclerView.Adapter<RecordSexuallyItemAdapter.ViewHolder>() {
    private val items = items

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.binding.title.text = item.title
        holder.binding.subText.text = item.subText
        Utils.glideLoadImage(holder.itemView.context,
            item.icon,
            holder.binding.icon,
            R.drawable.icon_menstrual_unrecord,
            "icon_menstrual_config_item")
        // Listeners are set on every bind so that a recycled row reports the item now at its
        // position.
        holder.binding.root.setOnClickListener { onItemClick(item) }
        holder.binding.root.setOnLongClickListener { onItemLongClick(item) }
    }

    private fun onItemClick(item: MenstrualConfigItem) {
        onSexuallyItemClick?.invoke(item)
    }

    private fun onItemLongClick(item: MenstrualConfigItem): Boolean {
        onSexuallyItemLongClick?.invoke(item)
        // Returning true consumes the long press, so the plain click listener does not also fire.
        return true
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself.
        val binding = ItemRecordSexuallyItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding = binding)
    }
    class ViewHolder(val binding: ItemRecordSexuallyItemBinding) : RecyclerView.ViewHolder(binding.root)
}
