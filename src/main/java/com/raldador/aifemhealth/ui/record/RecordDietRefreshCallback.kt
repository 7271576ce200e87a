/*
 * Refreshes the activity view model's menstrual data from a given record, in a coroutine owned by
 * a diet dialog.
 */
package com.raldador.aifemhealth.ui.record

import androidx.lifecycle.lifecycleScope
import com.raldador.aifemhealth.bean.db.MenstrualRecord
import com.raldador.aifemhealth.ui.diet.DietListDialog
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

internal class RecordDietRefreshCallback(
    private val dialog: DietListDialog,
    private val activity: RecordAllActivity
) : (MenstrualRecord) -> Unit {

    override fun invoke(record: MenstrualRecord) {
        // This work is cancelled when the dialog's lifecycle is destroyed.
        dialog.lifecycleScope.launch {
            async {
                activity.vm.refreshMenstrual(record)
            }
        }
    }
}
