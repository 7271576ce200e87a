/*
 * Shows one group's config items in a grid, each with a title, an icon loaded with a fallback
 * drawable, and a marker visible only on the selected item. The adapter holds at most one selected
 * index; a click moves it, redraws the old and new cells and reports the index to onItemClick.
 */
package com.raldador.aifemhealth.ui.dialog

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.raldador.aifemhealth.R
import com.raldador.aifemhealth.bean.db.MenstrualConfigItem
import com.raldador.aifemhealth.databinding.ItemMenstrualConfigItemBinding
import com.raldador.aifemhealth.utils.Utils

/**
 * A null selectedPosition means nothing is selected yet.
 */
class SexConfigItemAdapter(private val items: ArrayList<MenstrualConfigItem>, private var selectedPosition : Int?) : RecyclerView.Adapter<SexConfigItemAdapter.ViewHolder>() {

    var onItemClick : ((position : Int) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemMenstrualConfigItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        // 设置文本、图标、选中状态
        holder.binding.itemTitle.text = item.title
        Utils.glideLoadImage(holder.itemView.context, item.icon, holder.binding.itemImage,R.drawable.icon_menstrual_unrecord,"icon_menstrual_config_item")
        // Set in both branches on every bind so a recycled view never keeps a stale marker.
        holder.binding.radioButton.visibility = if (selectedPosition == position) View.VISIBLE else View.GONE
        // 点击事件
        holder.binding.root.setOnClickListener {
            // The old index is kept so its cell can be redrawn without the marker, e.g. moving
            // from 2 to 4 rebinds only cells 2 and 4.
            val previousPosition = selectedPosition
            selectedPosition = position
            if (previousPosition != null) {
                notifyItemChanged(previousPosition)
            }
            notifyItemChanged(position)
            // Runs after the field is updated, so the listener is told the new index.
            onItemClick?.invoke(position)
        }
    }

    override fun getItemCount() = items.size

    class ViewHolder(val binding: ItemMenstrualConfigItemBinding) : RecyclerView.ViewHolder(binding.root)
}
