/*
 * Lists config groups, where each row holds a titled five-column grid of items driven by a nested
 * SexConfigItemAdapter. selectedPositions maps a group's position to the selected item index
 * inside that group. Each nested adapter is seeded from that map and writes back to it on a click,
 * then the outer onItemClick fires so the owner can read the map.
 */
package com.raldador.aifemhealth.ui.dialog

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.raldador.aifemhealth.bean.db.MenstrualConfigGroup
import com.raldador.aifemhealth.databinding.ItemMenstrualConfigBinding
import com.raldador.aifemhealth.utils.Utils

class SexConfigAdapter(private val configGroups: ArrayList<MenstrualConfigGroup>) : RecyclerView.Adapter<SexConfigAdapter.ViewHolder>() {

    var onItemClick : (() -> Unit)? = null
    /**
     * Keyed by outer adapter position, so entries follow list order; a group with no entry has no
     * selection.
     */
    var selectedPositions : MutableMap<Int, Int> = mutableMapOf()


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemMenstrualConfigBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val group = configGroups[position]

        // Only a group with that one fixed title hides its header.
        holder.binding.groupTitle.visibility = if(group.title != "心情列表") View.VISIBLE else View.GONE
        holder.binding.groupTitle.text = group.title
        holder.binding.rvItems.layoutManager = GridLayoutManager(holder.itemView.context, 5)
        // The guard stops recycled rows from stacking a new decoration on every bind; the 7dp
        // spacing is converted to pixels.
        if (holder.binding.rvItems.itemDecorationCount == 0) holder.binding.rvItems.addItemDecoration(GridItemDecoration(5, Utils.dp2px(7f), true))
        val items = group.items ?: ArrayList()



        // A fresh nested adapter is built on every bind, so a selection survives recycling only
        // through selectedPositions; a null item list gives an empty grid.
        holder.binding.rvItems.adapter = SexConfigItemAdapter(items, selectedPositions[position]).apply {
            onItemClick = {
                selectedPositions[position] = it
                this@SexConfigAdapter.onItemClick?.invoke()
            }
        }
    }

    override fun getItemCount() = configGroups.size

    class ViewHolder(val binding: ItemMenstrualConfigBinding) : RecyclerView.ViewHolder(binding.root)
}
