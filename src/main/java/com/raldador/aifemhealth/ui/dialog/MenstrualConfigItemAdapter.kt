/*
 * Shows menstrual config items in a grid whose caller-supplied selectedPosition list of adapter
 * positions is changed in place. Taps go to a handler in the companion object, which gets the
 * adapter explicitly and reads its flags and callbacks. canSwitch decides whether a tap may change
 * the selection at all, and canMultipleChoose picks free toggling or single choice. Each tap
 * pulses the icon, reports every position that changes through onUnSelectItem and onSelectItem,
 * then passes the selection list to onItemClick.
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

class MenstrualConfigItemAdapter(
    private val items: ArrayList<MenstrualConfigItem>,
    private var selectedPosition: ArrayList<Int>,
    private val canMultipleChoose: Boolean,
    private val canSwitch: Boolean = true
) : RecyclerView.Adapter<MenstrualConfigItemAdapter.ViewHolder>() {

    /**
     * onItemClick gets the adapter's own live list, not a copy, after every tap, even when the
     * selection did not change.
     */
    var onItemClick: ((ArrayList<Int>) -> Unit)? = null
    var onSelectItem: ((Int) -> Unit)? = null
    var onUnSelectItem: ((Int) -> Unit)? = null

    class ViewHolder(val binding: ItemMenstrualConfigItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ItemMenstrualConfigItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.binding.itemTitle.text = item.title
        Utils.glideLoadImage(
            holder.itemView.context, item.icon, holder.binding.itemImage,
            R.drawable.icon_menstrual_unrecord, "icon_menstrual_config_item"
        )
        if (selectedPosition.contains(position)) {
            holder.binding.radioButton.visibility = View.VISIBLE
        } else {
            holder.binding.radioButton.visibility = View.GONE
        }
        // The adapter is passed as this because the handler lives in the companion object and has
        // no adapter instance of its own.
        holder.binding.root.setOnClickListener { handleItemClick(holder, this, position, it) }
    }

    companion object {

        private fun handleItemClick(
            holder: ViewHolder,
            adapter: MenstrualConfigItemAdapter,
            position: Int,
            it: View?
        ) {
            // Stops any running pulse so each tap restarts the grow-then-shrink from the current
            // scale.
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

            // With canSwitch false the selection never changes; the tap only pulses and reports
            // the unchanged list.
            if (adapter.canSwitch) {
                if (adapter.canMultipleChoose) {
                    // Multiple choice toggles only the tapped position; remove takes the value
                    // equal to position, not an index.
                    if (adapter.selectedPosition.contains(position)) {
                        adapter.selectedPosition.remove(position)
                        adapter.onUnSelectItem?.invoke(position)
                    } else {
                        adapter.selectedPosition.add(position)
                        adapter.onSelectItem?.invoke(position)
                    }
                } else {
                    //选中的下标不包含该下标
                    if (!adapter.selectedPosition.contains(position)) {
                        // The copy keeps the old positions so they can be rebound and reported
                        // after the list is cleared; e.g. selected [3], tapping 5 unselects 3,
                        // selects 5 and leaves [5].
                        val clone = ArrayList(adapter.selectedPosition)
                        adapter.selectedPosition.clear()
                        if (clone.isNotEmpty()) {
                            clone.forEach { item ->
                                adapter.notifyItemChanged(item)
                                // In this branch position is never in the old list, so every
                                // previous entry is reported as unselected.
                                if (item != position) {
                                    adapter.onUnSelectItem?.invoke(item)
                                }
                            }
                        }
                        adapter.selectedPosition.add(position)
                        adapter.onSelectItem?.invoke(position)
                    } else {
                        //再次点击已选中项时取消全部选中
                        val clone = ArrayList(adapter.selectedPosition)
                        // Tapping the selected item in single choice empties the selection, e.g.
                        // [5] becomes [] with onUnSelectItem(5), and no item is selected
                        // afterwards.
                        adapter.selectedPosition.clear()
                        if (clone.isNotEmpty()) {
                            clone.forEach { item ->
                                adapter.onUnSelectItem?.invoke(item)
                                adapter.notifyItemChanged(item)
                            }
                        }
                    }
                }
                // Rebinds the tapped row in every switchable case so its radioButton matches the
                // new state.
                adapter.notifyItemChanged(position)
            }
            // Runs after all changes, so the list it passes already holds the final selection.
            adapter.onItemClick?.invoke(adapter.selectedPosition)
        }

        /**
         * Returns the icon to normal size over 500 ms, finishing the pulse started by the tap.
         */
        private fun resetItemScale(holder: ViewHolder) {
            holder.binding.itemImage
                .animate()
                .scaleX(1.0f)
                .scaleY(1.0f)
                .setDuration(500L)
                .start()
        }
    }



}
