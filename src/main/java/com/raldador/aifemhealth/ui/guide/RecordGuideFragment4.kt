/*
 * Summarises the guide's answers: height, weight, birthday, age and a BMI computed from the stored
 * height and weight. On confirm, it hands all three values to configSaveGuide. The host activity
 * is told the flow is finished once loginInfoLD emits.
 */
package com.raldador.aifemhealth.ui.guide

import android.annotation.SuppressLint
import com.raldador.aifemhealth.base.BaseVMFragment
import com.raldador.aifemhealth.databinding.FragmentRecordGuide4Binding
import com.raldador.aifemhealth.utils.Utils

class RecordGuideFragment4 : BaseVMFragment<FragmentRecordGuide4Binding, GuideVM>() {
    @SuppressLint("SetTextI18n")
    override fun initViews() {
        binding.userHeight.text = vm.height + "cm"
        binding.userWeight.text = vm.weight + "kg"
        binding.userBirthDay.text = vm.birthDay

        binding.userHeight1.text = "身高    ${vm.height}cm"
        binding.userWeight1.text = "体重    ${vm.weight}kg"
        if (vm.birthDay != null)
            binding.userAge.text = "年龄    ${Utils.getAgeFromBirthDayToRecordTime(vm.birthDay!!)}岁"
        else
            binding.userAge.text = "未设置"
        //BMI=体重(kg) / (身高( m^2))
        val heightMeters = vm.height!!.toFloat() / 100
        val weightInKg = vm.weight!!.toFloat()
        // For example, 165 cm and 60.0 kg give 60 / (1.65 × 1.65) ≈ 22.0, shown to one decimal
        // place.
        val bmi = weightInKg / (heightMeters * heightMeters)
        binding.userBmi.text = String.format("当前BMI为    %.1f", bmi)

        binding.buttonConfirm.setOnClickListener {
            vm.configSaveGuide(vm.height, vm.weight, vm.birthDay)
        }

        binding.buttonBack.setOnClickListener {
            (activity as RecordGuideActivity).showFragment3()
        }

        // Any emission, with this fragment as the lifecycle owner, ends the guide.
        vm.loginInfoLD.observe(this) {
            (activity as RecordGuideActivity).onFinished()
        }

    }


}
