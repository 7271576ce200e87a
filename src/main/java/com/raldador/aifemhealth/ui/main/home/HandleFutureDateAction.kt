/*
 * A singleton no-argument callback whose invoke does nothing when called.
 */
package com.raldador.aifemhealth.ui.main.home

internal object HandleFutureDateAction : () -> Unit {
    override fun invoke() {

    }
}
