/*
 * Stores chat messages in the local database and pulls a user's chat history from the server page
 * by page. A welcome chat is added for a voice type when none exists, and voice types 11, 31 and
 * 47 are counted, cleaned up and queried as one group. The sync reads a per-user start timestamp
 * from Configs and calls requestUserChatPage until no next page comes back. It then writes every
 * collected chat in one batch and only afterwards saves the newest lastTime as the next start
 * timestamp.
 */
package com.raldador.aifemhealth.bean.repo

import com.raldador.aifemhealth.bean.dao.AppDatabase
import com.raldador.aifemhealth.bean.db.Chat
import com.raldador.aifemhealth.net.HttpMethods
import com.raldador.aifemhealth.utils.Configs
import com.google.gson.Gson
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

object ChatRepo {
    suspend fun insertDB(chat: Chat) {
        AppDatabase.getDatabase().chatDao().insertChat(chat)
    }

    suspend fun deleteDB(chat: Chat) {
        AppDatabase.getDatabase().chatDao().delete(chat)
    }

    /**
     * Inserts one welcome chat with viewType 2 only when the count for this voice type, or for the
     * 11/31/47 group, is zero, so once the count is non-zero, repeat calls add nothing.
     */
    suspend fun insertDefaultChat(voiceType: Int) {
        val count = when (voiceType) {
            11, 31, 47 -> {
                // 删除voiceType为11、31、47的旧欢迎chat
                AppDatabase.getDatabase().chatDao().deleteOldWelcomeChat(listOf(11, 31, 47), 2)
                // Counting runs after the delete, so rows removed by it are not counted.
                AppDatabase.getDatabase().chatDao().getCount(listOf(11, 31, 47))
            }

            else -> AppDatabase.getDatabase().chatDao().getCount(voiceType)
        }
        if (count == 0) {
            // A missing userId falls back to 0.
            val userId = Configs.getInstance().getInt(0, "userId")
            val messageInfo = Chat(
                userId = userId,
                viewType = 2,
                voiceType = voiceType
            )
            messageInfo.welcomeChat(voiceType)
            insertDB(messageInfo)
        }
    }

    suspend fun insertListDB(chatList: List<Chat>) {
        AppDatabase.getDatabase().chatDao().insertChatList(chatList)
    }


    suspend fun postListServer(chatList: List<Chat>): Boolean {
        val requestBody = try {
            Gson().toJson(chatList).toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        } catch (e: Exception) {
            return false
        }
        return false
    }

    suspend fun postSerer(chat: Chat): Boolean {
        return postListServer(listOf(chat))
    }


    /**
     * For 11, 31 or 47 the page is drawn from all three voice types together; any other value
     * queries just that type.
     */
    suspend fun query(from: Int = 0, pageSize: Int = 100, voiceType: Int): ArrayList<Chat> {
        val chatList = when (voiceType) {
            11, 31, 47 -> AppDatabase.getDatabase().chatDao().query(from, pageSize, voiceType = listOf(11, 31, 47))
            else -> AppDatabase.getDatabase().chatDao().query(from, pageSize, voiceType = voiceType)
        }
        return ArrayList(chatList)
    }

    /**
     * 获取本地缓存的聊天时间戳（用于分页）
     */
    private fun getCacheTimestamp(): Long {
        val userId = Configs.getInstance().getInt(0, "userId")
        // The key is per user; for userId 7 it is "chat_sync_startTime_7", and it reads 0L until a
        // sync has saved a value.
        return Configs.getInstance().getLong(0L, "chat_sync_startTime_$userId")
    }

    /**
     * 保存本地缓存的聊天时间戳（用于分页）
     */
    private fun saveCacheTimestamp(time: Long) {
        val userId = Configs.getInstance().getInt(0, "userId")
        Configs.getInstance().putLong(time, "chat_sync_startTime_$userId")
    }

    /**
     * 请求一页用户聊天数据
     * @param startTime 请求起始时间戳
     * @param page 页码
     * @return Triple<List<Chat>, Int?, Long?> - (聊天列表, 下一页页码, 最后的时间戳)
     */
    private suspend fun requestUserChatPage(startTime: Long, page: Int = 1): Triple<List<Chat>, Int?, Long?> {
        // A non-ok result or any exception gives (empty, null, null), and the null next page ends
        // the loop in requestUserChat.
        return try {
            var json = ""
            try {
                json = JSONObject().apply {
                    put("startTime", startTime)
                    put("page", page)
                }.toString()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            val data = json.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())

            val result = HttpMethods.getApi().getUserChat(data)
            if (result.isOk) {
                val nextPage = result.info?.next?.page
                val chatList = ArrayList<Chat>()
                var lastTime: Long? = null
                // If reading the list fails partway, the chats already added are still returned,
                // together with nextPage and any lastTime read so far.
                try {
                    lastTime = result.info?.lastTime
                    val list = result.info?.list
                    // 过滤掉为空的聊天记录
                    if (!list.isNullOrEmpty()) {
                        for (chat in list) {
                            if (chat != null) {
                                chatList.add(chat)
                            }
                        }
                    }
                } catch (e: Exception) {
                }
                Triple(chatList, nextPage, lastTime)
            } else {
                Triple(emptyList<Chat>(), null, null)
            }
        } catch (e: Exception) {
            Triple(emptyList<Chat>(), null, null)
        }
    }

    /**
     * 分页加载用户聊天数据
     * @return 聊天列表
     */
    suspend fun requestUserChat(): List<Chat> {
        val list = mutableListOf<Chat>()
        var startTime = getCacheTimestamp()
        var page = 1
        var syncedTime: Long? = null
        
        // 循环请求，直到没有下一页
        do {
            val (chatList, nextPage, lastTime) = requestUserChatPage(startTime, page)
            
            // 添加数据到列表
            if (chatList.isNotEmpty()) {
                list.addAll(chatList)
            }
            
            // 记录最后的时间戳
            lastTime?.let { syncedTime = it }
            
            // 准备下一轮请求
            page = nextPage ?: break
            // Uses the last time recorded so far, so the next page starts from it; if no page
            // gave a lastTime, the previous value is reused.
            startTime = syncedTime ?: startTime
        } while (true)
        
        // 缓存数据到本地数据库
        if (list.isNotEmpty()) {
            // If this insert throws, the timestamp below is not saved, so the next call starts
            // again from the old value.
            insertListDB(list)
        }
        
        // 数据写入后再更新缓存时间戳
        syncedTime?.let { saveCacheTimestamp(it) }
        
        // Holds the chats of every page in the order they arrived; empty when no page returned
        // any.
        return list
    }
}
