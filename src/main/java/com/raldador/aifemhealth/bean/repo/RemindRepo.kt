/*
 * Applies an edited Remind in three steps: it marks the Remind unsynced and updates the local row,
 * queues it for server sync, and then updates the matching calendar event through the current
 * activity.
 */
package com.raldador.aifemhealth.bean.repo

import com.raldador.aifemhealth.bean.dao.AppDatabase
import com.raldador.aifemhealth.bean.db.Remind
import com.raldador.aifemhealth.user.SyncDataHelper
import com.raldador.aifemhealth.utils.ActivityManager
import com.raldador.aifemhealth.utils.NoticeUtils

object RemindRepo {

    fun updateRemind(remind: Remind, block: () -> Unit = {}) {
        // The flag is reset before the update, so the stored row is saved as not synced.
        remind.isSync = false
        AppDatabase.getDatabase().remindDao().updateRemindCycle(remind)
        SyncDataHelper.requestSyncPushRemind(listOf(remind), false)
        NoticeUtils.updateCalendarEvent(ActivityManager.currentActivity(), remind)
    }

}
