/*
 * Lists exercise entries as rows showing an image, a remark, the title with its calorie amount,
 * and the record time. Taps and long presses on a row go to the caller through two optional
 * callbacks. The caller replaces all the data by assigning list, which redraws every row.
 */
package com.raldador.aifemhealth.ui.dialog.sports

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.raldador.aifemhealth.base.BaseViewHolder
import com.raldador.aifemhealth.bean.db.MenstrualConfigItem
import com.raldador.aifemhealth.databinding.ItemDietBinding
import com.raldador.aifemhealth.utils.Utils

class RecordSportAdapter :
    RecyclerView.Adapter<BaseViewHolder<ItemDietBinding>>() {
    var itemClickListener: ((MenstrualConfigItem) -> Unit)? = null
    var itemLongClickListener: ((MenstrualConfigItem) -> Unit)? = null
    /**
     * The setter never swaps out the backing list. It empties it and copies the new entries in, so
     * later changes to the caller's list are not shown until list is assigned again.
     */
    var list: MutableList<MenstrualConfigItem> = mutableListOf()
        set(value) {
            field.clear()
            field.addAll(value)
            notifyDataSetChanged()
        }


    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: BaseViewHolder<ItemDietBinding>, position: Int) {
        // Clears any image left in a recycled row before the new one loads.
        holder.binding.icon.setImageResource(0)

        Utils.glideLoadImage(holder.binding.icon.context, list[position].icon, holder.binding.icon)


        holder.binding.remark.text = list.get(position).remark

        // The amount is cut to a whole number, so 120.7 shows as "120" after the title and a minus
        // sign.
        holder.binding.titleText.text =
            "${list.get(position).title}  -${list.get(position).amount?.toInt()}千卡"

        holder.binding.timeText.text = list.get(position).recordTime

        holder.itemView.setOnClickListener {
            itemClickListener?.invoke(list[position])
        }
        holder.itemView.setOnLongClickListener {
            itemLongClickListener?.invoke(list[position])
            // Returning true consumes the long press.
            true
        }

    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<ItemDietBinding> {
        return BaseViewHolder(
            ItemDietBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )
        )
    }

}
