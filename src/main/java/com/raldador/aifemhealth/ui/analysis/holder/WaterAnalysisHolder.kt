/*
 * Fills one analysis list row for a menstrual cycle. onBind passes the record type, coroutine
 * scope and cycle to the chart through initByRender. It then wires the edit, reminder and all
 * buttons to the page's nullable callbacks, and finally calls showDisplayMode to pick the header.
 * When displayMode is 1, the header shows the cycle's date range; otherwise it shows the normal
 * title and image.
 */
package com.raldador.aifemhealth.ui.analysis.holder

import android.annotation.SuppressLint
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.RecyclerView
import com.raldador.aifemhealth.base.IBind
import com.raldador.aifemhealth.bean.db.MenstrualCycle
import com.raldador.aifemhealth.databinding.WaterAdapterAnalysisItemBinding
import com.raldador.aifemhealth.ui.views.chart.temperature.initByRender
import com.raldador.aifemhealth.user.LoginCache
import com.raldador.aifemhealth.utils.Utils

/**
 * @param onMoreClick 点击事件回调，然后交给页面处理
 */
class WaterAnalysisHolder(
    val binding: WaterAdapterAnalysisItemBinding,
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
        // Runs on every bind, so a recycled holder renders again for its new cycle; the first
        // callback puts the count it receives into sunTitle.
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
            // Setting listeners on each bind replaces the old ones, so each click reports this
            // row's type and cycle, not those of a previously bound row.
            onAddRecord?.invoke(showRecordType, cycle, 0)
        }
        //温馨提示
        binding.remindBtn.setOnClickListener {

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

        if (displayMode != 1) {
            binding.imageView18.isVisible = true
            binding.allListModeTitle.isVisible = false
            binding.normalModeTitle.isVisible = true
        } else {//全部列表
            binding.imageView18.isVisible = false
            binding.allListModeTitle.isVisible = true
            binding.normalModeTitle.isVisible = false
            val startTime = cycle.startDate ?: 0L
            // This is the offset of the cycle's last day from its start: a 28-day cycle gives 27,
            // and a null cycle length falls back to the cached user cycle.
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
