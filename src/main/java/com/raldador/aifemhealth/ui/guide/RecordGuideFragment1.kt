/*
 * Builds a height list of the centimetre values 80 to 200 and preselects the height already held
 * in the shared GuideVM, or 165 when none is stored. On confirm, it writes the picked value back
 * to the view model and moves the host activity to step two.
 */
package com.raldador.aifemhealth.ui.guide

import com.raldador.aifemhealth.base.BaseVMFragment
import com.raldador.aifemhealth.databinding.FragmentRecordGuide1Binding

class RecordGuideFragment1 : BaseVMFragment<FragmentRecordGuide1Binding, GuideVM>() {
    private var mCurrentHeight = 165
    private var mMinHeight = 80
    private var mMaxHeight = 200

    override fun initViews() {
        val dataList = arrayListOf<String>().apply {
            for (i in mMinHeight..mMaxHeight) {
                add(i.toString())
            }
        }
        val currentHeight: String? = vm.height
        if (!currentHeight.isNullOrEmpty()) {
            mCurrentHeight = currentHeight.toInt()
        }
        binding.heightPicker.setData(
            dataList,
            dataList.indexOf(mCurrentHeight.toString())
        )
        binding.heightPicker.setMiddleText("cm")

        //确定
        binding.buttonConfirm.setOnClickListener {
            // The picker's selected index is used as a position in dataList, so the list order
            // must match the picker's.
            vm.height = dataList[binding.heightPicker.getTimeData()]
            (activity as RecordGuideActivity).showFragment2()
        }

        //返回
        binding.buttonBack.setOnClickListener {
            (activity as RecordGuideActivity).doBack()
        }
    }


}
