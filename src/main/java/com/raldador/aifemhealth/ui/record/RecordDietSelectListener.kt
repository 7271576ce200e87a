/*
 * Callback that takes a MenstrualRecord chosen in a DietListDialog and hands it to the fragment's
 * view model to refresh.
 */
package com.raldador.aifemhealth.ui.record

import androidx.lifecycle.lifecycleScope
import com.raldador.aifemhealth.bean.db.MenstrualRecord
import com.raldador.aifemhealth.ui.diet.DietListDialog
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class RecordDietSelectListener(
    private val dialog: DietListDialog,
    private val fragment: RecordFragment
): (MenstrualRecord) -> Unit {
    override fun invoke(record: MenstrualRecord) {
        // Runs in the dialog's lifecycle scope, so the refresh is cancelled once that lifecycle is
        // destroyed.
        dialog.lifecycleScope.launch {
            async {
                fragment.vm.refreshMenstrual(record)
            }
        }
    }

}
