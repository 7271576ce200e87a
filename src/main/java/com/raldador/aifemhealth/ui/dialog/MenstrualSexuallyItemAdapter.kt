/*
 * Binds a fixed list of MenstrualConfigItem values into rows that show each item's title and icon.
 * Tapping a row passes that row's item to onItemClick. The list is only read here, so a caller
 * that changes it must notify the adapter.
 */
package com.raldador.aifemhealth.ui.dialog

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.raldador.aifemhealth.R
import com.raldador.aifemhealth.bean.db.MenstrualConfigItem
import com.raldador.aifemhealth.databinding.ItemMenstrualConfigItemBinding
import com.raldador.aifemhealth.utils.Utils

class MenstrualSexuallyItemAdapter(private val items: ArrayList<MenstrualConfigItem>) :
    RecyclerView.Adapter<MenstrualSexuallyItemAdapter.ViewHolder>() {

    // 添加点击监听器
    var onItemClick: ((MenstrualConfigItem) -> Unit)? = null


    class ViewHolder(val binding: ItemMenstrualConfigItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemMenstrualConfigItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }


    override fun getItemCount(): Int = items.size


    /**
     * The click listener is set again on every bind, so a recycled row reports the item it now
     * shows. While onItemClick is null, a tap does nothing.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.binding.itemTitle.text = item.title
        Utils.glideLoadImage(holder.itemView.context,item.icon, holder.binding.itemImage, R.drawable.icon_menstrual_unrecord, "icon_menstrual_config_item",false)


        // 为每个条目设置点击事件
        holder.binding.root.setOnClickListener {
            // 处理点击事件
            onItemClick?.invoke(item)
        }
    }
}
