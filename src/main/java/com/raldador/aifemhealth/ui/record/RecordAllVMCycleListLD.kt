/*
 * Each invoke returns a separate, empty MutableLiveData for a Triple of cycles, usable wherever a
 * no-argument function yielding that holder is expected; no value exists until one is set or
 * posted.
 */
package com.raldador.aifemhealth.ui.record

import androidx.lifecycle.MutableLiveData

import com.raldador.aifemhealth.bean.db.MenstrualCycle

import kotlin.Triple
import kotlin.jvm.internal.Lambda

/**
 * Unlike the preview variant, all three cycles in this Triple may be null.
 */
internal object RecordAllVMCycleListLD : Lambda<MutableLiveData<Triple<MenstrualCycle?, MenstrualCycle?, MenstrualCycle?>>>(0), () -> MutableLiveData<Triple<MenstrualCycle?, MenstrualCycle?, MenstrualCycle?>> {
    override fun invoke(): MutableLiveData<Triple<MenstrualCycle?, MenstrualCycle?, MenstrualCycle?>> {
        return MutableLiveData()
    }
}
