/*
 * Fills one row per cycle report item, showing its title, period length, and either the cycle
 * length or an "unfinished" note. Each row also holds a day strip drawn by
 * HomeCycleStatisticsDaysAdapter. Tapping the row sends the item's menstrualCycle, which may be
 * null, to onCycleAnalysis. Tapping the title or the edit button sends it to onEditCycle. Data
 * reaches the adapter only through the list setter, which redraws every row.
 */
package com.raldador.aifemhealth.ui.main.home

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.raldador.aifemhealth.base.BaseViewHolder
import com.raldador.aifemhealth.bean.db.MenstrualCycle
import com.raldador.aifemhealth.databinding.ItemHomeCycleStatisicBinding
import com.raldador.aifemhealth.ui.detail.model.cycleanalysis.CycleAnalysisReportItemOne
import java.util.concurrent.CopyOnWriteArrayList

class HomeCycleStatisticsAdapter(
    val onEditCycle:((MenstrualCycle?)->Unit)?,
    val onCycleAnalysis:((MenstrualCycle?)->Unit)?
) :
    RecyclerView.Adapter<BaseViewHolder<ItemHomeCycleStatisicBinding>>() {

    /**
     * The setter copies the new elements into the existing list instead of swapping the reference,
     * so code holding the old reference sees the new content; it clears, then adds, then redraws
     * everything.
     */
    var list: CopyOnWriteArrayList<CycleAnalysisReportItemOne> = CopyOnWriteArrayList()
        set(value) {
            field.clear()
            field.addAll(value)//保持原来list引用,不更新,
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int {
        return list.size
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(
        holder: BaseViewHolder<ItemHomeCycleStatisicBinding>, position: Int
    ) {
        val one = list[position]
        holder.binding.title.text = one.curCycleTitle
        holder.binding.menstrualDays.text = "经期：${one.periodDays}天"
        // Builds a new day strip adapter on every bind; when there is no cycle or follicular is
        // null, the ovulation day falls back to 0.
        val daysAdapter =
            HomeCycleStatisticsDaysAdapter(one.cycleInt, one.periodDays, one.menstrualCycle?.follicular?:0)
        holder.binding.recycler.adapter = daysAdapter
        //最后一项，不显示下面的区线
        if (position == list.size - 1) {
            holder.binding.line.visibility = View.GONE
        } else {
            holder.binding.line.visibility = View.VISIBLE
        }

        // Both callbacks are nullable, so a tap does nothing when its callback was not supplied.
        holder.binding.root.setOnClickListener {
            //查看周期分析
            onCycleAnalysis?.invoke(one.menstrualCycle)
        }

        //点击标题编辑经期
        holder.binding.title.setOnClickListener {
            onEditCycle?.invoke(one.menstrualCycle)
        }
        //编辑
        holder.binding.editCycle.setOnClickListener {
            onEditCycle?.invoke(one.menstrualCycle)
        }

        // A title containing 至今 marks a cycle still in progress, so the cycle length is replaced
        // by 尚未结束.
        if(one.curCycleTitle.indexOf("至今") != -1){
            holder.binding.numDays.text = "尚未结束"
        }else{
            holder.binding.numDays.text = "周期${one.cycleInt}天"
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): BaseViewHolder<ItemHomeCycleStatisicBinding> {
        return BaseViewHolder(
            ItemHomeCycleStatisicBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }
}
