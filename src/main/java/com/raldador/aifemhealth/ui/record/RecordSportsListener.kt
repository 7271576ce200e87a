/*
 * Sports dialog callback that hands each record to saveSportsRecord along with the activity.
 */
package com.raldador.aifemhealth.ui.record

import androidx.lifecycle.lifecycleScope
import com.raldador.aifemhealth.bean.db.MenstrualRecord
import com.raldador.aifemhealth.ui.dialog.sports.RecordSportsDialog
import kotlinx.coroutines.launch

/** 运动弹窗回调。 */
internal class RecordSportsListener(
    private val dialog: RecordSportsDialog,
    private val activity: RecordAllActivity,
) : (MenstrualRecord) -> Unit {
    override fun invoke(record: MenstrualRecord) {
        // Runs in the dialog's lifecycle scope, so the work is cancelled when the dialog is
        // destroyed.
        dialog.lifecycleScope.launch { saveSportsRecord(activity, record) }
    }
}
