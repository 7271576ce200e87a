/*
 * Binds a fragment and a record so that a later suspending invoke() refreshes the view model with
 * that record.
 */
package com.raldador.aifemhealth.ui.record

import com.raldador.aifemhealth.bean.db.MenstrualRecord

class RecordWaterRefreshAction(
    private val fragment: RecordFragment,
    private val record: MenstrualRecord
) {

    suspend operator fun invoke() {
        fragment.vm.refreshMenstrual(record)
    }

}
