/*
 * Function object taking a MenstrualRecord; each call passes that record to refreshMenstrual on
 * the home fragment's view model.
 */
package com.raldador.aifemhealth.ui.main.home

import androidx.lifecycle.lifecycleScope

import com.raldador.aifemhealth.bean.db.MenstrualRecord
import com.raldador.aifemhealth.ui.diet.DietListDialog

import kotlinx.coroutines.async
import kotlinx.coroutines.launch

internal class DietRecordCallback(
    private val dialog: DietListDialog,
    private val fragment: HomeFragment
) : (MenstrualRecord) -> Unit {
    override fun invoke(record: MenstrualRecord) {
        // This runs in the dialog's lifecycle scope, so the refresh is cancelled if the dialog is
        // destroyed first.
        dialog.lifecycleScope.launch {
            async {
                fragment.vm.refreshMenstrual(record)
            }
        }
    }
}
