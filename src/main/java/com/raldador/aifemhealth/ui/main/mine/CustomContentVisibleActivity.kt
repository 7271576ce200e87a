/*
 * Shows three home-page content switches, each backed by a Boolean in Configs under HOME_PREGNANT,
 * HOME_SEX or HOME_RECORD, defaulting to false. On start each flag is loaded and its switch and
 * status text are rendered. Each click calls clickOperate, flips the flag, writes it back and
 * re-renders. Leaving the screen posts a CustomContentSwitchEvent so listeners can reload.
 */
package com.raldador.aifemhealth.ui.main.mine

import com.raldador.aifemhealth.base.BaseVMActivity
import com.raldador.aifemhealth.base.BaseViewModel
import com.raldador.aifemhealth.bean.CustomContentSwitchEvent
import com.raldador.aifemhealth.databinding.ActivityCustomContentVisibleBinding
import com.raldador.aifemhealth.utils.Configs
import eventbus.EventBusHelper

class CustomContentVisibleActivity : BaseVMActivity<ActivityCustomContentVisibleBinding, BaseViewModel>() {

    var isShowPregnant : Boolean = false
    var isShowSex : Boolean = false
    var isHomeRecord : Boolean = false

    override fun initViews() {
        binding.titleLayout.setTitleText("自定义")
        binding.titleLayout.leftClickListener = { finish() }

        isShowPregnant = Configs.getInstance().getBoolean("HOME_PREGNANT", false)
        setHomePregnant()

        isShowSex = Configs.getInstance().getBoolean("HOME_SEX", false)
        setHomeSex()

        isHomeRecord = Configs.getInstance().getBoolean("HOME_RECORD", false)
        setHomeRecord()

        // The new value is flipped from the field rather than read from the switch, and the set
        // method then assigns isChecked, so the switch shows the value just stored.
        binding.hideHomePregnantSw.setOnClickListener {
            clickOperate()
            isShowPregnant = !isShowPregnant
            Configs.getInstance().putBoolean("HOME_PREGNANT", isShowPregnant)
            setHomePregnant()
        }
        binding.hideHomeSexSw.setOnClickListener {
            clickOperate()
            isShowSex = !isShowSex
            Configs.getInstance().putBoolean("HOME_SEX", isShowSex)
            setHomeSex()
        }
        binding.hideHomeRecordSw.setOnClickListener {
            clickOperate()
            isHomeRecord = !isHomeRecord
            Configs.getInstance().putBoolean("HOME_RECORD", isHomeRecord)
            setHomeRecord()
        }
    }

    /**
     * Keeps the switch and its status text in step with the field; called once on load and again
     * after each toggle.
     */
    private fun setHomePregnant() {
        binding.hideHomePregnantSw.isChecked = isShowPregnant
        binding.hideHomePregnantTv.text = if (isShowPregnant) "已开启" else "未开启"
    }

    private fun setHomeSex() {
        binding.hideHomeSexSw.isChecked = isShowSex
        binding.hideHomeSexTv.text = if (isShowSex) "已开启" else "未开启"
    }
    private fun setHomeRecord() {
        binding.hideHomeRecordSw.isChecked = isHomeRecord
        binding.hideHomeRecordTv.text = if (isHomeRecord) "已开启" else "未开启"
    }

    /**
     * The event is posted on every call to finish, including the title back arrow, even when no
     * switch changed.
     */
    override fun finish() {
        super.finish()
        EventBusHelper.getDefault().post(CustomContentSwitchEvent())
    }
}
