package com.raldador.aifemhealth.ui.chat

import com.raldador.aifemhealth.base.BaseViewModel
import com.raldador.aifemhealth.bean.db.Chat
import com.raldador.aifemhealth.bean.db.MenstrualRecord
import com.raldador.aifemhealth.bean.repo.ChatRepo
import com.raldador.aifemhealth.bean.repo.MenstrualRepo
import com.raldador.aifemhealth.ui.chat.adapter.ChatAdapterBean
import com.raldador.aifemhealth.ui.chat.adapter.LifeRecordCardQuickTipsBeanEnum
import com.raldador.aifemhealth.utils.Configs

class ChatVM : BaseViewModel() {

    val mChatList = mutableListOf<Chat>()

    private suspend fun refreshMenstrual(menstrual: MenstrualRecord) {
        MenstrualRepo.insertDB(menstrual)
        // The record is written locally before posting, so it survives a failed upload; on failure
        // it is written again with sync set to false to mark it for a later upload.
        if (!MenstrualRepo.postServer(menstrual)) { // 如果失败，保存到本地，同步状态置为false
            menstrual.isSync = false
            MenstrualRepo.insertDB(menstrual)
        }
    }

    /**
     * Removes the chat from memory and from the database, so the list and storage stay in step.
     */
    private suspend fun removeAdapterChat(chat: Chat) {
        mChatList.remove(chat)
        ChatRepo.deleteDB(chat)
    }

    /**
     * Returns null for any enum value without a branch, and the caller then adds nothing.
     */
    private fun selectQuickTips(
        quickTips: LifeRecordCardQuickTipsBeanEnum,
        voiceType: Int
    ): ChatAdapterBean.AIMsgBean? {
        // Every quick-tip is built with viewType 3 and time 0; the replacement check in
        // addAiLifeQuickRecordTipsChat depends on viewType 3.
        val tips: ChatAdapterBean.AIMsgBean?
        when (quickTips) {
            LifeRecordCardQuickTipsBeanEnum.RECORD_EXERCISE -> {
                // Example entries are shown as guidance, while questionTips are offered as quick
                // replies.
                val aiPersons = ArrayList<String>().apply { add("示例：\n跑步30分钟。") }
                val questionTips = ArrayList<String>().apply {
                    add("跑步30分钟")
                    add("跳绳500个")
                    add("游泳1千米")
                    add("瑜伽1小时")
                    add("羽毛球1小时")
                    add("舞蹈1小时")
                    add("走路1小时")
                    add("单车1小时")
                }
                // ownerId falls back to 0 when no userId is stored.
                tips = ChatAdapterBean.AIMsgBean(
                    Chat(
                        ownerId = Configs.getInstance().getInt(0, "userId"),
                        chatText = "今天的运动你暴汗了吗？试着和我说说你今天都做了哪些运动吧～（描述越详细，记录越准确）\n",
                        questionTips = questionTips,
                        exampleTips = aiPersons,
                        showInput = false,
                        time = 0L,
                        viewType = 3,
                        voiceType = voiceType
                    )
                )
            }
            LifeRecordCardQuickTipsBeanEnum.RECORD_MENSTRUAL -> {
                val questionTips = ArrayList<String>().apply {
                    add("腰酸")
                    add("脸上长粉刺")
                    add("感觉痛经严重")
                    add("现在很难过")
                    add("失眠")
                    add("今天便秘")
                }
                tips = ChatAdapterBean.AIMsgBean(
                    Chat(
                        ownerId = Configs.getInstance().getInt(0, "userId"),
                        chatText = "最近如何呀，可以跟我讲讲你的身体有什么症状，或者白带，体温等情况，我可以帮你快速记录。",
                        questionTips = questionTips,
                        showInput = false,
                        time = 0L,
                        viewType = 3,
                        voiceType = voiceType
                    )
                )
            }
            LifeRecordCardQuickTipsBeanEnum.RECORD_WATER -> {
                val aiPersons = ArrayList<String>().apply { add("示例：\n喝了200毫升水。") }
                val questionTips = ArrayList<String>().apply {
                    add("100ml")
                    add("200ml")
                    add("300ml")
                    add("400ml")
                    add("500ml")
                    add("1000ml")
                }
                tips = ChatAdapterBean.AIMsgBean(
                    Chat(
                        ownerId = Configs.getInstance().getInt(0, "userId"),
                        chatText = "记得每天喝够八杯水，让身体保持水润平衡。（描述越详细，记录越准确）\n",
                        questionTips = questionTips,
                        exampleTips = aiPersons,
                        showInput = true,
                        time = 0L,
                        viewType = 3,
                        voiceType = voiceType
                    )
                )
            }
            // The mood tip has an empty chatText, which is why the empty string appears in the
            // replacement check below.
            LifeRecordCardQuickTipsBeanEnum.RECORD_MOOD -> {
                tips = ChatAdapterBean.AIMsgBean(
                    Chat(
                        ownerId = Configs.getInstance().getInt(0, "userId"),
                        chatText = "",
                        showInput = true,
                        time = 0L,
                        viewType = 3,
                        voiceType = voiceType
                    )
                )
            }
            LifeRecordCardQuickTipsBeanEnum.RECORD_DIET -> {
                // Entries after the first start with a line break, so joining them without a
                // separator gives one meal per line.
                val aiPersons = ArrayList<String>().apply {
                    add("示例：\n早餐吃了一个包子")
                    add("\n午餐吃了一个汉堡")
                    add("\n晚餐吃了一碗面条")
                }
                tips = ChatAdapterBean.AIMsgBean(
                    Chat(
                        ownerId = Configs.getInstance().getInt(0, "userId"),
                        chatText = "你都吃了些什么好吃的呀，可以按照下面的形式告诉我，我会帮你换算成卡路里后并进行记录！（描述越详细，记录越准确）\n",
                        exampleTips = aiPersons,
                        showInput = true,
                        time = 0L,
                        viewType = 3,
                        voiceType = voiceType
                    )
                )
            }
            else -> tips = null
        }
        return tips
    }

    /**
     * 添加快速记录chat
     */
    fun addAiLifeQuickRecordTipsChat(enum: LifeRecordCardQuickTipsBeanEnum, voiceType: Int) {
        selectQuickTips(enum, voiceType)?.let { aiBean ->
            launch {
                // The check matches the first list entry against every quick-tip text, including
                // the empty mood text, and requires viewType 3, so a new quick-tip replaces an
                // earlier one instead of stacking; changing any chatText in selectQuickTips
                // without updating this list breaks the match.
                if (mChatList.firstOrNull()?.chatText in listOf(
                        "你都吃了些什么好吃的呀，可以按照下面的形式告诉我，我会帮你换算成卡路里后并进行记录！（描述越详细，记录越准确）\n",
                        "",
                        "今天的运动你暴汗了吗？试着和我说说你今天都做了哪些运动吧～（描述越详细，记录越准确）\n",
                        "记得每天喝够八杯水，让身体保持水润平衡。（描述越详细，记录越准确）\n",
                        "最近如何呀，可以跟我讲讲你的身体有什么症状，或者白带，体温等情况，我可以帮你快速记录。"
                    ) && mChatList.firstOrNull()?.viewType == 3
                ) {
                    // 快速记录的tips置为首位只存在一个
                    mChatList.firstOrNull()?.let { ChatRepo.deleteDB(it) }
                }
                // Insert must finish before loadData so the reloaded list contains the new tip.
                ChatRepo.insertDB(aiBean.chat)
                loadData(voiceType = voiceType)
            }
        }
    }

}
