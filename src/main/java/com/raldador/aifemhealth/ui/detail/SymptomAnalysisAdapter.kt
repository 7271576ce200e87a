/*
 * Keeps its own copy of the items. setData clears and refills that copy, then redraws every row.
 * Each bind fills in the title and explanation, loads the icon through Utils.glideLoadImage, and
 * shows the divider on every row but the last.
 */
package com.raldador.aifemhealth.ui.detail

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.raldador.aifemhealth.base.BaseViewHolder
import com.raldador.aifemhealth.databinding.AdapterDailyReportSymptomItemBinding
import com.raldador.aifemhealth.ui.detail.model.SymptomItem
import com.raldador.aifemhealth.utils.Utils

/**
 * 日报-不适症状分析: one row per symptom, its icon, name and explanation; no divider under the
 * last row.
 */
class SymptomAnalysisAdapter : RecyclerView.Adapter<BaseViewHolder<AdapterDailyReportSymptomItemBinding>>() {
    private val data = mutableListOf<SymptomItem>()

    /**
     * A full refresh is used because any row may change, and so may which row is last.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setData(list: List<SymptomItem>) {
        data.clear()
        data.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount() = data.size

    override fun onBindViewHolder(holder: BaseViewHolder<AdapterDailyReportSymptomItemBinding>, position: Int) {
        val item = data[position]
        holder.binding.tipTapTv.text = item.title
        holder.binding.tipDescTv.text = item.subText
        Utils.glideLoadImage(holder.binding.image1.context, item.icon, holder.binding.image1)
        // Visibility is set both ways because recycled rows keep their previous state, and the
        // last position moves after setData.
        holder.binding.diver.visibility = if (position == data.size - 1) View.GONE else View.VISIBLE
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        BaseViewHolder(AdapterDailyReportSymptomItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
}
