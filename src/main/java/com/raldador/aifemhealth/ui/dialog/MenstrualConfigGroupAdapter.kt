/*
 * Shows a grid of menstrual config groups where the caller-supplied selectedPosition list holds
 * the selected adapter positions and is changed in place, so the caller's list shows every change.
 * Each row shows its group through the group's first entry and marks selection by showing
 * radioButton. A tap plays a grow-then-shrink pulse on the icon and toggles the row. A newly
 * selected group first displaces any selected group with the same title, and onUnSelectItem or
 * onSelectItem reports each position that changes.
 */
package com.raldador.aifemhealth.ui.dialog

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.raldador.aifemhealth.R
import com.raldador.aifemhealth.bean.db.MenstrualConfigGroup
import com.raldador.aifemhealth.databinding.ItemMenstrualConfigItemBinding
import com.raldador.aifemhealth.utils.Utils

class MenstrualConfigGroupAdapter(
    private val items: ArrayList<MenstrualConfigGroup>,
    private var selectedPosition: ArrayList<Int>,
) : RecyclerView.Adapter<MenstrualConfigGroupAdapter.ViewHolder>() {

    var onItemClick: ((ArrayList<Int>) -> Unit)? = null
    /**
     * Both callbacks receive adapter positions, and onUnSelectItem also fires for groups displaced
     * by the same-title rule.
     */
    var onSelectItem: ((Int) -> Unit)? = null
    var onUnSelectItem: ((Int) -> Unit)? = null

    class ViewHolder(val binding: ItemMenstrualConfigItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        // A null items list leaves itemData null, so the title is cleared and a null icon goes to
        // the image loader.
        val itemData = item.items?.get(0)
        holder.binding.itemTitle.text = itemData?.title
        Utils.glideLoadImage(
            holder.itemView.context, itemData?.icon, holder.binding.itemImage,
            R.drawable.icon_menstrual_unrecord, "icon_menstrual_config_item"
        )
        // radioButton visibility is the only selection marker, so every selection change must be
        // followed by notifyItemChanged to rebind it.
        if (selectedPosition.contains(position)) {
            holder.binding.radioButton.visibility = View.VISIBLE
        } else {
            holder.binding.radioButton.visibility = View.GONE
        }
        holder.binding.root.setOnClickListener {
            // The position is captured at bind time and stays as it is until the row is rebound.
            handleItemClick(holder, position, item, it)
        }
    }


    private fun handleItemClick(
        holder: ViewHolder, position: Int, selectItem: MenstrualConfigGroup,
        it: View?
    ) {
        // Stops any running pulse so a new tap starts a fresh 500 ms grow followed by a 500 ms
        // shrink.
        holder.binding.itemImage.animate().cancel()
        holder.binding.itemImage
            .animate()
            .scaleX(1.5f)
            .scaleY(1.5f)
            .setDuration(500L)
            .withEndAction {
                resetItemScale(holder)
            }
            .start()
        if (selectedPosition.contains(position)) {
            // remove on a list of Int resolves to the element overload, so this drops the value
            // equal to position, not the entry at that index.
            selectedPosition.remove(position)
            onUnSelectItem?.invoke(position)
        } else {
            // 同一标题的分组只能选中一个
            val iterator = selectedPosition.iterator()
            // Removal goes through the iterator so entries can be dropped during the loop; e.g.
            // selected [1, 4] with rows 4 and 2 sharing a title, tapping 2 unselects 4 and leaves
            // [1, 2].
            while (iterator.hasNext()) {
                val select = iterator.next()
                val menstrualConfigGroup = items[select]
                if (menstrualConfigGroup.title == selectItem.title) {
                    onUnSelectItem?.invoke(select)
                    iterator.remove()
                    notifyItemChanged(select)
                }
            }
            // Added only after the loop, so the tapped group is never matched and removed by its
            // own title check.
            selectedPosition.add(position)
            onSelectItem?.invoke(position)
        }
        // Rebinds the tapped row in both branches so its radioButton follows the new state.
        notifyItemChanged(position)
    }



    /**
     * Second half of the pulse, bringing the icon back to normal size.
     */
    private fun resetItemScale(holder: ViewHolder) {
        holder.binding.itemImage
            .animate()
            .scaleX(1.0f)
            .scaleY(1.0f)
            .setDuration(500L)
            .start()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemMenstrualConfigItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }


}
