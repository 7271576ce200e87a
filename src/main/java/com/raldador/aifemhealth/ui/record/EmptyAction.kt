/*
 * A shared singleton callback that does nothing and returns Unit each time it is invoked.
 */
package com.raldador.aifemhealth.ui.record

internal object EmptyAction : () -> Unit {
    override fun invoke() = Unit
}
