/*
 * A stateless singleton no-argument callback whose invoke has no effect and returns Unit.
 */
package com.raldador.aifemhealth.ui.record

internal object EmptyAltAction : () -> Unit {
    override fun invoke() = Unit
}
