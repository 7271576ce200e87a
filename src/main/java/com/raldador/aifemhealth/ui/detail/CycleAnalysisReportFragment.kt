/*
 * Shows the cycle analysis list inside DetailActivity. The host's currentTime, type, cycleId,
 * recordId and content drive the view model's load. Results go to the RecyclerView adapter and the
 * host's loading indicator, and errors go to the host's error LiveData. The VIP purchase banner is
 * shown or hidden from LoginCache on both init and resume. A RefreshCycleAnalyReportFgEvent on
 * EventBus reruns the same load with a refresh flag. Registration happens in initViews and is
 * removed in onDestroy.
 */
package com.raldador.aifemhealth.ui.detail

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.raldador.aifemhealth.base.BaseVMFragment
import com.raldador.aifemhealth.base.MyException
import com.raldador.aifemhealth.bean.RefreshCycleAnalyReportFgEvent
import com.raldador.aifemhealth.databinding.FragmentCycleAnalysisLayoutBinding
import com.raldador.aifemhealth.ui.detail.viewmodel.CycleAnalysisReportVM
import com.raldador.aifemhealth.ui.edit_cycle.EditCycleActivity
import com.raldador.aifemhealth.ui.vip.VipBuyDialogActivity
import com.raldador.aifemhealth.user.LoginCache
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import eventbus.EventBusHelper

/**
 * 周期分析界面
 */
class CycleAnalysisReportFragment: BaseVMFragment<FragmentCycleAnalysisLayoutBinding, CycleAnalysisReportVM>() {
    /**
     * Assigned only when the fragment has an activity, and that must happen before the click
     * callback and adapter are set below.
     */
    private lateinit var cycleAnalysisReportItemListAdapter: CycleAnalysisReportItemListAdapter
    override fun initViews() {
        // The banner is hidden when isVipCheckOr(true) returns true and shown otherwise.
        if (LoginCache.isVipCheckOr(true)) {
            binding.vipBuy.visibility = View.GONE
        } else {
            binding.vipBuy.visibility = View.VISIBLE
        }
        binding.vipBuy.setOnClickListener {
            VipBuyDialogActivity.start(context,0,"CycleAnalysisReport")
        }
        // The isRegistered check keeps the fragment from being registered twice if initViews runs
        // again.
        if(!EventBusHelper.getDefault().isRegistered(this)){
            EventBusHelper.getDefault().register(this)
        }
        // Any error from this view model is replaced by a fixed network error with code -1 and
        // posted to the host activity's view model, so the host shows it.
        vm.errorLD.observe(this){
            val detailActivity = activity as DetailActivity
            val detailVM = detailActivity.vm
            detailVM.errorLD.postValue(MyException(-1,"网络连接异常"))
        }
        // Loading only starts when the host is DetailActivity. initDate is given the host's
        // currentTime before the record request, which also carries the content prefixed with 今天是.
        if (activity is DetailActivity) {
            val detailActivity = activity as DetailActivity
            vm.initDate(detailActivity.currentTime)
            vm.getCurrentRecord(
                detailActivity.type,
                detailActivity.cycleId,
                detailActivity.recordId,
                "今天是${detailActivity.content}"
            )
        }
        activity?.let { cycleAnalysisReportItemListAdapter = CycleAnalysisReportItemListAdapter(it) }
        binding.recyclerview.layoutManager = LinearLayoutManager(binding.recyclerview.context, RecyclerView.VERTICAL, false)
        // The adapter reports row clicks here: view all cycles, tap on the non-VIP mask, or start
        // a cycle.
        cycleAnalysisReportItemListAdapter.cycleAdapterClick = object : CycleAnalysisReportItemListAdapter.CycleAdapterClick{
            override fun onLookAllCycle() {
               startActivity(Intent(requireContext(),CycleListAllActivity::class.java))
            }
            override fun onNotVipMaksBgClick() {
                VipBuyDialogActivity.start(binding.recyclerview.context,0,"CycleAnalysisReport")
            }
            /**
             * 开始周期点击回调
             */
            override fun onStartCyclePage() {
                // Runs the interface's default implementation before opening the cycle editor.
                super.onStartCyclePage()
                val intent = Intent(requireContext(),EditCycleActivity::class.java)
                startActivity(intent)
            }
        }
        binding.recyclerview.adapter = cycleAnalysisReportItemListAdapter
        /**
         * 周期分析数据列表
         */
        vm.mutableCycleAnalysisList.observe(this){
            // After the new list is set, the host's loading state is updated with 1, the same
            // method the loading observer below feeds.
            cycleAnalysisReportItemListAdapter.setData(it)
            if (activity is DetailActivity) {
                val detailActivity = activity as DetailActivity
                detailActivity.loadAndFailLoading(1)
            }
        }
        /**
         * loding显示隐藏
         */
        vm.loadingDialogLD.observe(this){
            if (activity is DetailActivity) {
                val detailActivity = activity as DetailActivity
                // Passes the view model's loading value straight to the host activity.
                detailActivity.loadAndFailLoading(it)
            }

        }

    }
    override fun onDestroy() {
        if(EventBusHelper.getDefault().isRegistered(this)){
            // Unregistered before super.onDestroy so no event is delivered to a destroyed
            // fragment.
            EventBusHelper.getDefault().unregister(this)
        }
        super.onDestroy()
    }
    override fun onResume() {
        super.onResume()

        // Checked again on every resume, so the banner matches the current LoginCache result when
        // the user comes back from another screen.
        if(LoginCache.isVipCheckOr(true)){
            binding.vipBuy.visibility = View.GONE
        }else{
            binding.vipBuy.visibility = View.VISIBLE
        }
    }
    /**
     * Delivered on the main thread. It repeats the initViews load but also passes the event's
     * refresh value to getCurrentRecord.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshEvent(refreshCycleAnalyReportFgEvent: RefreshCycleAnalyReportFgEvent) {
        if (activity is DetailActivity) {
            val detailActivity = activity as DetailActivity
            vm.initDate(detailActivity.currentTime)
            vm.getCurrentRecord(
                detailActivity.type,
                detailActivity.cycleId,
                detailActivity.recordId,
                "今天是${detailActivity.content}",refreshCycleAnalyReportFgEvent.refresh
            )
        }
    }
}
