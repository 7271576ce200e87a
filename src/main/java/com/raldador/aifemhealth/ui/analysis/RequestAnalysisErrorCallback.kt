/*
 * A suspend step that ignores its scope and runs the optional error callback, doing nothing when
 * that callback is null.
 */
package com.raldador.aifemhealth.ui.analysis

import kotlinx.coroutines.CoroutineScope

class RequestAnalysisErrorCallback(
    val error: (()->Unit)?
): suspend (CoroutineScope) -> Unit{
    override suspend fun invoke(scope: CoroutineScope) {
        error?.invoke()
    }

}
