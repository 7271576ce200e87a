/*
 * Callback that takes a menstrual record and launches a coroutine in the diet dialog's lifecycle
 * scope, which asks the fragment's view model to refresh that record.
 */
package com.raldador.aifemhealth.ui.record

import androidx.lifecycle.lifecycleScope
import com.raldador.aifemhealth.bean.db.MenstrualRecord
import com.raldador.aifemhealth.ui.diet.DietListDialog
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

internal class DietRecordUpdater(val dialog: DietListDialog, val fragment: RecordFragment):Function1<MenstrualRecord,Unit>{
    override fun invoke(menstrual: MenstrualRecord) {
        dialog.lifecycleScope.launch {
            async {
                fragment.vm.refreshMenstrual(menstrual)
            }
        }
    }
}
