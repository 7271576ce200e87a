/*
 * Hands the record currently stored in the shared Ref to refreshMenstrual on the fragment's view
 * model.
 */
package com.raldador.aifemhealth.ui.record

import com.raldador.aifemhealth.bean.db.MenstrualRecord
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref

internal class RecordWaterAddRefresh(
    private val fragment: RecordFragment,
    private val generateWaterRecord: Ref.ObjectRef<MenstrualRecord>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The element is read at call time, so a record stored into the Ref after construction is
        // the one refreshed.
        fragment.vm.refreshMenstrual(generateWaterRecord.element)
    }
}
