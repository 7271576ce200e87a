/*
 * A second water list callback that forwards each MenstrualRecord to the home fragment's view
 * model through refreshMenstrual.
 */
package com.raldador.aifemhealth.ui.main.home

import androidx.lifecycle.lifecycleScope
import com.raldador.aifemhealth.bean.db.MenstrualRecord
import com.raldador.aifemhealth.ui.water.WaterListDialog
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class WaterRecordUpdaterSecond(private val dialog: WaterListDialog, private val fragment: HomeFragment) : Function1<MenstrualRecord, Unit> {
    override fun invoke(record: MenstrualRecord) {
        // Runs in the dialog's lifecycle scope, so destroying the dialog cancels the pending
        // refresh.
        dialog.lifecycleScope.launch {
            async {
                fragment.vm.refreshMenstrual(record)
            }
        }
    }
}
