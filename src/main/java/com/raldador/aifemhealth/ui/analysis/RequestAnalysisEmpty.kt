/*
 * A suspend step that ignores its coroutine scope and calls block with null, reporting that there
 * is no analysis result; it does not switch threads.
 */
package com.raldador.aifemhealth.ui.analysis

import com.raldador.aifemhealth.ui.detail.model.ChatCycleAnalysisBean
import kotlinx.coroutines.CoroutineScope

class RequestAnalysisEmpty(
    var block: (it: ChatCycleAnalysisBean?) -> Unit
):suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        block.invoke(null)
    }
}
