/*
 * Defines a parameterless internal suspend function that does no work and returns Unit straight
 * away.
 */
package com.raldador.aifemhealth.ui.record

@Suppress("unused", "UNUSED_PARAMETER")
internal suspend fun recordAllVMGetAllSimpleShowRecordDone() {
}
