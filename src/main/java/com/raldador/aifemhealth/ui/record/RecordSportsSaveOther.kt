/*
 * Starts a child coroutine in the receiver scope that refreshes the record through
 * refreshSportsRecordOther.
 */
package com.raldador.aifemhealth.ui.record

import com.raldador.aifemhealth.bean.db.MenstrualRecord
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

/** 运动弹窗第二个回调：异步刷新记录 */
internal fun CoroutineScope.saveSportsRecordOther(activity: RecordAllActivity, record: MenstrualRecord) {
    // Returns without waiting; the child lives and is cancelled with the receiver scope.
    async { activity.refreshSportsRecordOther(record) }
}
