/*
 * Starts an async child in the given scope that runs RecordWaterDialogRefresh for the fixed record
 * passed at construction.
 */
package com.raldador.aifemhealth.ui.record

import com.raldador.aifemhealth.bean.db.MenstrualRecord
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

internal class RecordWaterDialogAsync(
    private val fragment: RecordFragment, private val record: MenstrualRecord
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The new child's scope is passed in, so the refresh runs as part of that child.
        scope.async { RecordWaterDialogRefresh(fragment, record).invoke(this) }
    }
}
