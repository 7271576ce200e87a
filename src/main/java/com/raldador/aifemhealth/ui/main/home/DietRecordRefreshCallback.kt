/*
 * Invoked with a MenstrualRecord from a DietListDialog, it forwards the record to refreshMenstrual
 * on the home fragment's view model.
 */
package com.raldador.aifemhealth.ui.main.home

import androidx.lifecycle.lifecycleScope

import com.raldador.aifemhealth.bean.db.MenstrualRecord
import com.raldador.aifemhealth.ui.diet.DietListDialog

import kotlinx.coroutines.async
import kotlinx.coroutines.launch

internal class DietRecordRefreshCallback(
    private val dialog: DietListDialog,
    private val fragment: HomeFragment
) : (MenstrualRecord) -> Unit {
    override fun invoke(record: MenstrualRecord) {
        dialog.lifecycleScope.launch {
            // The Deferred from async is never awaited, so it just runs as a child of the launched
            // coroutine.
            async {
                fragment.vm.refreshMenstrual(record)
            }
        }
    }
}
