/*
 * Reacts to a record picked in the water list dialog by refreshing it through the activity's view
 * model, marking WATER as an updated type, and playing the update animation.
 */
package com.raldador.aifemhealth.ui.record

import androidx.lifecycle.lifecycleScope
import com.raldador.aifemhealth.bean.db.MenstrualRecord
import com.raldador.aifemhealth.ui.water.WaterListDialog
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

/**
 * 选择饮水记录后的处理
 */
class WaterRecordSelectedHandler(
    private val dialog : WaterListDialog,
    private val activity : RecordAllActivity
) :  (MenstrualRecord) -> Unit {

    override fun invoke(record: MenstrualRecord) {
        // Bound to the dialog's lifecycle, so the refresh is cancelled if the dialog is destroyed
        // before it completes.
        dialog.lifecycleScope.launch {
            async {
                activity.vm.refreshMenstrual(record)
            }
        }

        // Runs without waiting for the refresh, because launch returns at once.
        activity.vm.mUpdateRecordTypeSet.add("WATER")
        activity.showUpdateAnimation()
    }
}
