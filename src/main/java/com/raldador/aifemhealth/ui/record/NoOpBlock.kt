/*
 * A zero-argument callback that does nothing, usable as DialogConfirmListener's block.
 */
package com.raldador.aifemhealth.ui.record

object NoOpBlock : () -> Unit {
    override fun invoke() {
    }
}
