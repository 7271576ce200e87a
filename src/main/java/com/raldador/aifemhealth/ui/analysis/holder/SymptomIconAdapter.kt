/*
 * Shows symptom icons with their counts and keeps one selected position in mSelectItemIndex, which
 * every row compares against on bind. A tap on an item with an icon moves the selection and
 * redraws every row. Every tap, with or without an icon, is reported to itemSelect with the tapped
 * position.
 */
package com.raldador.aifemhealth.ui.analysis.holder

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.raldador.aifemhealth.databinding.ItemCycleAnalysisIconBinding
import com.raldador.aifemhealth.utils.Utils

/**
 * Icon grid with a single selected index. Items with a null icon show no count, no image and
 * never the selection mark.
 */
class SymptomIconAdapter(
    private val items: ArrayList<CycleAnalysisData>,
    val itemSelect: ((itemPosition: Int) -> Unit)?
) : RecyclerView.Adapter<SymptomIconAdapter.ViewHolder>() {

    class ViewHolder(val binding: ItemCycleAnalysisIconBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * The selection starts at 0, so the first item shows as selected before any tap if it has an
     * icon.
     */
    var mSelectItemIndex = 0
    @SuppressLint("SetTextI18n", "NotifyDataSetChanged")
    override fun onBindViewHolder(holder: SymptomIconAdapter.ViewHolder, position: Int) {
        val itemData = items[position]
        holder.binding.title.text = itemData.item.title
        holder.binding.root.setOnClickListener {
            if (itemData.item.icon != null) {
                mSelectItemIndex = position
                notifyDataSetChanged()
            }
            itemSelect?.invoke(position)
        }

        if (itemData.item.icon == null) {
            holder.binding.num.visibility = View.GONE
            holder.binding.selected.visibility = View.INVISIBLE
            // Clearing the Glide request keeps a recycled view from showing, or finishing the load
            // of, the image of the item it held before.
            Glide.with(holder.binding.icon).clear(holder.binding.icon)
        } else {
            holder.binding.num.visibility = View.VISIBLE
            // The count is prefixed with x, so num 3 shows as x3.
            holder.binding.num.text = "x" + itemData.item.num

            Utils.glideLoadImage(
                holder.binding.icon.context,
                itemData.item.icon,
                holder.binding.icon
            )
            if (mSelectItemIndex == position) {
                holder.binding.selected.visibility = View.VISIBLE
            } else {
                holder.binding.selected.visibility = View.INVISIBLE
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SymptomIconAdapter.ViewHolder {
        val binding = ItemCycleAnalysisIconBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }
}
