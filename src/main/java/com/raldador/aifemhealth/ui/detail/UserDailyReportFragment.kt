/*
 * Shows the daily report as a vertical list. It seeds its view model from the host
 * DetailActivity's currentTime, type, cycleId, recordId and content, then observes the view
 * model's error, list and loading LiveData. Errors, and lists without a USER_STATE item, are
 * posted as MyException(-1) to the activity's view model, and loading state goes to
 * loadAndFailLoading.
 */
package com.raldador.aifemhealth.ui.detail

import androidx.recyclerview.widget.LinearLayoutManager
import com.raldador.aifemhealth.base.BaseVMFragment
import com.raldador.aifemhealth.base.MyException
import com.raldador.aifemhealth.databinding.FragmentUserDailyReportBinding
import com.raldador.aifemhealth.ui.detail.model.DailyReportDataEnum
import com.raldador.aifemhealth.ui.detail.viewmodel.UserDailyReportVM

/**
 * 详情页-日报-主fragment
 */
class UserDailyReportFragment :
    BaseVMFragment<FragmentUserDailyReportBinding, UserDailyReportVM>() {
    private val dailyReportAdapter by lazy {
        DailyReportAdapter()
    }

    override fun initViews() {
        vm.errorLD.observe(this) {
            (activity as DetailActivity).vm.apply {
                errorLD.postValue(MyException(-1, "网络连接异常"))
            }
        }
        if (activity is DetailActivity) {
            (activity as DetailActivity).apply {
                this@UserDailyReportFragment.vm.initDate(currentTime)
                // The record is requested only when the host is a DetailActivity, with content
                // prefixed by "今天是".
                this@UserDailyReportFragment.vm.getCurrentRecord(type,cycleId,recordId,"今天是$content")
            }
        }
        binding.recyclerview.layoutManager = LinearLayoutManager(binding.recyclerview.context)
        binding.recyclerview.adapter = dailyReportAdapter
        vm.dailyReportList.observe(this) {
            // A list is shown only if some item has type USER_STATE, so an empty list or one
            // holding only USER_LIFE items is posted as an error instead.
            if (it.any { item -> item.type == DailyReportDataEnum.USER_STATE }) {
                dailyReportAdapter.setData(it)
            } else {
                (activity as DetailActivity).vm.apply {
                    errorLD.postValue(MyException(-1, "网络连接异常"))
                }
            }
        }
        vm.loadingDialogLD.observe(this){
            if (activity is DetailActivity) {
                (activity as DetailActivity).apply {
                    loadAndFailLoading(it)
                }
            }
        }
    }

}
