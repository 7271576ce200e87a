/*
 * Collects weight in kilograms with two pickers: a whole part from 20 to 200 and a two-digit
 * fraction from 00 to 99. Both are preset from the weight stored in GuideVM, or 60 when none is
 * stored. Confirm joins them into one float string, saves it to the view model and moves on to
 * step three, while back returns to step one. The height chosen earlier is shown above the
 * pickers.
 */
package com.raldador.aifemhealth.ui.guide

import android.annotation.SuppressLint
import com.raldador.aifemhealth.base.BaseVMFragment
import com.raldador.aifemhealth.databinding.FragmentRecordGuide2Binding

class RecordGuideFragment2 : BaseVMFragment<FragmentRecordGuide2Binding, GuideVM>() {
    private var mCurrentWeight = "60"

    @SuppressLint("SetTextI18n")
    override fun initViews() {
        binding.userHeight.text = vm.height + "cm"

        //体重
        val dataWeightList = arrayListOf<String>().apply {
            for (i in 20..200) {
                add(i.toString())
            }
        }
        val currentWeight: String? = vm.weight
        if (!currentWeight.isNullOrEmpty()) {
            mCurrentWeight = currentWeight
        }
        // The whole part comes from truncating the stored value, so "58.25" selects "58".
        binding.weightPicker.setData(
            dataWeightList,
            dataWeightList.indexOf(mCurrentWeight.toFloat().toInt().toString())
        )
        binding.weightPicker.setMiddleText("")

        //体重小数位
        val dataWeightListDecimal = arrayListOf<String>().apply {
            for (i in 0 until 100) {
                if (i < 10) {
                    add("0${i}")
                } else {
                    add(i.toString())
                }
            }
        }

        // The fraction is taken as hundredths: 58.25 gives 0.25 × 100 = 25, and 60 gives 0, padded
        // to "00" below.
        val modulusString = (mCurrentWeight.toFloat() % 1.0 * 100).toInt().toString()
        binding.weightPickerDecimal.setData(
            dataWeightListDecimal,
            dataWeightListDecimal.indexOf(if (modulusString.toInt() < 10) "0${modulusString}" else modulusString)
        )
        binding.weightPickerDecimal.setMiddleText("")

        //确认
        binding.buttonConfirm.setOnClickListener {
            val int = dataWeightList[binding.weightPicker.getTimeData()].toFloat()
            val decimal = dataWeightListDecimal[binding.weightPickerDecimal.getTimeData()].toFloat()
            // For example, 58 and "25" give 0.25 + 58.0 = "58.25", and a "00" fraction yields
            // "58.0".
            val string = (decimal / 100 + int).toString()
            vm.weight = string
            (activity as RecordGuideActivity).showFragment3()
        }

        //返回
        binding.buttonBack.setOnClickListener {
            (activity as RecordGuideActivity).showFragment1()
        }
    }


}
