/*
 * Lists symptom config groups as rows, each row holding a five-column grid of that group's items
 * driven by a SymptomConfigItemAdapter. Selection lives in selectedPositions, keyed by group
 * position: each bind hands the group's list to the inner adapter, and the inner adapter's
 * onItemClick writes its list back under the same key. Add-button taps from any grid are forwarded
 * through this adapter's onAddClick.
 */
package com.raldador.aifemhealth.ui.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.raldador.aifemhealth.bean.db.MenstrualConfigGroup
import com.raldador.aifemhealth.databinding.ItemSymptomConfigBinding
import com.raldador.aifemhealth.utils.Utils

class SymptomConfigAdapter(
    private val configGroups: ArrayList<MenstrualConfigGroup>,
    private val defaultSelectedPositions: Map<Int, ArrayList<Int>>,
    private val canMultipleChoose: Boolean
) :
    RecyclerView.Adapter<SymptomConfigAdapter.ViewHolder>() {
    var onAddClick: (() -> Unit)? = null
    /**
     * toMutableMap copies only the map; the per-group lists are the same objects, and the item
     * adapter changes them in place.
     */
    var selectedPositions: MutableMap<Int, ArrayList<Int>> = defaultSelectedPositions.toMutableMap()

    class ViewHolder(val binding: ItemSymptomConfigBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int = configGroups.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        configGroups[position].let {
            // Only a group whose title equals this literal hides its heading; every other group
            // shows it.
            holder.binding.groupTitle.isVisible = it.title != "心情列表"
            holder.binding.groupTitle.text = it.title
            holder.binding.rvItems.layoutManager = GridLayoutManager(holder.itemView.context, 5)
            // Rows are recycled, so the spacing decoration is added on the first bind only;
            // without the check each rebind would add another 7dp gap.
            if (holder.binding.rvItems.itemDecorationCount == 0) holder.binding.rvItems.addItemDecoration(
                GridItemDecoration(
                    5,
                    Utils.dp2px(7f),
                    true
                )
            )
            val items = it.items ?: arrayListOf()
            // A group with no entry gets a fresh empty list, which enters the map only after the
            // first click reports it back.
            val selectedPosition = selectedPositions[position] ?: arrayListOf()
            val adapter = SymptomConfigItemAdapter(
                items,
                selectedPosition,
                canMultipleChoose,
            )
            // position is this group's row index; position1 is the inner adapter's current
            // selection list.
            adapter.onItemClick = { position1 ->
                selectedPositions[position] = position1
            }
            adapter.onAddClick = {
                onAddClick?.invoke()
            }
            // A new item adapter is built on every bind, so the grid's selection state always
            // starts from selectedPositions.
            holder.binding.rvItems.adapter = adapter
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflate = ItemSymptomConfigBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(inflate)
    }


}
