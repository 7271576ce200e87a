/*
 * A no-argument function object that returns a new MutableLiveData for a Triple of cycles each
 * time it is invoked; the holder starts without a value, so observers receive nothing until a
 * Triple is set.
 */
package com.raldador.aifemhealth.ui.record

import androidx.lifecycle.MutableLiveData

import com.raldador.aifemhealth.bean.db.MenstrualCycle

import kotlin.Triple
import kotlin.jvm.internal.Lambda

/**
 * The first two cycles in the Triple are non-null; only the third may be null.
 */
internal object RecordAllVMCycleListContainPreviewLD : Lambda<MutableLiveData<Triple<MenstrualCycle, MenstrualCycle, MenstrualCycle?>>>(0), () -> MutableLiveData<Triple<MenstrualCycle, MenstrualCycle, MenstrualCycle?>> {
    override fun invoke(): MutableLiveData<Triple<MenstrualCycle, MenstrualCycle, MenstrualCycle?>> {
        return MutableLiveData()
    }
}
