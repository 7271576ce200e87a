/*
 * A parameterless suspend function that does nothing when invoked.
 */
package com.raldador.aifemhealth.ui.analysis

class GetAllShowRecordNoop(): suspend () -> Unit{
    override suspend fun invoke() {

    }
}
