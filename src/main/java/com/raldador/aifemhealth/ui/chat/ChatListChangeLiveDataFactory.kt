/*
 * Supplies a fresh MutableLiveData carrying ChatOP list-change events per call.
 */
package com.raldador.aifemhealth.ui.chat

import androidx.lifecycle.MutableLiveData

internal object ChatListChangeLiveDataFactory : () -> MutableLiveData<ChatOP> {
    override fun invoke() = MutableLiveData<ChatOP>()
}
