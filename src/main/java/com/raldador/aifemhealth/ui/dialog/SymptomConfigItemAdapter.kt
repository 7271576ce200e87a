/*
 * Shows one group's config items as tiles with a title, an icon loaded through Glide with a
 * placeholder, and a check mark for selected positions. Clicks change the shared selectedPosition
 * list in place, either toggling in multi-choice mode or replacing in single-choice mode, then
 * redraw the affected tiles and pass the list to onItemClick. The caller owns that list and stores
 * whatever it receives.
 */
package com.raldador.aifemhealth.ui.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.raldador.aifemhealth.R
import com.raldador.aifemhealth.bean.db.MenstrualConfigItem
import com.raldador.aifemhealth.databinding.ItemSymptomConfigItemBinding
import com.raldador.aifemhealth.utils.Utils

class SymptomConfigItemAdapter(
    private val items: ArrayList<MenstrualConfigItem>,
    private var selectedPosition: ArrayList<Int>,
    private val canMultipleChoose: Boolean,
) :
    RecyclerView.Adapter<SymptomConfigItemAdapter.ViewHolder>() {
    /**
     * Receives the same list instance this adapter edits, not a copy.
     */
    var onItemClick: ((ArrayList<Int>) -> Unit)? = null
    var onAddClick:(()->Unit)?=null
    class ViewHolder(val binding: ItemSymptomConfigItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        items[position].let {
            holder.binding.itemTitle.text = it.title
            Utils.glideLoadImage(
                holder.itemView.context,
                it.icon,
                holder.binding.itemImage,
                R.drawable.icon_menstrual_unrecord,
                "icon_menstrual_config_item"
            )
            // The check mark follows membership of this tile's position in the selection list.
            if (selectedPosition.contains(position)) {
                holder.binding.radioButton.isVisible = true
            } else {
                holder.binding.radioButton.isVisible = false
            }
            holder.binding.root.setOnClickListener { _ ->
                if (canMultipleChoose) {
                    // In multi-choice mode a tile whose title equals this literal acts as an add
                    // button and is never selected.
                    if (it.title == "添加症状") {
                        onAddClick?.invoke()
                    } else if (selectedPosition.contains(position)) {
                        // Int argument on a MutableList<Int> removes the value, not the index: [1,
                        // 3] clicking 3 gives [1].
                        selectedPosition.remove(position)
                    } else {
                        selectedPosition.add(position)
                    }
                } else {
                    // Clicking the already selected tile changes nothing; otherwise, with [2]
                    // selected and tile 4 clicked, 2 is copied to p, cleared and redrawn
                    // unchecked, then [4] is stored.
                    if (!selectedPosition.contains(position)) {
                        val p = ArrayList(selectedPosition)
                        selectedPosition.clear()

                        if (p.isNotEmpty()) p.forEach {
                            notifyItemChanged(it)
                        }

                        selectedPosition.add(position)
                    }
                }
                // Also redraws and reports when the add tile or an already selected single-choice
                // tile is clicked.
                notifyItemChanged(position)
                onItemClick?.invoke(selectedPosition)
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflate = ItemSymptomConfigItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(inflate)
    }


}
