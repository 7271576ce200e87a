/*
 * Starts an async child in the given scope that runs RecordWaterAddRefresh. That child passes the
 * record held in the shared Ref to the fragment's view model.
 */
package com.raldador.aifemhealth.ui.record

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlin.jvm.internal.Ref
import com.raldador.aifemhealth.bean.db.MenstrualRecord

internal class RecordWaterAddLaunch(
    private val fragment: RecordFragment,
    private val generateWaterRecord: Ref.ObjectRef<MenstrualRecord>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The Ref, not its current element, is forwarded, so the record is read only when the
        // child runs.
        scope.async { RecordWaterAddRefresh(fragment, generateWaterRecord).invoke(this) }
    }
}
