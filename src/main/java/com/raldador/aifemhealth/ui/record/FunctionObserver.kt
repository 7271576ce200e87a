/*
 * Wraps a Kotlin lambda as a LiveData Observer. Equality and hashing go by the wrapped function,
 * so a new wrapper around the same lambda equals an existing one, but only against other
 * FunctionAdapter observers.
 */
package com.raldador.aifemhealth.ui.record

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class FunctionObserver<T>(private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function
    override fun onChanged(value: T) = function(value)

    override fun equals(other: Any?): Boolean =
        if (other is Observer<*> && other is FunctionAdapter) getFunctionDelegate() == other.getFunctionDelegate() else false

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
