/*
 * Shows groups of menstrual options, each as a titled five-column grid driven by its own
 * MenstrualConfigItemAdapter. Chosen item indices are kept in selectedPositions, keyed by the
 * group's position and seeded from defaultSelectedPositions. When a grid row is bound, its adapter
 * gets that group's stored indices. Each click in it replaces the stored list, so choices survive
 * when rows scroll away and are rebound. canMultipleChoose is handed unchanged to every inner
 * adapter.
 */
package com.raldador.aifemhealth.ui.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.raldador.aifemhealth.bean.db.MenstrualConfigGroup
import com.raldador.aifemhealth.databinding.ItemMenstrualConfigBinding
import com.raldador.aifemhealth.utils.Utils

class MenstrualConfigAdapter(
    private val configGroups: ArrayList<MenstrualConfigGroup>,
    private val defaultSelectedPositions: Map<Int, ArrayList<Int>>, // key: groupIndex, value: selected item indices
    private val canMultipleChoose: Boolean
) : RecyclerView.Adapter<MenstrualConfigAdapter.ViewHolder>() {

    // 完全独立的状态管理
    var selectedPositions: MutableMap<Int, ArrayList<Int>> = mutableMapOf<Int, ArrayList<Int>>().apply {
        // putAll copies only the map entries, so the index lists are the same objects as in
        // defaultSelectedPositions. Putting a new list in for a key later does not change the
        // default map.
        putAll(defaultSelectedPositions)
    }

    override fun getItemCount(): Int = configGroups.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val group = configGroups[position]
        // 分组标题
        holder.binding.groupTitle.isVisible = group.title != "心情列表"
        holder.binding.groupTitle.text = group.title

        // 内部 RecyclerView
        holder.binding.rvItems.layoutManager = GridLayoutManager(holder.itemView.context, 5)
        val itemSpacing = Utils.dp2px(7f)
        // The decoration is added only once per holder, so a recycled holder keeps a single
        // decoration and the spacing stays the same when it is reused.
        if (holder.binding.rvItems.itemDecorationCount == 0) {
            holder.binding.rvItems.addItemDecoration(GridItemDecoration(5, itemSpacing, true))
        }

        // A null item list gives an empty grid. A group with no saved entry starts with nothing
        // selected.
        val itemAdapter = MenstrualConfigItemAdapter(
            group.items ?: arrayListOf(),
            selectedPositions[position] ?: arrayListOf(),
            canMultipleChoose
        )
        // The callback keeps the position from the time of binding, so each grid writes only its
        // own group's entry.
        itemAdapter.onItemClick = { index ->
            selectedPositions[position] = index
        }
        holder.binding.rvItems.adapter = itemAdapter
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemMenstrualConfigBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    class ViewHolder(val binding: ItemMenstrualConfigBinding) : RecyclerView.ViewHolder(binding.root)
}
