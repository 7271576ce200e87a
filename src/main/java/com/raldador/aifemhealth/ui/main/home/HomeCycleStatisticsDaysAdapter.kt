/*
 * Draws one cell per day of a cycle and colours each by the first rule it matches: period days,
 * the ovulation day, the fertile window around it, otherwise safe. HomeCycleStatisticsDaysAdapter
 * gets its three day counts when HomeCycleStatisticsAdapter creates it during each row bind.
 */
package com.raldador.aifemhealth.ui.main.home

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.raldador.aifemhealth.R
import com.raldador.aifemhealth.base.BaseViewHolder
import com.raldador.aifemhealth.databinding.ItemHomeCycleStatisicDayBinding

class HomeCycleStatisticsDaysAdapter(val maxDay:Int,val menstrualDays:Int,val ovulationDay:Int) :
    RecyclerView.Adapter<BaseViewHolder<ItemHomeCycleStatisicDayBinding>>() {

    override fun getItemCount(): Int {
        // The cell count equals maxDay, so a maxDay of zero shows no cells.
        return maxDay
    }
    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(
        holder: BaseViewHolder<ItemHomeCycleStatisicDayBinding>, position: Int
    ) {
        // Positions start at 0, while day numbers start at 1.
        val curDay = position + 1
        // Period days are checked first, so they win over an overlapping ovulation window; with
        // menstrualDays 5, days 1 to 5 are period days.
        if(curDay <= menstrualDays){//经期
            holder.binding.item.setBackgroundResource(R.drawable.shape_rect_menstrual)
        }else if(curDay == ovulationDay){//排卵期
            holder.binding.item.setBackgroundResource(R.drawable.shape_rect_ovulation)
        }else if(curDay >= ovulationDay -3
            && curDay <= ovulationDay + 4){//易孕期
            holder.binding.item.setBackgroundResource(R.drawable.shape_rect_ovulation_days)
        }else{//安全期
            holder.binding.item.setBackgroundResource(R.drawable.shape_rect_safe)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): BaseViewHolder<ItemHomeCycleStatisicDayBinding> {
        return BaseViewHolder(
            ItemHomeCycleStatisicDayBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }
}
