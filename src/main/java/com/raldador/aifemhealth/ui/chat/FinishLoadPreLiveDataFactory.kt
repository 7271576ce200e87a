/*
 * Creates a new MutableLiveData of Unit, usable as a payload-free signal.
 */
package com.raldador.aifemhealth.ui.chat

import androidx.lifecycle.MutableLiveData

internal object FinishLoadPreLiveDataFactory : () -> MutableLiveData<Unit> {
    override fun invoke() = MutableLiveData<Unit>()
}
