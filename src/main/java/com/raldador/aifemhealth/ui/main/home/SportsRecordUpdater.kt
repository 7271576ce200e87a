/*
 * Callback that passes each MenstrualRecord it receives to the home fragment's view model via
 * refreshMenstrual.
 */
package com.raldador.aifemhealth.ui.main.home

import androidx.lifecycle.lifecycleScope
import com.raldador.aifemhealth.bean.db.MenstrualRecord
import com.raldador.aifemhealth.ui.dialog.sports.RecordSportsDialog
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

/**
 * 记录运动
 */
class SportsRecordUpdater(private val dialog: RecordSportsDialog, private val fragment: HomeFragment) : Function1<MenstrualRecord, Unit> {
    override fun invoke(record: MenstrualRecord) {
        // Launched in the dialog's lifecycle scope, so it is cancelled when the dialog is
        // destroyed.
        dialog.lifecycleScope.launch {
            async {
                fragment.vm.refreshMenstrual(record)
            }
        }
    }
}
