/*
 * Passes whatever record the Ref holds at call time to the view model's refreshMenstrual.
 */
package com.raldador.aifemhealth.ui.record

import com.raldador.aifemhealth.bean.db.MenstrualRecord
import kotlin.jvm.internal.Ref

suspend fun refreshMenstrualRecord(activity: RecordAllActivity, generateWaterRecord: Ref.ObjectRef<MenstrualRecord>) {
    activity.vm.refreshMenstrual(generateWaterRecord.element)
}
