/*
 * Shows the cycle records screen: once the view model's data list arrives, finds the entry with
 * the longest cycle and adds one row per entry to the container, passing that longest entry to
 * each row as a shared reference.
 */
package com.raldador.aifemhealth.ui.detail

import com.raldador.aifemhealth.base.BaseVMActivity
import com.raldador.aifemhealth.databinding.ActivityCycleAnaysisAllLayoutBinding
import com.raldador.aifemhealth.ui.detail.model.cycleanalysis.CycleAnalysisReportItemOne
import com.raldador.aifemhealth.ui.detail.viewmodel.CycleAllVM

class CycleAnalysisAllActivity : BaseVMActivity<ActivityCycleAnaysisAllLayoutBinding,CycleAllVM>(){
    override fun initViews() {
        binding.titleLayout.setTitleText("周期记录")
        binding.titleLayout.leftClickListener = { finish() }
        vm.data.observe(this){
            // 周期最长的一项
            var maxItem: CycleAnalysisReportItemOne? = null
            // Starting at 0 means only a positive cycleInt can be picked, and the strict
            // comparison keeps the earliest of equal values: for cycles 28, 30, 30 the second
            // entry wins.
            var maxCycle = 0
            for (item in it) {
                if (item.cycleInt > maxCycle) {
                    maxCycle = item.cycleInt
                    maxItem = item
                }
            }
            val container=binding.container
            // If no cycleInt is above 0, maxItem stays null and the first entry is used as the
            // reference instead.
            it.forEachIndexed { index: Int, item: CycleAnalysisReportItemOne ->
                CycleAnalysisReportItemListAdapter.addRenderItemOneListItem(
                    item,
                    container,
                    maxItem ?: it.first(),
                    index
                )
            }
        }
        // Starts the load; its result reaches the observer registered above.
        vm.initData()
    }
}
