/*
 * Shows a summary step of the guide, filling its rows from the shared GuideVM and letting the user
 * toggle six labelled options. Tapping the duration, cycle or start-date row resets that value in
 * the view model to a default (5, 28 or 0L) and asks GuideActivity to show the matching step
 * again, so the user re-enters it there. Selected options are kept in vm.selectItems as their
 * label strings, and initUI repaints each option from that list whenever the views are set up.
 */
package com.raldador.aifemhealth.ui.guide

import androidx.core.content.ContextCompat
import com.raldador.aifemhealth.R
import com.raldador.aifemhealth.base.BaseVMFragment
import com.raldador.aifemhealth.databinding.FragmentGuide31Binding
import com.raldador.aifemhealth.ui.views.FontTextView
import com.raldador.aifemhealth.utils.Utils

class GuideFragment31 : BaseVMFragment<FragmentGuide31Binding, GuideVM>() {

    override fun initViews() {
        // initUI only reads view-model state, so the rows and option colours reflect earlier steps
        // before any listener can change them.
        initUI()
        initListener()
    }

    private fun initListener() {
        // The fragment must be hosted by GuideActivity, or the cast in each navigation listener
        // throws.
        binding.menstrualDurationLayout.setOnClickListener { //月经天数
            vm.menstrual = 5
            (activity as GuideActivity).showFragment1()
        }
        binding.menstrualCycleLayout.setOnClickListener { //月经周期
            vm.cycle = 28
            (activity as GuideActivity).showFragment2()
        }
        binding.menstrualStartDateLayout.setOnClickListener { //开始日期
            // 0L is the "not set" value; initUI shows guide_unknown instead of a date for it.
            vm.startDate = 0L
            (activity as GuideActivity).showFragment3()
        }
        binding.ConfirmConfirm.setOnClickListener { //确定按钮
            (activity as GuideActivity).showFragment4()
        }
        // Back clears the start date and returns to the same step as the start-date row.
        binding.ConfirmBack.setOnClickListener {
            vm.startDate = 0L
            (activity as GuideActivity).showFragment3()
        }
        binding.recordItem1.setOnClickListener {
            // The cast holds only while the record items are FontTextViews in the layout.
            onClickItem(it as FontTextView)
        }
        binding.recordItem2.setOnClickListener {
            onClickItem(it as FontTextView)
        }
        binding.recordItem3.setOnClickListener {
            onClickItem(it as FontTextView)
        }
        binding.recordItem4.setOnClickListener {
            onClickItem(it as FontTextView)
        }
        binding.recordItem5.setOnClickListener {
            onClickItem(it as FontTextView)
        }
        binding.recordItem6.setOnClickListener {
            onClickItem(it as FontTextView)
        }
    }

    private fun initUI() {
        //开始日期
        val startDateStr: String = if (vm.startDate != 0L) {
            Utils.getDateFromTimeMillis2(vm.startDate)
        } else getString(R.string.guide_unknown)
        //月经天数
        val menstrualCycleStr: String = "${vm.menstrual}天"
        binding.menstrualDurationContent.text = menstrualCycleStr
        //月经周期
        val menstrualCycleStr2: String = "${vm.cycle}天"
        binding.menstrualCycleContent.text = menstrualCycleStr2
        binding.menstrualStartDateContent.text = startDateStr
        //六个选项
        val selectItems = vm.selectItems
        updateShowItem(binding.recordItem1, selectItems)
        updateShowItem(binding.recordItem2, selectItems)
        updateShowItem(binding.recordItem3, selectItems)
        updateShowItem(binding.recordItem4, selectItems)
        updateShowItem(binding.recordItem5, selectItems)
        updateShowItem(binding.recordItem6, selectItems)
    }

    private fun onClickItem(itemView: FontTextView) {
        val selectItems = vm.selectItems
        // An option is matched by its visible text: if present it is removed and greyed, otherwise
        // its text is appended and highlighted, so a label is never added twice.
        if (selectItems.indexOf(itemView.text) != -1) {
            selectItems.remove(itemView.text)
            showItemUnSelected(itemView)
        } else {
            selectItems.add(itemView.text.toString())
            showItemSelected(itemView)
        }
        vm.selectItems = selectItems
    }

    private fun showItemSelected(itemView: FontTextView) {
        itemView.setBackgroundResource(R.drawable.shape_rect_solid_red_ff7_radius15)
        itemView.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
    }

    private fun showItemUnSelected(itemView: FontTextView) {
        itemView.setBackgroundResource(R.drawable.shape_rect_solid_pink_ffeff0_radius15)
        itemView.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_A67384))
    }

    /**
     * A label found in items is drawn selected, anything else unselected.
     */
    private fun updateShowItem(itemView: FontTextView, items: List<String>) {
        if (items.indexOf(itemView.text) != -1) {
            showItemSelected(itemView)
        } else showItemUnSelected(itemView)
    }

}
