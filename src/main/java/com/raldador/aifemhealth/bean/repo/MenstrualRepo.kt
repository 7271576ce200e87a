/*
 * Singleton gateway for MenstrualRecord data. Reads and inserts go straight to the record DAO from
 * AppDatabase, and uploads go through SyncDataHelper. Writing locally and posting to the server
 * are separate calls. Posting can post a RecordEvent so listeners refresh, or skip it when
 * isUpdateUI is false.
 */
package com.raldador.aifemhealth.bean.repo

import com.raldador.aifemhealth.bean.dao.AppDatabase
import com.raldador.aifemhealth.bean.db.MenstrualRecord
import com.raldador.aifemhealth.eventbus.RecordEvent
import com.raldador.aifemhealth.user.SyncDataHelper
import eventbus.EventBusHelper

object MenstrualRepo {

    suspend fun getAllMenstrualRecordList(): List<MenstrualRecord> {
        // Here and in the other list queries, a null DAO result becomes an empty list.
        return AppDatabase.getDatabase().menstrualRecordDao().getMenstrualRecordList() ?: emptyList()
    }

    suspend fun getWeightMenstrualRecord(startTime: Long): List<MenstrualRecord> {
        return AppDatabase.getDatabase().menstrualRecordDao().getWeightMenstrualRecord(startTime) ?: emptyList()
    }

    suspend fun insertDB(menstrualRecord: MenstrualRecord) {
        // Both fields are cleared on the passed object itself, so the caller's instance loses them
        // too, and this method never stores them.
        menstrualRecord.suggestions = null
        menstrualRecord.dayBrowseAnalysis = null
        AppDatabase.getDatabase().menstrualRecordDao().insertMenstrualRecord(menstrualRecord)
    }


    /**
     * Unlike insertDB, the records are stored as given, without clearing suggestions or
     * dayBrowseAnalysis. The returned ids come from the DAO.
     */
    suspend fun insertListDB(recordList: List<MenstrualRecord>): List<Long> {
        return AppDatabase.getDatabase().menstrualRecordDao().insertMenstrualRecordList(recordList)
    }

    suspend fun postListServer(recordList: List<MenstrualRecord>, isUpdateUI: Boolean = true): Boolean {
        SyncDataHelper.requestNotSyncRecordReportingServer(recordList, false)
        // With false, the records are still handed to the sync helper but no RecordEvent is
        // posted. The result is true either way.
        if (isUpdateUI) {
            EventBusHelper.getDefault().post(RecordEvent())
        }
        return true
    }
    suspend fun postServer(menstrualRecord: MenstrualRecord, isUpdateUI: Boolean = true): Boolean {
        return postListServer(listOf(menstrualRecord), isUpdateUI)
    }

    suspend fun queryByUUid(uuid: String?): MenstrualRecord? {
        if (uuid.isNullOrEmpty()) return null
        return AppDatabase.getDatabase().menstrualRecordDao().queryMenstrualRecordByUUID(uuid)
    }

    /**
     * Both bounds go unchanged to the DAO's queryByDate, which decides whether they are inclusive.
     */
    suspend fun queryMenstrualRecordDate(startTime: Long, endTime: Long): List<MenstrualRecord> {
        return AppDatabase.getDatabase().menstrualRecordDao().queryByDate(startTime, endTime) ?: emptyList()
    }
}
