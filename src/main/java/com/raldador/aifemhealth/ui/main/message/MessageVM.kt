/*
 * Holds the message page rows. loadData builds them from the server list plus local chats and
 * swaps them in before posting updateLD. hideMessage hides matching local chats, drops the row,
 * and posts updateLD. Both methods run in launch and only print exceptions, so a failure never
 * posts an update.
 */
package com.raldador.aifemhealth.ui.main.message

import androidx.lifecycle.MutableLiveData
import com.raldador.aifemhealth.base.BaseViewModel
import com.raldador.aifemhealth.bean.MessageInfo
import com.raldador.aifemhealth.bean.dao.AppDatabase
import com.raldador.aifemhealth.net.HttpMethods
import com.raldador.aifemhealth.user.AIRoleInfoCache
import java.util.Collections

class MessageVM : BaseViewModel() {

    val updateLD by lazy { MutableLiveData<Unit>() }
    val mMessageShowList: ArrayList<MessageShowInfo> = arrayListOf()

    /**
     * 隐藏消息
     */
    fun hideMessage(message: MessageShowInfo) {
        launch {
            try {
                val jump = message.detail.jump
                when (jump) {
                    // Hiding any one of the three notice jumps hides all three, because they
                    // appear as a single merged row.
                    11, 31, 47 -> {//通知类聊天
                        AppDatabase.getDatabase().chatDao().hideMessageChat(listOf(11, 31, 47))
                    }

                    else -> {
                        AppDatabase.getDatabase().chatDao().hideMessageChat(jump!!)
                    }
                }
                // The row is removed locally instead of reloading. It is matched by data-class
                // equality on detail and latestChat.
                if(mMessageShowList.contains(message)){
                    mMessageShowList.remove(message)
                }
                updateLD.postValue(Unit)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }


    fun loadData() {
        launch {
            try {
                // The rows are built apart and swapped in after the request, so a not-ok response
                // posts an empty list and the page shows its empty state.
                val newList = arrayListOf<MessageShowInfo>()
                val respMessageInfoResult = HttpMethods.getApi().getMessageList()

                if (respMessageInfoResult.isOk && respMessageInfoResult.info != null) {
                    val resultDetails = respMessageInfoResult.info?.details
                    resultDetails?.forEach {
                        val latestChat =
                            AppDatabase.getDatabase().chatDao().getLatestMessageChat(it.jump!!)
                        // A server entry with no local chat is skipped, so it only appears once a
                        // chat exists for its jump.
                        if (latestChat != null) {
                            newList.add(MessageShowInfo(it, latestChat))
                        }
                    }

                    //拼接消息页面最新的通知聊天
                    val latestNoticeChat =
                        AppDatabase.getDatabase().chatDao().getLatestMessageChat(
                            listOf(11, 31, 47)
                        )

                    if (latestNoticeChat != null) {
                        // The merged notice row takes the current bot's name and icon and uses
                        // jump 47, which the fragment and hideMessage treat as the notice group.
                        val currentBotInfo = AIRoleInfoCache.currentBotInfo!!
                        val resultNoticeDetail = MessageInfo(
                            null,
                            currentBotInfo.roleName,
                            icon = currentBotInfo.icon,
                            jump = 47
                        )
                        newList.add(
                            MessageShowInfo(
                                resultNoticeDetail,
                                latestNoticeChat
                            )
                        )
                    }

                    // Comparing b to a sorts by descending time. For example, rows with times 5
                    // and 9 end up as 9, then 5.
                    if (newList.isNotEmpty()) {
                        // 按最新聊天时间倒序
                        Collections.sort(newList) { a, b ->
                            b.latestChat.time.compareTo(a.latestChat.time)
                        }
                    }
                }
                // The shared list is replaced only after every query has finished.
                mMessageShowList.clear()
                mMessageShowList.addAll(newList)
                updateLD.postValue(Unit)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
