/*
 * Suspending extension that passes a sports record from the second callback to the activity's view
 * model to refresh.
 */
package com.raldador.aifemhealth.ui.record

import com.raldador.aifemhealth.bean.db.MenstrualRecord

/** 运动弹窗第二个回调后刷新记录 */
internal suspend fun RecordAllActivity.refreshSportsRecordOther(record: MenstrualRecord) {
    vm.refreshMenstrual(record)
}
