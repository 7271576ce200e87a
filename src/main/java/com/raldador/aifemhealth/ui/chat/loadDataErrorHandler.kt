/*
 * Private suspending handler that receives a Throwable and neither logs nor rethrows it.
 */
package com.raldador.aifemhealth.ui.chat

private suspend fun loadDataErrorHandler(e: Throwable) {
}
