/*
 * Runs the activity view model's menstrual refresh for a received record, in a coroutine tied to a
 * diet dialog.
 */
package com.raldador.aifemhealth.ui.record

import androidx.lifecycle.lifecycleScope
import com.raldador.aifemhealth.bean.db.MenstrualRecord
import com.raldador.aifemhealth.ui.diet.DietListDialog
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

internal class RecordDietRefreshCallbackB(
    private val dialog: DietListDialog,
    private val activity: RecordAllActivity
) : (MenstrualRecord) -> Unit {

    override fun invoke(record: MenstrualRecord) {
        // Cancelling the dialog's lifecycle scope cancels this refresh too.
        dialog.lifecycleScope.launch {
            async {
                activity.vm.refreshMenstrual(record)
            }
        }
    }
}
