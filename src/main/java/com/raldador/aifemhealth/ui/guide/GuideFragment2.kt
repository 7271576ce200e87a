/*
 * Asks for the cycle length and stores the picked value, or DEFAULT_CYCLE, on vm.cycle before
 * moving to GuideFragment3. It also shows the period length from vm.menstrual. Tapping that row,
 * or back, resets vm.menstrual to DEFAULT_MENSTRUAL and returns to GuideFragment1.
 */
package com.raldador.aifemhealth.ui.guide

import android.graphics.Paint
import com.raldador.aifemhealth.base.BaseVMFragment
import com.raldador.aifemhealth.databinding.FragmentGuide2Binding

class GuideFragment2 : BaseVMFragment<FragmentGuide2Binding, GuideVM>() {

    /**
     * Despite its name, this list holds the selectable cycle lengths.
     */
    private val menstrualDurationList: ArrayList<Int> = ArrayList()

    private fun initListener() {
        binding.menstrualDurationLayout.setOnClickListener {
            vm.menstrual = DEFAULT_MENSTRUAL
            (activity as GuideActivity).showFragment1()
        }
        binding.menstrualCycleConfirm.setOnClickListener {
            vm.cycle = binding.menstrualCyclePicker.timeData.toInt()
            (activity as GuideActivity).showFragment3()
        }
        binding.menstrualCycleCancel.setOnClickListener {
            vm.cycle = DEFAULT_CYCLE
            (activity as GuideActivity).showFragment3()
        }
        binding.menstrualCycleBack.setOnClickListener {
            vm.menstrual = DEFAULT_MENSTRUAL
            (activity as GuideActivity).showFragment1()
        }
    }

    override fun initViews() {
        // As in GuideFragment1, fake bold follows the flags assignment, which would otherwise
        // clear it.
        binding.menstrualCycleCancel.paint.flags = Paint.UNDERLINE_TEXT_FLAG
        binding.menstrualCycleCancel.paint.isFakeBoldText = true
        binding.menstrualCyclePicker.setLineType(3)
        binding.menstrualCyclePicker.run {
            dataList = menstrualDurationList
            // Index 11 of the 17..60 list is 17 + 11 = 28, matching DEFAULT_CYCLE.
            selectedIndex = 11
            invalidate()
        }
        // Appends a day suffix to the stored length, so 5 is shown as "5天".
        binding.menstrualDurationContent.text = vm.menstrual.toString() + "天"
        initListener()
    }

    init {
        // Selectable cycle lengths: 17 to 60 days
        for (i in 17..60) {
            menstrualDurationList.add(i)
        }
    }
}
