/*
 * Callable for the diet record card that does nothing when checkNeedGuideWeightRecord returns
 * true, opens the diet dialog when no diet entries exist, and otherwise opens the chat screen for
 * the selected day.
 */
package com.raldador.aifemhealth.ui.main.home

import com.raldador.aifemhealth.bean.db.MenstrualConfigGroup
import com.raldador.aifemhealth.ui.chat.ChatActivity
import com.raldador.aifemhealth.ui.chat.adapter.LifeRecordCardQuickTipsBeanEnum
import com.raldador.aifemhealth.utils.checkDietIsEmpty

class ShowDietRecordAction(private val fragment: HomeFragment, private val list: ArrayList<MenstrualConfigGroup>) : () -> Unit {
    override fun invoke() {
        val target = LifeRecordCardQuickTipsBeanEnum.RECORD_DIET
        if (!fragment.checkNeedGuideWeightRecord(target)) {
            // This is null when currentRecordListLD has no value yet.
            val listLD = fragment.vm.currentRecordListLD.value?.dietList
            if (checkDietIsEmpty(listLD))
                fragment.showRecordDietDialog(list)
            else
                ChatActivity.start(fragment.requireContext(), fragment.vm.selectTime, target)
        }
    }
}
