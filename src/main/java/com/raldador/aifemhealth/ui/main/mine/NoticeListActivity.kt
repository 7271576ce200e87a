/*
 * Shows the reminder list screen. Each onResume asks NoticeListVM to reload, and each noticeListLD
 * event rebuilds the header text and both lists from the view model's fields. Tapping a row passes
 * its pushType to showDetail, which opens CommonCycleReminderActivity only for the listed types.
 * initViews hides the add button and the custom section, so the custom header text and add handler
 * that showInfo sets stay out of sight.
 */
package com.raldador.aifemhealth.ui.main.mine

import android.content.Context
import android.content.Intent
import android.view.View
import com.raldador.aifemhealth.base.BaseVMActivity
import com.raldador.aifemhealth.databinding.ActivityNoticeListBinding
import com.raldador.aifemhealth.utils.ToastUtils

// 经期、排卵日、生理周期、健康记录类的提醒
class NoticeListActivity: BaseVMActivity<ActivityNoticeListBinding, NoticeListVM>() {

    companion object {
        fun start(context: Context?) {
            if (context == null) return
            val intent = Intent(context, NoticeListActivity::class.java)
            context.startActivity(intent)
        }
    }

    /**
     * Any other type opens nothing, including 0 and a null pushType, which the callers map to 0.
     */
    private fun showDetail(pushType: Int) {
        when (pushType) {
            1, 3, 5, 6, 10, 11,
            100, 101, 102, 103
                -> CommonCycleReminderActivity.start(this, pushType)
            else
                -> return
        }
    }

    override fun onResume() {
        super.onResume()

        // Reloading on every resume keeps the lists current after returning from another screen.
        vm.getNoticeList()
    }

    private fun showInfo() {
        vm.mCustomRemind?.let {
            binding.noticeTitle.text = it.title
            binding.noticeDesc.text = it.content
            binding.switchText.text = if (it.isOpen) "开" else "关"
        }

        binding.addNotice.setOnClickListener {
            showDetail(0)
        }

        // Each update creates a new adapter and attaches it, rather than refreshing the old one.
        binding.cycleRecycler.let {
            val adapter = NoticeListAdapter()
            adapter.setData(vm.mCycleRemindList)
            adapter.mOnClickItem = { bean ->
                showDetail(bean.pushType ?: 0)
            }
            it.adapter = adapter
        }

        binding.recordRecycler.let {
            val adapter = NoticeListAdapter()
            adapter.setData(vm.mRecordRemindList)
            adapter.mOnClickItem = { bean ->
                showDetail(bean.pushType ?: 0)
            }
            it.adapter = adapter
        }
    }

    override fun initViews() {
        binding.addNotice.visibility = View.GONE
        binding.noticeCustom.visibility = View.GONE // 自定义提醒

        binding.btnBack.setOnClickListener {
            finish()
        }

        vm.noticeListLD.observe(this) {
            showInfo()
        }

        // A failure is shown only as a toast, and the lists keep their previous content.
        vm.errorLD.observe(this) {
            ToastUtils.show(it.message)
        }

    }
}
