package com.raldador.aifemhealth.ui.record

/**
 * A no-op that fits any () -> Unit action slot.
 */
internal object RecordConfirmEmptyBlock : Function0<Unit> {
    override fun invoke() {
        return
    }
}
