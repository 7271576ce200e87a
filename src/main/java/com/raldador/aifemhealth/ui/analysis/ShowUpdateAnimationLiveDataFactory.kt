/*
 * A singleton factory whose every invoke creates a separate MutableLiveData<Unit>, so callers
 * never share one instance.
 */
package com.raldador.aifemhealth.ui.analysis

import androidx.lifecycle.MutableLiveData

object ShowUpdateAnimationLiveDataFactory : () -> MutableLiveData<Unit> {
    override fun invoke(): MutableLiveData<Unit> {
        return MutableLiveData()
    }
}
