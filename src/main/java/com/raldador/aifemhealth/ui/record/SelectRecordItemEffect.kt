/*
 * Top-level function with an empty body, so calling it does nothing.
 */
package com.raldador.aifemhealth.ui.record

fun selectRecordItemEffect() {
}
