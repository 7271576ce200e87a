/*
 * Stateless callback object; invoking it does nothing and returns Unit.
 */
package com.raldador.aifemhealth.ui.record

internal object SimpleRecordAction7 : () -> Unit {
    override fun invoke() {
    }
}
