/*
 * Stateless callback object; invoking it does nothing and returns Unit.
 */
package com.raldador.aifemhealth.ui.record

internal object SexListEmptyAction : () -> Unit {
    override fun invoke() {
    }
}
