/*
 * Water dialog callback that saves the record in a coroutine, adds WATER to the view model's
 * updated record types and shows the activity's update animation.
 */
package com.raldador.aifemhealth.ui.record

import androidx.lifecycle.lifecycleScope
import com.raldador.aifemhealth.bean.db.MenstrualRecord
import com.raldador.aifemhealth.ui.water.WaterListDialog
import kotlinx.coroutines.launch

/** 饮水弹窗回调 */
internal class RecordWaterListener(
    private val dialog: WaterListDialog,
    private val activity: RecordAllActivity,
) : (MenstrualRecord) -> Unit {
    override fun invoke(record: MenstrualRecord) {
        // Runs in the dialog's lifecycle scope; the two lines below do not wait for it to finish.
        dialog.lifecycleScope.launch { saveWaterRecord(activity, record) }
        activity.vm.mUpdateRecordTypeSet.add("WATER")
        activity.showUpdateAnimation()
    }
}
