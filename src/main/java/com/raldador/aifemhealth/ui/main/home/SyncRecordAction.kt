/*
 * Coroutine block that syncs the user's records from the server through SyncDataHelper and ignores
 * its scope argument.
 */
package com.raldador.aifemhealth.ui.main.home

import com.raldador.aifemhealth.user.SyncDataHelper
import kotlinx.coroutines.CoroutineScope

class SyncRecordAction : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        SyncDataHelper.syncUserRecordFromServerData()
    }
}
