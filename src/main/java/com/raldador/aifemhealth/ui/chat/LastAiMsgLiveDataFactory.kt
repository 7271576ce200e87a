/*
 * Creates a new, empty MutableLiveData holding String values per invocation.
 */
package com.raldador.aifemhealth.ui.chat

import androidx.lifecycle.MutableLiveData

internal object LastAiMsgLiveDataFactory : () -> MutableLiveData<String> {
    override fun invoke() = MutableLiveData<String>()
}
