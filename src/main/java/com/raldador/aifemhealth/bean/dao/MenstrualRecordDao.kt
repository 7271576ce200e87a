/*
 * Room data access for menstrual records: REPLACE inserts, UUID and sync-flag lookups, updates,
 * and time-based queries on recordTime.
 */
package com.raldador.aifemhealth.bean.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

import com.raldador.aifemhealth.bean.db.MenstrualRecord

/**
 * The two queryByDate overloads differ. One needs an exact recordTime, while the other takes the
 * half-open range from startTime to endTime, so startTime 0 and endTime 86400000 include 0 but not
 * 86400000.
 */
@Dao
interface MenstrualRecordDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertMenstrualRecord(menstrualRecord: MenstrualRecord):Long

    /**
     * Returns one row id per inserted record, in list order.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertMenstrualRecordList(menstrualRecord: List<MenstrualRecord>):List<Long>

    @Query("SELECT * FROM MenstrualRecord")
    fun getMenstrualRecordList(): List<MenstrualRecord>?

    @Query("SELECT * FROM MenstrualRecord WHERE uuidString = :uuid")
    fun queryMenstrualRecordByUUID(uuid:String):MenstrualRecord?

    @Update
    fun updateMenstrualRecord(menstrualRecord: MenstrualRecord)

    /**
     * Gives at most one record: the latest one before startTime that has a weight; a record
     * exactly at startTime is skipped.
     */
    @Query("SELECT * FROM menstrualRecord WHERE recordTime < :startTime AND weight IS NOT NULL ORDER BY recordTime DESC LIMIT 1")
    fun getWeightMenstrualRecord(startTime: Long): List<MenstrualRecord>?

    @Query("SELECT * FROM menstrualRecord WHERE isSync = :isSync")
    fun getSyncMenstrualRecord(isSync: Boolean): List<MenstrualRecord>?

    @Query("SELECT * FROM menstrualRecord WHERE recordTime = :recordTime")
    fun queryByDate(recordTime: Long): List<MenstrualRecord>?


    @Query("SELECT * FROM menstrualRecord WHERE recordTime >= :startTime AND recordTime < :endTime")
    fun queryByDate(startTime: Long,endTime: Long): List<MenstrualRecord>?
}
