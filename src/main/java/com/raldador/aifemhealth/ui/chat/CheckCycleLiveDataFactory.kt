/*
 * Creates a new, empty MutableLiveData of Boolean on each invocation.
 */
package com.raldador.aifemhealth.ui.chat

import androidx.lifecycle.MutableLiveData

internal object CheckCycleLiveDataFactory : () -> MutableLiveData<Boolean> {
    override fun invoke() = MutableLiveData<Boolean>()
}
