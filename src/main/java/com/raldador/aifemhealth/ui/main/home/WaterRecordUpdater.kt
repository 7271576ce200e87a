/*
 * Callback used with the water list dialog that passes each received MenstrualRecord to
 * refreshMenstrual on the home fragment's view model.
 */
package com.raldador.aifemhealth.ui.main.home

import androidx.lifecycle.lifecycleScope
import com.raldador.aifemhealth.bean.db.MenstrualRecord
import com.raldador.aifemhealth.ui.water.WaterListDialog
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class WaterRecordUpdater(private val dialog: WaterListDialog, private val fragment: HomeFragment) : Function1<MenstrualRecord, Unit> {
    override fun invoke(record: MenstrualRecord) {
        // Tied to the dialog's lifecycle scope, so the refresh is cancelled once the dialog is
        // destroyed.
        dialog.lifecycleScope.launch {
            async {
                fragment.vm.refreshMenstrual(record)
            }
        }
    }
}
