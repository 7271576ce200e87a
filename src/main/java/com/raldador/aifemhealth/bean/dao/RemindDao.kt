/*
 * Room data access for reminders: REPLACE inserts, listing, lookups by push type or UUID, and
 * updates; no delete is offered.
 */
package com.raldador.aifemhealth.bean.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

import com.raldador.aifemhealth.bean.db.Remind

@Dao
interface RemindDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertRemind(remind: Remind):Long


    /**
     * A push type lookup returns every matching row, so several reminders can share one type.
     */
    @Query("SELECT * FROM Remind")
    fun getRemindList(): List<Remind>?

    @Query("SELECT * FROM Remind WHERE pushType = :pushType")
    fun queryRemindByRemindPushType(pushType: Int): List<Remind>?

    @Query("SELECT * FROM Remind WHERE uuidString = :uuid")
    fun queryRemindByUUID(uuid:String):Remind?

    @Update
    fun updateRemindCycle(remind: Remind)
}
