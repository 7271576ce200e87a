/*
 * Stateless singleton that sends MenstrualCycle reads and inserts to the cycle DAO from
 * AppDatabase and hands changes to SyncDataHelper for upload. Local writes (insertDB,
 * insertListDB) and the server path (postServer, postListServer) are separate, so a caller that
 * wants both must call each. Posting also broadcasts a CycleEvent on the event bus.
 */
package com.raldador.aifemhealth.bean.repo

import com.raldador.aifemhealth.bean.dao.AppDatabase
import com.raldador.aifemhealth.bean.db.MenstrualCycle
import com.raldador.aifemhealth.eventbus.CycleEvent
import com.raldador.aifemhealth.user.SyncDataHelper
import eventbus.EventBusHelper

object MenstrualCycleRepo {

    suspend fun getAllMenstrualCycleList(): List<MenstrualCycle> {
        // A null result from the DAO becomes an empty list, so callers never get null.
        return AppDatabase.getDatabase().menstrualCycleDao().queryMenstrualCycleList() ?: emptyList()
    }

    suspend fun insertDB(menstrualRecord: MenstrualCycle) {
        AppDatabase.getDatabase().menstrualCycleDao().insertMenstrualCycle(menstrualRecord)
    }

    suspend fun insertListDB(cycleList: List<MenstrualCycle>): List<Long> {
        return AppDatabase.getDatabase().menstrualCycleDao().insertMenstrualCycleList(cycleList)
    }


    suspend fun postListServer(cycleList: List<MenstrualCycle>): Boolean {
        SyncDataHelper.requestSyncMenstrualCycle(cycleList, false)
        EventBusHelper.getDefault().post(CycleEvent())
        // The result is always true; nothing from the sync call feeds into it.
        return true
    }

    suspend fun postServer(menstrualRecord: MenstrualCycle): Boolean {
        return postListServer(listOf(menstrualRecord))
    }

    suspend fun queryByStartDate(startDate: Long?): MenstrualCycle? {
        if (startDate == null) return null
        // When several cycles share the start date, only the first row the DAO returns is used; an
        // empty or null list gives null.
        return AppDatabase.getDatabase().menstrualCycleDao()
            .queryMenstrualCycleByStartDate(startDate)?.getOrNull(0)
    }

    suspend fun queryByUUid(uuid: String?): MenstrualCycle? {
        // A null or empty uuid returns null without querying the DAO.
        if (uuid.isNullOrEmpty()) return null
        return AppDatabase.getDatabase().menstrualCycleDao().queryMenstrualCycleByUUID(uuid)
    }



}
