/*
 * Room DAO for the Chat table, where most operations have two overloads that select rows by a
 * single voiceType or by a list of them through an IN clause. Both insert methods replace an
 * existing row on key conflict. Reads sort newest first by time; the page query uses LIMIT and
 * OFFSET, and the latest-row lookups return null when nothing matches. hideMessageChat sets
 * isMessageHidden in bulk for each voiceType, and getLatestMessageChat filters on that flag.
 */
package com.raldador.aifemhealth.bean.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.raldador.aifemhealth.bean.db.Chat

@Dao
interface ChatDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertChat(chat: Chat): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertChatList(chatList: List<Chat>): List<Long>

    /**
     * Offset-based paging: startFrom 20 with pageSize 10 returns the 21st to 30th newest matching
     * rows.
     */
    @Query("SELECT * FROM Chat WHERE isDelete = :isDelete AND voiceType = :voiceType ORDER BY time DESC LIMIT :pageSize OFFSET :startFrom ")
    fun query(startFrom: Int, pageSize: Int, isDelete: Boolean = false, voiceType: Int): List<Chat>

    @Query("SELECT * FROM Chat WHERE isDelete = :isDelete AND voiceType in (:voiceType) ORDER BY time DESC LIMIT :pageSize OFFSET :startFrom ")
    fun query(startFrom: Int, pageSize: Int, isDelete: Boolean = false, voiceType: List<Int>): List<Chat>

    @Delete
    fun delete(chat: Chat)
    
    
    @Query("""
        SELECT * FROM Chat 
        WHERE voiceType = :voiceType 
        ORDER BY time DESC 
        LIMIT 1
    """)
    fun getLatestChat(voiceType: Int): Chat?

    @Query("""
        SELECT * FROM Chat 
        WHERE voiceType in (:voiceType) 
        ORDER BY time DESC 
        LIMIT 1
    """)
    fun getLatestChat(voiceType: List<Int>): Chat?


    @Query("""
        SELECT * FROM Chat 
        WHERE voiceType = :voiceType
        AND isMessageHidden = :isMessageHidden AND isDelete = :isDelete AND isUser = :isUser 
        ORDER BY time DESC 
        LIMIT 1
    """)
    /**
     * Matches with "=", so by default only rows explicitly marked not hidden are returned; a row
     * whose isMessageHidden is NULL is excluded.
     */
    fun getLatestMessageChat(voiceType: Int, isMessageHidden: Boolean = false,
                             isDelete: Boolean = false, isUser: Boolean = false): Chat?

    @Query("""
        SELECT * FROM Chat 
        WHERE voiceType in (:voiceType)
        AND isMessageHidden <> :isMessageHidden AND isDelete = :isDelete AND isUser = :isUser 
        ORDER BY time DESC 
        LIMIT 1
    """)
    /**
     * Uses "<>" against a default of true, so it also selects rows that are not hidden; in SQL a
     * NULL isMessageHidden compares as unknown, so such rows are excluded here as well.
     */
    fun getLatestMessageChat(voiceType: List<Int>, isMessageHidden: Boolean = true,
                             isDelete: Boolean = false, isUser: Boolean = false): Chat?

    @Query("UPDATE Chat SET isMessageHidden = :isMessageHidden WHERE voiceType = :voiceType")
    fun hideMessageChat(voiceType: Int, isMessageHidden: Boolean = true)

    @Query("UPDATE Chat SET isMessageHidden = :isMessageHidden WHERE voiceType in (:voiceType)")
    fun hideMessageChat(voiceType: List<Int>, isMessageHidden: Boolean = true)


    /**
     * Removes rows of the given viewType that either have a clickItem or have no chatText; rows of
     * that type with text and no clickItem are kept.
     */
    @Query("""
        DELETE FROM Chat 
        WHERE voiceType in (:voiceType) AND viewType = :viewType AND (clickItem is NOT NULL OR chatText is NULL)
    """)
    fun deleteOldWelcomeChat(voiceType: List<Int>, viewType: Int)

    @Query("""
        DELETE FROM Chat 
        WHERE voiceType in (:voiceType) AND viewType <> :viewType
    """)
    /**
     * The opposite filter on viewType: clears every row of the listed voiceTypes except those of
     * the given viewType.
     */
    fun deleteAllChat(voiceType: List<Int>, viewType: Int)

    @Query("SELECT COUNT(*) FROM Chat WHERE voiceType = :voiceType")
    fun getCount(voiceType: Int): Int

    @Query("SELECT COUNT(*) FROM Chat WHERE voiceType in (:voiceType)")
    fun getCount(voiceType: List<Int>): Int
}
