package com.raldador.aifemhealth.ui.main.home

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

class InitViewsSyncAction(
    private val fragment: HomeFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Both syncs run concurrently; their results are not awaited.
        scope.async(block = SyncCycleAction(fragment))
        scope.async(block = SyncRecordAction())
    }
}
