/*
 * Lists MenstrualConfigItem records as rows that show the title with a whole-millilitre amount,
 * the remark, the record time and an icon. Taps and long presses pass the row's item to the two
 * callbacks given to the constructor. setData refills the adapter's list and redraws every row.
 */
package com.raldador.aifemhealth.ui.water

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.raldador.aifemhealth.R
import com.raldador.aifemhealth.bean.db.MenstrualConfigItem
import com.raldador.aifemhealth.databinding.ItemWaterBinding
import com.raldador.aifemhealth.utils.Utils

class WaterListAdapter(
    private val items: ArrayList<MenstrualConfigItem>,
    private val itemClickListener: (item: MenstrualConfigItem) -> Unit,
    private val itemLongClickListener: (item: MenstrualConfigItem) -> Unit
) : RecyclerView.Adapter<WaterListAdapter.ViewHolder>() {


    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * The list object given to the constructor is kept and refilled here, so the caller's original
     * list changes too.
     */
    fun setData(items: ArrayList<MenstrualConfigItem>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Returns without binding when the position is past the end of the list.
        if (this.items.size <= position) return

        val item = this.items[position]

        // toInt drops the fraction, so an amount of 250.7 shows as "250ml". A null amount prints
        // as "nullml".
        holder.binding.titleText.text = "${item.title}  ${item.amount?.toInt()}ml"

        holder.binding.remark.text = item.remark
        holder.binding.timeText.text = item.recordTime

        holder.itemView.setOnClickListener {
            itemClickListener(item)
        }

        // No image load starts when icon is null.
        item.icon?.let {
            Utils.glideLoadImage(holder.itemView.context, it, holder.binding.icon, R.drawable.bg_item, "bg_item")
        }


        // Returning true consumes the long press, so the click listener does not also fire.
        holder.itemView.setOnLongClickListener {
            itemLongClickListener(item)
            true
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToParent is false because RecyclerView adds the row view itself.
        val binding = ItemWaterBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }


    class ViewHolder(val binding: ItemWaterBinding) : RecyclerView.ViewHolder(binding.root)
}
