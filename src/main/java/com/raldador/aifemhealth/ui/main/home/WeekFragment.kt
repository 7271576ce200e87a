/*
 * Shows one week of days as a fixed grid driven by HomeDayAdapter. newInstance stores an index in
 * the arguments, and initViews reads it back before building the adapter. refresh sets the
 * selected timestamp and redraws every cell.
 */
package com.raldador.aifemhealth.ui.main.home

import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import com.raldador.aifemhealth.base.BaseVMFragment
import com.raldador.aifemhealth.databinding.FragmentWeekBinding
import kotlin.jvm.JvmStatic

/**
 * 一周日期展示栏Fragment
 */
class WeekFragment : BaseVMFragment<FragmentWeekBinding, HomeDetailVM>() {
    var index = 0
    /**
     * Set this before initViews runs, since it is passed to the adapter only there.
     */
    var listener: ((timestamp: Long) -> Unit)? = null

    companion object {
        @JvmStatic
        fun newInstance(index: Int): WeekFragment {
            val fragment = WeekFragment()
            val args = Bundle()
            args.putInt("index", index)
            fragment.arguments = args
            return fragment
        }
    }

    var mAdapter: HomeDayAdapter? = null

    override fun initViews() {
        arguments?.let {
            index = it.getInt("index")
        }
        mAdapter = HomeDayAdapter(requireContext())
        mAdapter?.setOnItemClickListener(listener)

        binding.recycler.apply {
            adapter = mAdapter
            // Seven columns give one cell per weekday; scrolling is off both ways, so the grid
            // stays fixed.
            layoutManager = object : GridLayoutManager(requireContext(), 7) {
                override fun canScrollHorizontally() = false
                override fun canScrollVertically() = false
            }
        }
    }

    /**
     * 设置选中的标记日期，更新UI
     */
    fun refresh(selectTime: Long) {
        mAdapter?.selectTime = selectTime
        mAdapter?.notifyDataSetChanged()
    }

    fun refresh() {
        mAdapter?.notifyDataSetChanged()
    }
}
