/*
 * Starts a child coroutine in the receiver scope that refreshes the water record on the activity.
 */
package com.raldador.aifemhealth.ui.record

import com.raldador.aifemhealth.bean.db.MenstrualRecord
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

/** 饮水弹窗回调：异步刷新记录 */
internal fun CoroutineScope.saveWaterRecord(activity: RecordAllActivity, record: MenstrualRecord) {
    // Returns without waiting; the child lives and is cancelled with the receiver scope.
    async { activity.refreshWaterRecord(record) }
}
