package com.raldador.aifemhealth.ui.chat

import androidx.lifecycle.MutableLiveData
import com.raldador.aifemhealth.base.BaseViewModel
import com.raldador.aifemhealth.bean.ChatAppendAttributeInfo
import com.raldador.aifemhealth.bean.MessageInfo
import com.raldador.aifemhealth.bean.db.Chat
import com.raldador.aifemhealth.bean.repo.ChatRepo
import com.raldador.aifemhealth.bean.repo.MenstrualCycleRepo
import com.raldador.aifemhealth.net.BizEvent
import com.raldador.aifemhealth.ui.chat.adapter.LifeRecordCardQuickTipsBeanEnum
import com.raldador.aifemhealth.user.AIRepo

class ChatVM : BaseViewModel() {
    private var mAiRoleInfo: MessageInfo? = null
    private var mChatAppendAttributeInfo: ChatAppendAttributeInfo? = null
    val chatListChangeLD: MutableLiveData<ChatOP> by lazy { MutableLiveData<ChatOP>() }
    val finishLoadPreLD: MutableLiveData<Unit> by lazy { MutableLiveData<Unit>() }
    val lastAiMsgLD: MutableLiveData<String> by lazy { MutableLiveData<String>() }
    private var selectTime: Long = 0L
    private var firstEnum: LifeRecordCardQuickTipsBeanEnum
    val checkCycleLD: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }
    private var backgroundChatMode: Int = 0

    companion object

    fun addChat(
        charStr: String?,
        isVoice: Boolean,
        voiceType: Int,
        isLike: Boolean
    ) {
        // Null or empty text is dropped before any event or database write.
        if (charStr == null || charStr.isEmpty()) {
            return
        }
        BizEvent.send("yy_record_scc")
        launch({
            val userChat = createUserChat(charStr, voiceType)
            val loadingChat = createLoadingChat(userChat, voiceType)
            // The user's chat and the loading placeholder are written before the request so the
            // first loadData shows both while waiting.
            ChatRepo.insertListDB(listOf(userChat, loadingChat))
            loadData(voiceType = voiceType)
            val needSaveChatList: ArrayList<Chat> = ArrayList()
            // Only a null result adds the network-error chat; a non-null result that fails isOk()
            // adds nothing, so the user's message stays with no reply.
            try {
                // With a role set, title and subtitle are asserted non-null, so a role missing
                // either throws here and is caught below, leaving only the loading chat to be
                // removed.
                val aiHttpResult = if (mAiRoleInfo != null) {
                    AIRepo.postByWord(
                        content = charStr,
                        type = voiceType,
                        aiRole = mAiRoleInfo!!.title!!,
                        subAiRole = mAiRoleInfo!!.subtitle!!,
                        attribute = mChatAppendAttributeInfo
                    )
                } else {
                    AIRepo.postByWord(
                        content = charStr,
                        type = voiceType,
                        selectTime = selectTime,
                    )
                }
                if (aiHttpResult == null) {
                    val badNetChat: Chat = createNetworkBadChat(voiceType)
                    needSaveChatList.add(badNetChat)
                } else if (aiHttpResult.isOk()) {
                    processAIResponse(aiHttpResult, needSaveChatList, voiceType, isLike)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                // 无论请求结果如何，都移除加载中的占位消息
                removeAdapterChat(loadingChat)
            }
            // Saved only when something was collected; an exception or a failed result skips the
            // insert but still reloads.
            if (needSaveChatList.isNotEmpty()) {
                ChatRepo.insertListDB(needSaveChatList)
            }
            loadData(voiceType = voiceType)
        })

    }

    /**
     * 将新消息标记为已同步并保存、上传到服务器；上传失败时重新标记为未同步并保存
     */
    fun addManualChat(billId: String, voiceType: Int) {
        launch({
            val resultLast: ArrayList<Chat> = ArrayList()
            // resultLast is never filled, so this path always reloads and returns here.
            ArrayList<Chat>()
            if (resultLast.isEmpty()) {
                loadData(voiceType = voiceType)
                return@launch
            }
            resultLast.forEach {
                it.setSync(true)
            }
            ChatRepo.insertListDB(resultLast)
            val postListServer = ChatRepo.postListServer(resultLast)
            // Chats are marked synced before the upload so the stored copy matches a successful
            // post; on failure they are written again as unsynced.
            if (!postListServer) {
                resultLast.forEach { it.setSync(false) }
                ChatRepo.insertListDB(resultLast)
            }
            loadData(voiceType = voiceType)
        })
    }

    /**
     * 检查是否存在生理周期记录，结果发送到 checkCycleLD
     */
    fun checkCycle() {
        launch({
            val cycleList = MenstrualCycleRepo.getAllMenstrualCycleList()
            checkCycleLD.postValue(cycleList.isNotEmpty())
        })
    }

    fun deleteChat(chat: Chat, voiceType: Int) {
        launch({
            // The reload after removal refreshes the list for the same voiceType.
            removeAdapterChat(chat)
            loadData(voiceType = voiceType)
        })
    }

    fun getMAiRoleInfo(): MessageInfo? {
        return mAiRoleInfo
    }

    fun getSelectTime(): Long {
        return selectTime
    }

    fun getFirstEnum(): LifeRecordCardQuickTipsBeanEnum {
        return firstEnum
    }

    fun getBackgroundChatMode(): Int {
        return backgroundChatMode
    }
}
