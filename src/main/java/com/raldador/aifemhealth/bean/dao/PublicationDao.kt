/*
 * Room data access for publications: REPLACE inserts, listing all rows or only non-deleted rows,
 * UUID and sync-flag lookups, and updates by primary key.
 */
package com.raldador.aifemhealth.bean.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

import com.raldador.aifemhealth.bean.db.Publication

@Dao
interface PublicationDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertPublication(publication: Publication):Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertPublicationList(publication: List<Publication>):List<Long>

    /**
     * Returns every row, including those flagged isDelete; queryPublicationList hides them by
     * default.
     */
    @Query("SELECT * FROM Publication")
    fun getPublicationList(): List<Publication>?

    @Query("SELECT * FROM Publication WHERE uuidString = :uuid")
    fun queryPublicationByUUID(uuid:String):Publication?

    @Query("SELECT * FROM publication WHERE isDelete = :isDelete")
    fun queryPublicationList(isDelete: Boolean = false): List<Publication>?

    @Update
    fun updatePublication(publication: Publication)

    /**
     * Filters on isSync alone, so rows flagged as deleted are included.
     */
    @Query("SELECT * FROM publication WHERE isSync = :isSync")
    fun getSyncPublication(isSync: Boolean): List<Publication>?
}
