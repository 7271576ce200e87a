/*
 * Declares a private suspending function whose body is empty and does nothing.
 */
package com.raldador.aifemhealth.ui.chat

private suspend fun configSaveWeightNoop() {
}
