/*
 * Suspending extension that passes a water record from the second callback to the view model to
 * refresh.
 */
package com.raldador.aifemhealth.ui.record

import com.raldador.aifemhealth.bean.db.MenstrualRecord

/** 饮水弹窗第二个回调后刷新记录 */
internal suspend fun RecordAllActivity.refreshWaterRecordOther(record: MenstrualRecord) {
    vm.refreshMenstrual(record)
}
