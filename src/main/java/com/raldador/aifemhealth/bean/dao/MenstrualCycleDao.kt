/*
 * Room data access for the menstrual cycle table: REPLACE inserts, lookups by UUID, start date or
 * sync flag, updates, and deletes by primary key.
 */
package com.raldador.aifemhealth.bean.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

import com.raldador.aifemhealth.bean.db.MenstrualCycle

/**
 * The two start-date-ordered queries return the newest cycles that start on or before a date. For
 * example, with cycles starting at 100, 200 and 300 and a date of 250, queryCurrentMenstrualCycle
 * returns the cycle at 200, and queryLastMenstrualCycle returns 200 then 100.
 */
@Dao
interface MenstrualCycleDao {
    /**
     * On a key clash, REPLACE drops the old row before inserting and returns the new row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertMenstrualCycle(menstrualCycle: MenstrualCycle):Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertMenstrualCycleList(menstrualCycle: List<MenstrualCycle>): List<Long>

    /**
     * isDelete defaults to false, which hides rows flagged as deleted; getMenstrualCycleList
     * applies no such filter.
     */
    @Query("SELECT * FROM menstrualCycle WHERE isDelete = :isDelete")
    fun queryMenstrualCycleList(isDelete: Boolean = false): List<MenstrualCycle>?

    @Query("SELECT * FROM menstrualCycle WHERE startDate = :startDate AND isDelete = :isDelete")
    fun queryMenstrualCycleByStartDate(startDate: Long, isDelete: Boolean = false): List<MenstrualCycle>?

    @Query("SELECT * FROM MenstrualCycle")
    fun getMenstrualCycleList(): List<MenstrualCycle>?

    @Query("SELECT * FROM MenstrualCycle WHERE uuidString = :uuid")
    fun queryMenstrualCycleByUUID(uuid:String):MenstrualCycle?


    @Query("SELECT * FROM menstrualCycle WHERE startDate IS NOT NULL AND startDate<=:startDate AND isDelete = :isDelete ORDER BY startDate DESC LIMIT 1")
    fun queryCurrentMenstrualCycle(startDate:Long,isDelete: Boolean = false): MenstrualCycle?

    @Query("SELECT * FROM menstrualCycle WHERE startDate IS NOT NULL AND startDate<=:startDate AND isDelete = :isDelete ORDER BY startDate DESC LIMIT 2")
    fun queryLastMenstrualCycle(startDate:Long,isDelete: Boolean = false): List<MenstrualCycle>?


    @Update
    fun updateMenstrualCycle(menstrualCycle: MenstrualCycle)

    /**
     * This query does not exclude rows flagged isDelete.
     */
    @Query("SELECT * FROM menstrualCycle WHERE isSync = :isSync")
    fun getSyncMenstrualCycle(isSync: Boolean): List<MenstrualCycle>?

    @Delete(entity = MenstrualCycle::class)
    fun deleteMenstrualCycle(menstrualCycle: MenstrualCycle)

}
