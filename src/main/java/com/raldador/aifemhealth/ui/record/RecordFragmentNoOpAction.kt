/*
 * Stateless callable that does nothing; it fits any parameter expecting () -> Unit.
 */
package com.raldador.aifemhealth.ui.record

object RecordFragmentNoOpAction : () -> Unit {
    override fun invoke() {
    }
}
