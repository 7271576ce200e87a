package com.raldador.aifemhealth.ui.chat

import com.raldador.aifemhealth.base.BaseViewModel
import com.raldador.aifemhealth.bean.MessageInfo
import com.raldador.aifemhealth.bean.db.Chat
import com.raldador.aifemhealth.bean.db.MenstrualConfigGroup
import com.raldador.aifemhealth.bean.db.MenstrualConfigItem
import com.raldador.aifemhealth.bean.db.MenstrualCycle
import com.raldador.aifemhealth.bean.repo.ChatRepo
import com.raldador.aifemhealth.ui.chat.adapter.ChatAdapterBean
import com.raldador.aifemhealth.ui.chat.adapter.LifeRecordCardQuickTipsBeanEnum
import com.raldador.aifemhealth.user.LoginCache
import com.raldador.aifemhealth.utils.CycleEditUtils
import com.raldador.aifemhealth.utils.Utils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ChatVM : BaseViewModel() {

    var mAiRoleInfo: MessageInfo? = null

    /** 聊天记录每页的数量 */
    private val mPageSize: Int
    /** 聊天记录 */
    internal val mChatList: MutableList<Chat> = ArrayList()

    var selectTime: Long = 0L

    var firstEnum: LifeRecordCardQuickTipsBeanEnum

    /** 判断指定时间是否处于经期内：经期开始日期之后且未超过经期天数 */
    suspend fun isInPeriod(currentTimeMillis: Long): Boolean {
        val cycle: MenstrualCycle? = CycleEditUtils().getCyclePair(currentTimeMillis).first
        // With no cycle found, the start counts as 0, so the period check measures from time 0.
        val startDate = cycle?.startDate ?: 0L
        if (startDate > currentTimeMillis) {
            return false
        }
        // With no cycle found, the period length falls back to the user's cached value.
        val menstrual = cycle?.menstrual ?: LoginCache.userMenstrual
        return Utils.getSumMillis(startDate, menstrual) > currentTimeMillis
    }

    fun loadData(scrollToNew: Boolean, addPrePage: Boolean, voiceType: Int) {
        launch({
            // Prepending an older page starts reading at the current loaded count and fetches one
            // page. A refresh starts at 0 and fetches at least as many rows as are loaded, so the
            // list never shrinks. For example, with 47 loaded and a page size of 20, a refresh
            // fetches 47.
            val start = if (addPrePage) getChatSize() else 0
            val size = if (addPrePage) mPageSize else maxOf(getChatSize(), mPageSize)
            val chats = ChatRepo.query(start, size, voiceType)
            // An empty query leaves mChatList untouched and only notifies the view.
            if (chats.isEmpty()) {
                withContext(Dispatchers.Main) {
                    loadDataEmptyResult(scrollToNew, addPrePage)
                }
                return@launch
            }

            val messageList = mutableListOf<ChatAdapterBean.Base>()
            for (chat in chats) {
                if (chat.isTypeLoading()) {
                    messageList.add(ChatAdapterBean.LoadingBean(chat))
                } else if (chat.isTypeUser()) {
                    messageList.add(ChatAdapterBean.UserBean(chat))
                } else if (chat.isTypeAIChat() || chat.isTypeAIGreet()) {
                    messageList.add(ChatAdapterBean.AIMsgBean(chat))
                } else if (chat.isTypeLifeBill()) {
                    messageList.add(ChatAdapterBean.LifeRecordCardBean(chat, chat.records, true))
                } else if (chat.isTypeBill()) {
                    messageList.add(ChatAdapterBean.BillBean(chat, chat.records, true))
                } else {
                    messageList.add(ChatAdapterBean.Empty(chat))
                }
            }

            val list = arrayListOf<Chat>()
            // Older chats go in front of the ones already held, so mChatList keeps the same order
            // as the adapter after prepending.
            if (addPrePage) {
                list.addAll(chats)
                list.addAll(mChatList)
                mChatList.clear()
                mChatList.addAll(list)
            } else {
                mChatList.clear()
                mChatList.addAll(chats)
            }

            withContext(Dispatchers.Main) {
                loadDataUpdateView(scrollToNew, messageList, addPrePage)
            }
        }, { })
    }

    /** 按标题合并症状分组，同标题分组内的条目按标题合并，后者覆盖前者 */
    fun mergeSymptoms(
        recordSymptoms: ArrayList<MenstrualConfigGroup>,
        itemItems: ArrayList<MenstrualConfigGroup>
    ): ArrayList<MenstrualConfigGroup> {
        val result = ArrayList<MenstrualConfigGroup>()
        val groupMap = LinkedHashMap<String, MenstrualConfigGroup>()
        for (group in recordSymptoms) {
            // A null title is keyed as "". Among duplicate titles in recordSymptoms, the last
            // group wins.
            groupMap[group.title ?: ""] = group
        }
        for (group in itemItems) {
            val title = group.title ?: ""
            if (groupMap.containsKey(title)) {
                val existing = groupMap[title]!!
                val itemMap = LinkedHashMap<String, MenstrualConfigItem>()
                existing.items?.forEach { item ->
                    itemMap[item.title ?: ""] = item
                }
                group.items?.forEach { item ->
                    itemMap[item.title ?: ""] = item
                }
                // This changes the group object that came from recordSymptoms in place. A merged
                // group keeps its first position, and an item with a matching title takes the
                // later item while keeping the earlier item's slot.
                existing.items = ArrayList(itemMap.values)
                continue
            }
            groupMap[title] = group
        }
        result.addAll(groupMap.values)
        return result
    }

    fun savePublication(chat: Chat?) {
        launch({ savePublicationTask(chat) })
    }

    var backgroundChatMode: Int = 0

    companion object
}
