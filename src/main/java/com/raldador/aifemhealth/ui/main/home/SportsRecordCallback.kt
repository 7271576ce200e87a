/*
 * Callback handed to a RecordSportsDialog; each MenstrualRecord it receives goes to
 * refreshMenstrual on the home fragment's view model.
 */
package com.raldador.aifemhealth.ui.main.home

import androidx.lifecycle.lifecycleScope

import com.raldador.aifemhealth.bean.db.MenstrualRecord
import com.raldador.aifemhealth.ui.dialog.sports.RecordSportsDialog

import kotlinx.coroutines.async
import kotlinx.coroutines.launch

internal class SportsRecordCallback(
    private val dialog: RecordSportsDialog,
    private val fragment: HomeFragment
) : (MenstrualRecord) -> Unit {
    override fun invoke(record: MenstrualRecord) {
        // Because this is scoped to the sports dialog's lifecycle, destroying the dialog cancels a
        // pending refresh.
        dialog.lifecycleScope.launch {
            async {
                fragment.vm.refreshMenstrual(record)
            }
        }

    }
}
