/*
 * Shows a list of menstrual cycle summaries, one row per CycleAnalysisReportItemOne, and passes
 * taps to the two callbacks given to the constructor. setList replaces the held items and redraws
 * everything. Each bind fills the texts, gives the row's inner recycler a fresh
 * HomeCycleStatisticsDaysAdapter, and wires the row, title and edit button. A null callback makes
 * the matching taps do nothing.
 */
package com.raldador.aifemhealth.ui.detail

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.raldador.aifemhealth.base.BaseViewHolder
import com.raldador.aifemhealth.bean.db.MenstrualCycle
import com.raldador.aifemhealth.databinding.ItemCycleStatisicBinding
import com.raldador.aifemhealth.ui.detail.model.cycleanalysis.CycleAnalysisReportItemOne
import java.util.concurrent.CopyOnWriteArrayList

class CycleListAdapter(val onEditCycle: ((MenstrualCycle?) -> Unit)?,
                       val onCycleAnalysis: ((MenstrualCycle?) -> Unit)?) :
    RecyclerView.Adapter<BaseViewHolder<ItemCycleStatisicBinding>>() {

    val list = CopyOnWriteArrayList<CycleAnalysisReportItemOne>()

    /**
     * Copies the given items into the adapter's own list, so later changes to the caller's list do
     * not reach the adapter until setList is called again. The whole list is then redrawn.
     */
    fun setList(list: CopyOnWriteArrayList<CycleAnalysisReportItemOne>) {
        this.list.clear()
        this.list.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return list.size
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: BaseViewHolder<ItemCycleStatisicBinding>, position: Int) {
        val one = list[position]
        holder.binding.title.text = one.curCycleTitle
        holder.binding.menstrualDays.text="经期：${one.periodDays}天"
        // A new day adapter is built on every bind. A missing menstrualCycle passes 0 as the
        // follicular value.
        val adapter = HomeCycleStatisticsDaysAdapter(one.cycleInt, one.periodDays, one.menstrualCycle?.follicular ?: 0)
        holder.binding.recycler.adapter = adapter
        // Tapping the row goes to the analysis callback, while the title and the edit button both
        // go to the edit callback. Each passes the item's menstrualCycle, which may be null.
        holder.binding.root.setOnClickListener { onCycleAnalysisClick(one) }
        holder.binding.title.setOnClickListener { onTitleClick(one) }
        holder.binding.editCycle.setOnClickListener { onEditButtonClick(one) }
        // A title containing "至今" marks a cycle still in progress, shown as not yet ended.
        // Otherwise the length is shown, e.g. cycleInt 28 gives "周期28天".
        if (one.curCycleTitle.indexOf("至今") != -1) {
            holder.binding.numDays.text ="尚未结束"
        }else {
            holder.binding.numDays.text ="周期"+one.cycleInt+"天"
        }
    }

    private fun onCycleAnalysisClick(one: CycleAnalysisReportItemOne) {
        onCycleAnalysis?.invoke(one.menstrualCycle)
    }

    private fun onTitleClick(one: CycleAnalysisReportItemOne) {
        onEditCycle?.invoke(one.menstrualCycle)
    }

    private fun onEditButtonClick(one: CycleAnalysisReportItemOne) {
        onEditCycle?.invoke(one.menstrualCycle)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<ItemCycleStatisicBinding> {
        val vb = ItemCycleStatisicBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BaseViewHolder(vb)
    }

}
