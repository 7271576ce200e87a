package com.raldador.aifemhealth.ui.record

import androidx.lifecycle.Observer

/**
 * Adapts a plain lambda to a LiveData Observer, passing each value through unchanged.
 */
class FunctionObserver(private val function: (Any?) -> Unit): Observer<Any?> {
    override fun onChanged(t: Any?) {
        function(t)
    }
}
