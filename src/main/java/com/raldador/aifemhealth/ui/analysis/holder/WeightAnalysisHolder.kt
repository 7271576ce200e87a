/*
 * Renders one analysis row for a cycle. onBind feeds the chart through initByRender with the
 * record type, lifecycle scope and cycle, routes the edit, reminder and all-button clicks to
 * optional page callbacks, and ends with showDisplayMode. Mode 1 hides the image and normal title
 * and writes a start-to-end date title; every other mode does the reverse.
 */
package com.raldador.aifemhealth.ui.analysis.holder

import android.annotation.SuppressLint
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.RecyclerView
import com.raldador.aifemhealth.base.IBind
import com.raldador.aifemhealth.bean.db.MenstrualCycle
import com.raldador.aifemhealth.databinding.WeightAdapterAnalysisItemBinding
import com.raldador.aifemhealth.ui.views.chart.temperature.initByRender
import com.raldador.aifemhealth.user.LoginCache
import com.raldador.aifemhealth.utils.Utils

/**
 * des: 体重分析
 */
class WeightAnalysisHolder(
    val binding: WeightAdapterAnalysisItemBinding,
    val onMoreClick: ((String) -> Unit)?,
    val lifecycleScope: LifecycleCoroutineScope,
    val onAddRecord: ((String, MenstrualCycle, Long) -> Unit)?,
    /** 触发得到了提醒点击 */
    val onRemindClick: ((String) -> Unit)?,
    /** 显示模式 */
    val displayMode: Int
) : RecyclerView.ViewHolder(binding.root), IBind {

    @SuppressLint("SetTextI18n")
    override fun onBind(showRecordType: String, cycle: MenstrualCycle) {
        // The count delivered to the first callback becomes the sunTitle text; rebinding a
        // recycled row draws the chart again for its new cycle.
        binding.chart.initByRender(
            showRecordType,
            lifecycleScope,
            cycle,
            {
                binding.sunTitle.text = "当前周期共记录${it}次"
            },
            {
            })

        //添加记录
        binding.editBtn.setOnClickListener {
            onAddRecord?.invoke(showRecordType, cycle, 0)
        }
        //温馨提示
        binding.remindBtn.setOnClickListener {
            // When the callback is null, the safe call skips invoke, so the click does nothing.
            onRemindClick?.invoke(showRecordType)
        }
        //更多以及点击全部
        val clickListener = View.OnClickListener {
            onMoreClick?.invoke(showRecordType)
        }
        //更多
        binding.clickAll.setOnClickListener(clickListener)

        showDisplayMode(cycle)
    }

    /**
     * 所有列表
     */
    @SuppressLint("SetTextI18n")
    fun showDisplayMode(cycle: MenstrualCycle) {

        // Only 1 selects the all-list layout; 0, negative or any other value keeps the normal
        // header.
        if (displayMode != 1) {
            binding.imageView18.isVisible = true
            binding.allListModeTitle.isVisible = false
            binding.normalModeTitle.isVisible = true
        } else {//全部列表
            binding.imageView18.isVisible = false
            binding.allListModeTitle.isVisible = true
            binding.normalModeTitle.isVisible = false
            // A null start date falls back to 0L, which is still formatted as the range start.
            val startTime = cycle.startDate ?: 0L
            // Cycle length minus one is the day offset of the last day; for example, a 30-day
            // cycle passes 29 to getSumMillis.
            val day = (cycle.cycle ?: LoginCache.getUserCycle()) - 1
            val endTime = Utils.getSumMillis(startTime, day)
            binding.titleText.text =
                "${Utils.getDateFromTimeMillis5(startTime)}-${
                    Utils.getDateFromTimeMillis5(
                        endTime
                    )
                }"
        }
    }

}
