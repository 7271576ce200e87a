/*
 * Supplies the lazy initializer for RecordAllVM.calendarEventUpdateLD; each invoke builds a new
 * instance, but lazy calls it only once per view model.
 */
package com.raldador.aifemhealth.ui.record

import androidx.lifecycle.MutableLiveData

import kotlin.jvm.internal.Lambda

/**
 * Factory for a fresh, empty MutableLiveData<Boolean>; it holds no value until the first post, so
 * observers see nothing before then.
 */
internal object RecordAllVMCalendarEventUpdateLD : Lambda<MutableLiveData<Boolean>>(0), () -> MutableLiveData<Boolean> {
    override fun invoke(): MutableLiveData<Boolean> {
        return MutableLiveData<Boolean>()
    }
}
