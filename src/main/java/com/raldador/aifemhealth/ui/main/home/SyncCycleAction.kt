/*
 * Coroutine block that asks SyncDataHelper to sync the user's menstrual cycle from the server,
 * handing it a callback that refreshes the fragment's server time.
 */
package com.raldador.aifemhealth.ui.main.home

import com.raldador.aifemhealth.user.SyncDataHelper
import kotlinx.coroutines.CoroutineScope

class SyncCycleAction(
    private val fragment: HomeFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The scope argument is unused, so this call runs in whichever coroutine invoked the
        // block.
        SyncDataHelper.syncUserMenstrualCycleFromSeverData(
            TimeFromServerCallback(fragment),
        )
    }
}
