/*
 * Shows CustomRecordItem rows in a RecyclerView, lets the user reorder them by dragging, and
 * passes rows on through the button at the row's end. The list given to the constructor is the
 * adapter's only store: add, remove and onItemMove change it in place and then notify the view, so
 * a caller holding the same list sees every change. Drags start from the long-press listener set
 * in onBindViewHolder and work only after setItemTouchHelper has supplied a helper. onItemMove
 * reorders the data and then vibrates.
 */
package com.raldador.aifemhealth.ui.record.dialog.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.cardview.widget.CardView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.raldador.aifemhealth.R
import com.raldador.aifemhealth.base.BaseViewHolder
import com.raldador.aifemhealth.bean.CustomRecordItem
import com.raldador.aifemhealth.databinding.AdapterItemOrder1Binding
import com.raldador.aifemhealth.utils.ActivityManager
import com.raldador.aifemhealth.utils.VibrateUtils
import java.util.Collections

/**
 * Adapter for orderable record items. With isDrag true each row shows a drag handle and a remove
 * button that reports its key through onHide; with isDrag false the handle is hidden and the
 * button reports through onShow.
 */
class OrderRecordAdapter constructor(val items: ArrayList<CustomRecordItem>, val isDrag:Boolean=true) : RecyclerView.Adapter<BaseViewHolder<AdapterItemOrder1Binding>>() {

    /**
     * Null until setItemTouchHelper is called; while it is null, a long press on the handle starts
     * nothing but is still consumed.
     */
    private var helper: ItemTouchHelper? = null

    fun setItemTouchHelper(helper: ItemTouchHelper){
        this.helper = helper
    }

    /**
     * Appends without checking keys, so the same key can appear twice, and remove would then take
     * out only the first of them.
     */
    fun add(item: CustomRecordItem){
        items.add(item)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Shifts the item one slot at a time so everything between the two positions moves by one.
     * Moving 1 to 4 swaps (1,2), (2,3), (3,4), which leaves the old items 2 to 4 at positions 1 to
     * 3.
     */
    fun onItemMove(fromPosition: Int, toPosition: Int) {
        if (fromPosition < toPosition) {
            for (i in fromPosition until toPosition) {
                Collections.swap(items, i, i + 1)
            }
        } else {
            // Moving 4 to 1 swaps (4,3), (3,2), (2,1), so the old item 4 ends at 1 and items 1 to
            // 3 shift to 2 to 4. Equal positions fall into this branch and run no swap.
            for (i in fromPosition downTo toPosition + 1) {
                Collections.swap(items, i, i - 1)
            }
        }
        // Run after the list is reordered so the view matches the data. A vibration follows only
        // when there is a current activity.
        notifyItemMoved(fromPosition, toPosition)
        // Vibrates on every onItemMove call.
        val activity = ActivityManager.currentActivity()
        if (activity != null) {
            VibrateUtils.vibrate(activity, 50L)
        }
    }

    /**
     * Removes only the first item whose key matches, and a key that is not found changes nothing.
     */
    fun remove(key: String){
        val recordItem = items.find { it.key == key }
        if (recordItem != null){
            items.remove(recordItem)
            notifyDataSetChanged()
        }
    }

    /**
     * Called with the row's key when the remove button is tapped in drag mode; when it is null the
     * tap does nothing.
     */
    var onHide: ((String) -> Unit)? = null
    /**
     * Called with the row's key when the add button is tapped while isDrag is false; the adapter
     * itself neither adds nor removes the item here.
     */
    var onShow: ((String) -> Unit)? = null

    /**
     * Click listeners capture this item's key at bind time, which is why add and remove rebind
     * everything.
     */
    override fun onBindViewHolder(holder: BaseViewHolder<AdapterItemOrder1Binding>, position: Int) {
        val item = items[position]
        holder.binding.run {
            icon.setBackgroundResource(item.icon)
            val parent = holder.itemView
            if (parent is CardView) {
                // Applies only when the inflated root is a CardView; any other root keeps its own
                // background.
                parent.setCardBackgroundColor(Color.parseColor("#ffffff"))
            }
            title.text = item.title
            if (isDrag){
                operaImg.isVisible = true
                removeImg.setBackgroundResource(R.drawable.icon_dialog_recordedit_item_remove)
                removeImg.setOnClickListener {
                    onHide?.invoke(item.key)
                }
            }else{
                operaImg.isVisible = false
                removeImg.setBackgroundResource(R.mipmap.ic_add)
                removeImg.setOnClickListener {
                    onShow?.invoke(item.key)
                }
            }
            // A long press on the handle starts a drag only if a helper was set. The listener is
            // attached even when the handle is hidden.
            operaImg.setOnLongClickListener {
                // Passing this holder makes the helper drag this row; the listener returns true,
                // so the long press is consumed in either case.
                helper?.startDrag(holder)
                true
            }
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<AdapterItemOrder1Binding> {
        // Inflates with attachToRoot false: RecyclerView attaches the row itself, and parent is
        // passed only so the layout params are built from it.
        val binding = AdapterItemOrder1Binding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BaseViewHolder(binding)
    }

}
