/*
 * A RecyclerView holder that shows one record type's chart for a menstrual cycle and wires its
 * edit, remind and view-all buttons to optional callbacks. onBind renders the chart, then calls
 * showDisplayMode, which sets the header for this holder's fixed display mode.
 */
package com.raldador.aifemhealth.ui.analysis.holder

import android.annotation.SuppressLint
import android.view.View
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.RecyclerView
import com.raldador.aifemhealth.base.IBind
import com.raldador.aifemhealth.bean.db.MenstrualCycle
import com.raldador.aifemhealth.databinding.TemperatureAdapterAnalysisItemBinding
import com.raldador.aifemhealth.ui.views.chart.temperature.initByRender
import com.raldador.aifemhealth.user.LoginCache
import com.raldador.aifemhealth.utils.Utils

class TemperatureAnalysisHolder(val binding: TemperatureAdapterAnalysisItemBinding,
                                val onMoreClick: ((recordType: String)->Unit)?,
                                val lifecycleScope: LifecycleCoroutineScope,
                                val onAddRecord: ((String, MenstrualCycle, time: Long)->Unit)?,
                                val onRemindClick: ((recordType: String)->Unit)?,
                                val displayMode: Int
) : RecyclerView.ViewHolder(binding.root),
    IBind {
    @SuppressLint("SetTextI18n")
    override fun onBind(showRecordType: String, cycle: MenstrualCycle) {

        val chart = binding.chart

        // The chart renders within lifecycleScope; the first callback receives the record count
        // and writes it into the subtitle, and the second callback does nothing.
        chart.initByRender(type = showRecordType, lifecycleScope = lifecycleScope, cycle = cycle, {
            binding.sunTitle.text = "当前周期共记录${it}次"},{
        })
        binding.editBtn.setOnClickListener {
            // The time passed is always 0L.
            onAddRecord?.invoke(showRecordType,cycle,0L)
        }
        binding.remindBtn.setOnClickListener {
            onRemindClick?.invoke(showRecordType)
        }
        binding.clickAll.setOnClickListener {
            onMoreClick?.invoke(showRecordType)
        }
        showDisplayMode(cycle)
    }

    @SuppressLint("SetTextI18n")
    fun showDisplayMode(cycle: MenstrualCycle) {
        // Only mode 1 shows the date-range header; any other value shows the normal title.
        if (displayMode == 1) {
            binding.imageView18.setVisibility(View.GONE)
            binding.allListModeTitle.visibility = View.VISIBLE
            binding.normalModeTitle.visibility = View.GONE

            // A missing start date falls back to 0L, the epoch.
            val start = cycle.startDate ?: 0L
            // When the cycle has no length of its own, the user's cached cycle length is used.
            val realCycle = cycle.cycle ?: LoginCache.getUserCycle()
            // The offset is realCycle - 1 because the start counts as the first unit, so a cycle
            // of 28 gives an offset of 27.
            val end = Utils.getSumMillis(start, realCycle - 1)

            val startFormat = Utils.getDateFromTimeMillis5(start)
            val endFormat = Utils.getDateFromTimeMillis5(end)

            binding.titleText.text = "${startFormat}-${endFormat}"

        } else {
            binding.imageView18.setVisibility(View.VISIBLE)
            binding.allListModeTitle.visibility = View.GONE
            binding.normalModeTitle.visibility = View.VISIBLE
        }
    }
}
