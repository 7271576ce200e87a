package com.raldador.aifemhealth.ui.record

/**
 * A no-op () -> Unit for an unneeded cancel action.
 */
internal object RecordConfirmEmptyCancel : Function0<Unit> {
    override fun invoke() {
        return
    }
}
