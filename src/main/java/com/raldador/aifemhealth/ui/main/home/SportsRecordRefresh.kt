/*
 * Binds one record to the home fragment; the suspend refresh hands that record to the view model.
 */
package com.raldador.aifemhealth.ui.main.home

import com.raldador.aifemhealth.bean.db.MenstrualRecord

internal class SportsRecordRefresh(private val fragment: HomeFragment,private val record: MenstrualRecord) {
    suspend fun refresh() {
        fragment.vm.refreshMenstrual(record)
    }
}
