/*
 * A zero-argument callback that does nothing, usable as DialogConfirmListener's cancel.
 */
package com.raldador.aifemhealth.ui.record

object NoOpCancel : () -> Unit {
    override fun invoke() {
    }
}
