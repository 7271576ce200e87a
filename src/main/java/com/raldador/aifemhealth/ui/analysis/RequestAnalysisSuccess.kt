package com.raldador.aifemhealth.ui.analysis

import com.raldador.aifemhealth.ui.detail.model.ChatCycleAnalysisBeanV2A89
import kotlinx.coroutines.CoroutineScope

class RequestAnalysisSuccess(
    var block: (it: ChatCycleAnalysisBeanV2A89)->Unit,
    var bean: ChatCycleAnalysisBeanV2A89
):suspend (CoroutineScope) -> Unit {
    /**
     * Hands the already-received bean to block unchanged, ignoring scope.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        block.invoke(bean)
    }
}
