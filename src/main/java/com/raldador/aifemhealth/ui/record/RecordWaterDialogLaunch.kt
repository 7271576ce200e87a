/*
 * Starts an async child in the given scope that refreshes the fragment's view model with the
 * record given at construction.
 */
package com.raldador.aifemhealth.ui.record

import com.raldador.aifemhealth.bean.db.MenstrualRecord
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

internal class RecordWaterDialogLaunch(
    private val fragment: RecordFragment, private val record: MenstrualRecord
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Delegates to RecordWaterDialogRefresh, passing the child's own scope as the argument.
        scope.async { RecordWaterDialogRefresh(fragment, record).invoke(this) }
    }
}
