/*
 * Each invoke builds and returns a new MutableLiveData of String, so every caller gets its own
 * holder rather than a shared one.
 */
package com.raldador.aifemhealth.ui.record

import androidx.lifecycle.MutableLiveData

import kotlin.jvm.internal.Lambda

/**
 * Factory for a fresh MutableLiveData<String> with no initial value.
 */
internal object RecordAllVMConfirmTextLD : Lambda<MutableLiveData<String>>(0), () -> MutableLiveData<String> {
    override fun invoke(): MutableLiveData<String> {
        return MutableLiveData<String>()
    }
}
