/*
 * A no-argument function object whose invoke returns a new, unset MutableLiveData for one
 * MenstrualRecord; each call gives a separate holder, so observers of different holders never
 * share values.
 */
package com.raldador.aifemhealth.ui.record

import androidx.lifecycle.MutableLiveData

import com.raldador.aifemhealth.bean.db.MenstrualRecord

import kotlin.jvm.internal.Lambda

/**
 * Factory for an empty MutableLiveData holding a single MenstrualRecord.
 */
internal object RecordAllVMCurrentRecordListLD : Lambda<MutableLiveData<MenstrualRecord>>(0), () -> MutableLiveData<MenstrualRecord> {
    override fun invoke(): MutableLiveData<MenstrualRecord> {
        return MutableLiveData<MenstrualRecord>()
    }
}
