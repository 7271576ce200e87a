/*
 * Takes a Throwable and discards it: the empty body neither rethrows, logs nor stores the error.
 */
package com.raldador.aifemhealth.ui.record

@Suppress("unused", "UNUSED_PARAMETER")
internal suspend fun recordAllVMIgnoreError(it: Throwable) {
}
