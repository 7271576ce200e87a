/*
 * Suspending extension that passes a water record to the activity's view model to refresh.
 */
package com.raldador.aifemhealth.ui.record

import com.raldador.aifemhealth.bean.db.MenstrualRecord

/** 饮水弹窗回调后刷新记录 */
internal suspend fun RecordAllActivity.refreshWaterRecord(record: MenstrualRecord) {
    vm.refreshMenstrual(record)
}
