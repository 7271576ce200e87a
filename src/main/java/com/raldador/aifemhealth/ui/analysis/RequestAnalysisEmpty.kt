package com.raldador.aifemhealth.ui.analysis

import com.raldador.aifemhealth.ui.detail.model.ChatCycleAnalysisBeanV2A89
import kotlinx.coroutines.CoroutineScope

class RequestAnalysisEmpty(
    var block: (it: ChatCycleAnalysisBeanV2A89?) -> Unit
):suspend (CoroutineScope) -> Unit {
    /**
     * Signals an empty result by passing null to block.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        block.invoke(null)
    }
}
