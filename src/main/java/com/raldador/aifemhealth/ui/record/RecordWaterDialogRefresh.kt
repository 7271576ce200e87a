/*
 * Passes one record, fixed at construction, to refreshMenstrual on the fragment's view model.
 */
package com.raldador.aifemhealth.ui.record

import com.raldador.aifemhealth.bean.db.MenstrualRecord
import kotlinx.coroutines.CoroutineScope

internal class RecordWaterDialogRefresh(
    private val fragment: RecordFragment, private val record: MenstrualRecord
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The scope argument is not used; only the stored record and fragment matter.
        fragment.vm.refreshMenstrual(record)
    }
}
