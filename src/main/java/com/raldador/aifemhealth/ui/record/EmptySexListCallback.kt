/*
 * A shared no-op lambda for callers that need an empty action.
 */
package com.raldador.aifemhealth.ui.record

val EmptySexListCallback: () -> Unit = {}
