/*
 * Refreshes the activity's view model with the record held in a shared Ref, inside whatever
 * coroutine scope the caller provides.
 */
package com.raldador.aifemhealth.ui.record

import com.raldador.aifemhealth.bean.db.MenstrualRecord
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlin.jvm.internal.Ref

/**
 * 刷新饮水数据
 */
class WaterRecordRefresher(
    private val activity: RecordAllActivity,
    private val generateWaterRecord : Ref.ObjectRef<MenstrualRecord>
) {
    /**
     * A member extension, so it can only be called where a CoroutineScope receiver and this
     * refresher are both in context.
     */
    fun CoroutineScope.start() {
        async {
            // The Ref's element is read when this coroutine body runs, not when start is called.
            activity.vm.refreshMenstrual(generateWaterRecord.element)
        }
    }
}
