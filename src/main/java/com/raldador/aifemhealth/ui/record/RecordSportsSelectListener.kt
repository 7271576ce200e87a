/*
 * Callback that takes a MenstrualRecord chosen in a RecordSportsDialog and passes it to the
 * fragment view model's refreshMenstrual.
 */
package com.raldador.aifemhealth.ui.record

import androidx.lifecycle.lifecycleScope
import com.raldador.aifemhealth.bean.db.MenstrualRecord
import com.raldador.aifemhealth.ui.dialog.sports.RecordSportsDialog
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class RecordSportsSelectListener(
    private val dialog: RecordSportsDialog,
    private val fragment: RecordFragment
): (MenstrualRecord) -> Unit {
    override fun invoke(record: MenstrualRecord) {
        // The refresh runs in the sports dialog's lifecycle scope, so it is cancelled if that
        // dialog is destroyed first.
        dialog.lifecycleScope.launch {
            async {
                fragment.vm.refreshMenstrual(record)
            }
        }
    }
}
