/*
 * Starts a child coroutine in the receiver scope that refreshes the sports record on the activity.
 */
package com.raldador.aifemhealth.ui.record

import com.raldador.aifemhealth.bean.db.MenstrualRecord
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

/** 运动弹窗回调：异步刷新记录 */
internal fun CoroutineScope.saveSportsRecord(activity: RecordAllActivity, record: MenstrualRecord) {
    // Returns without waiting; the child lives and is cancelled with the receiver scope.
    async { activity.refreshSportsRecord(record) }
}
