/*
 * A suspend step that ignores its scope and hands the bean to block; both fields are var, so the
 * values set at the moment invoke runs are the ones used.
 */
package com.raldador.aifemhealth.ui.analysis

import com.raldador.aifemhealth.ui.detail.model.ChatCycleAnalysisBean
import kotlinx.coroutines.CoroutineScope

class RequestAnalysisSuccess(
    var block: (it: ChatCycleAnalysisBean)->Unit,
    var bean: ChatCycleAnalysisBean
):suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        block.invoke(bean)
    }
}
