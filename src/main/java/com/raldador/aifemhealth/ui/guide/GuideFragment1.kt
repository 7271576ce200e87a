/*
 * Asks for the period length with a picker and stores it on vm.menstrual, or stores
 * DEFAULT_MENSTRUAL when skipped, then moves to GuideFragment2. Back closes the whole guide.
 */
package com.raldador.aifemhealth.ui.guide

import android.graphics.Paint
import com.raldador.aifemhealth.base.BaseVMFragment
import com.raldador.aifemhealth.databinding.FragmentGuide1Binding
import com.raldador.aifemhealth.net.BizEvent

class GuideFragment1 : BaseVMFragment<FragmentGuide1Binding, GuideVM>() {

    private val menstrualDurationList: ArrayList<Int> = ArrayList()

    private fun initListener() {
        binding.buttonConfirm.setOnClickListener {
            vm.menstrual = binding.menstrualDurationPicker.timeData.toInt()
            (activity as GuideActivity).showFragment2()
            // Only the confirm path sends the newuser_bg event; skipping does not.
            BizEvent.send("newuser_bg")
        }
        binding.buttonCancel.setOnClickListener {
            vm.menstrual = DEFAULT_MENSTRUAL
            (activity as GuideActivity).showFragment2()
        }
        binding.buttonBack.setOnClickListener {
            (activity as GuideActivity).finish()
        }
    }

    override fun initViews() {
        // Assigning flags replaces every paint flag, so fake bold must be set afterwards, because
        // the reverse order would clear it.
        binding.buttonCancel.paint.flags = Paint.UNDERLINE_TEXT_FLAG
        binding.buttonCancel.paint.isFakeBoldText = true
        binding.menstrualDurationPicker.setLineType(3)
        binding.menstrualDurationPicker.run {
            dataList = menstrualDurationList
            // Index 2 of the 3..15 list is 5, matching DEFAULT_MENSTRUAL.
            selectedIndex = 2
            invalidate()
        }
        initListener()
    }

    /**
     * This block runs after the list property is initialized, since it is declared later. It fills
     * the list at construction, before the picker receives it.
     */
    init {
        // Selectable period lengths: 3 to 15 days
        for (i in 3..15) {
            menstrualDurationList.add(i)
        }
    }
}
