/*
 * Draws one cell per day for maxDay days and colours each cell by its 1-based day number. The
 * checks run in order: menstrual days first, then the ovulation day, then the window from
 * ovulationDay-3 to ovulationDay+4, and every other day is safe.
 */
package com.raldador.aifemhealth.ui.detail

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.raldador.aifemhealth.R
import com.raldador.aifemhealth.base.BaseViewHolder
import com.raldador.aifemhealth.databinding.ItemHomeCycleStatisicDayBinding

class HomeCycleStatisticsDaysAdapter(
    val maxDay: Int,//最大一个月天数
    val menstrualDays: Int,//月经天数
    val ovulationDay: Int,//排卵期第几天
) : RecyclerView.Adapter<BaseViewHolder<ItemHomeCycleStatisicDayBinding>>() {
    override fun getItemCount(): Int = maxDay

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(
        holder: BaseViewHolder<ItemHomeCycleStatisicDayBinding>,
        position: Int
    ) {
        // Example: menstrualDays 5 and ovulationDay 14 give days 1–5 menstrual, day 14 ovulation,
        // days 11–13 and 15–18 fertile, and every other day safe. A menstrual day inside the
        // window stays menstrual.
        val index = position + 1
        //根据天数设置背景
        if (index <= this.menstrualDays) {
            //月经期
            holder.binding.item.setBackgroundResource(R.drawable.shape_rect_menstrual)
        } else if (index == this.ovulationDay) {
            //排卵日
            holder.binding.item.setBackgroundResource(R.drawable.shape_rect_ovulation)
        } else if (index >= (this.ovulationDay - 3) && index <= (this.ovulationDay + 4)) {
            //易孕期
            holder.binding.item.setBackgroundResource(R.drawable.shape_rect_ovulation_days)
        } else {
            //安全期
            holder.binding.item.setBackgroundResource(R.drawable.shape_rect_safe)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<ItemHomeCycleStatisicDayBinding> {
        return BaseViewHolder(
            ItemHomeCycleStatisicDayBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }
}
