/*
 * Second sports dialog callback that hands each record to saveSportsRecordOther along with the
 * activity.
 */
package com.raldador.aifemhealth.ui.record

import androidx.lifecycle.lifecycleScope
import com.raldador.aifemhealth.bean.db.MenstrualRecord
import com.raldador.aifemhealth.ui.dialog.sports.RecordSportsDialog
import kotlinx.coroutines.launch

/** 运动弹窗第二个回调 */
internal class RecordSportsListenerOther(
    private val dialog: RecordSportsDialog,
    private val activity: RecordAllActivity,
) : (MenstrualRecord) -> Unit {
    override fun invoke(record: MenstrualRecord) {
        // Runs in the dialog's lifecycle scope, so the work is cancelled when the dialog is
        // destroyed.
        dialog.lifecycleScope.launch { saveSportsRecordOther(activity, record) }
    }
}
