/*
 * A singleton factory function that returns a new MutableLiveData<Unit> on each call.
 */
package com.raldador.aifemhealth.ui.analysis

import androidx.lifecycle.MutableLiveData

object ShowRecordLiveDataFactory : () -> MutableLiveData<Unit> {
    override fun invoke(): MutableLiveData<Unit> {
        return MutableLiveData()
    }
}
