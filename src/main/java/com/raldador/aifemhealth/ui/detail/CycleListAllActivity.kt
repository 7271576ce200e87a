/*
 * Lists all cycles. initViews asks CycleListAllVM for cycle statistics, each LiveData value is
 * pushed into a CycleListAdapter, and a reload runs whenever a CycleEvent arrives on the EventBus.
 * Registration happens in initViews and is undone in onDestroy, with isRegistered checks so
 * repeated calls do not register twice.
 */
package com.raldador.aifemhealth.ui.detail

import android.content.Intent
import com.raldador.aifemhealth.base.BaseVMActivity
import com.raldador.aifemhealth.databinding.ActivityCycleAnaysisAllBinding
import com.raldador.aifemhealth.eventbus.CycleEvent
import com.raldador.aifemhealth.ui.analysis.CycleAnalysisActivity
import com.raldador.aifemhealth.ui.detail.viewmodel.CycleListAllVM
import com.raldador.aifemhealth.ui.edit_cycle.EditCycleActivity
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import eventbus.EventBusHelper

class CycleListAllActivity : BaseVMActivity<ActivityCycleAnaysisAllBinding, CycleListAllVM>() {

    override fun initViews() {
        if (!EventBusHelper.getDefault().isRegistered(this)) {
            EventBusHelper.getDefault().register(this)
        }
        binding.titleLayout.setTitleText("全部周期")
        binding.titleLayout.setRightText("周期编辑")
        binding.titleLayout.rightClickListener = {
            val intent = Intent(this, EditCycleActivity::class.java)
            startActivity(intent)
        }
        binding.titleLayout.leftClickListener = {
            this.finish()
        }
        // The edit callback ignores which cycle was tapped and opens EditCycleActivity. The
        // analysis callback opens CycleAnalysisActivity at the cycle's startDate, or at the
        // current time when the cycle is null.
        homeCycleStatisticsAdapter = CycleListAdapter({
            val intent = Intent(this, EditCycleActivity::class.java)
            startActivity(intent)
        }, {
            CycleAnalysisActivity.start(this, it?.startDate ?: System.currentTimeMillis())
        })
        binding.cycleStatisticsRv.adapter = homeCycleStatisticsAdapter
        // The adapter field is assigned just above, before this observer is added, so it is
        // already set when the first value is delivered.
        vm.cycleStatisticsLD.observe(this) {
            homeCycleStatisticsAdapter.setList(it!!)

        }
        vm.getCycleStatistics()
    }

    /**
     * Set only in initViews; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var homeCycleStatisticsAdapter: CycleListAdapter

    override fun onDestroy() {
        if (EventBusHelper.getDefault().isRegistered(this)) {
            EventBusHelper.getDefault().unregister(this)
        }
        super.onDestroy()
    }

    /**
     * Delivered on the main thread, so the reload request is started from there, the same as in
     * initViews.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: CycleEvent) {
        vm.getCycleStatistics()
    }
}
