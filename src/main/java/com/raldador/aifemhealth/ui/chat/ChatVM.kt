package com.raldador.aifemhealth.ui.chat

import androidx.lifecycle.MutableLiveData
import com.raldador.aifemhealth.base.BaseViewModel
import com.raldador.aifemhealth.base.MyApplication
import com.raldador.aifemhealth.base.MyException
import com.raldador.aifemhealth.bean.ChatAppendAttributeInfo
import com.raldador.aifemhealth.bean.HttpResult
import com.raldador.aifemhealth.bean.MessageInfo
import com.raldador.aifemhealth.bean.RespCardItem
import com.raldador.aifemhealth.bean.RespChatCompletion
import com.raldador.aifemhealth.bean.ScoreEvent
import com.raldador.aifemhealth.bean.db.Chat
import com.raldador.aifemhealth.bean.db.MenstrualConfigCategory
import com.raldador.aifemhealth.bean.db.MenstrualConfigGroup
import com.raldador.aifemhealth.bean.db.MenstrualConfigItem
import com.raldador.aifemhealth.bean.repo.BaseRepo
import com.raldador.aifemhealth.bean.repo.ChatRepo
import com.raldador.aifemhealth.ui.chat.adapter.LifeRecordCardQuickTipsBeanEnum
import com.raldador.aifemhealth.user.ConfigCache
import com.raldador.aifemhealth.utils.Configs
import com.raldador.aifemhealth.utils.NetworkUtil
import com.raldador.aifemhealth.utils.Utils
import org.greenrobot.eventbus.EventBus
import java.util.Collections

class ChatVM : BaseViewModel() {
    private var mAiRoleInfo: MessageInfo? = null

    private var mChatAppendAttributeInfo: ChatAppendAttributeInfo? = null
    private val mPageSize = 100

    /**
     * The synchronized wrapper guards single calls only. Iterating over it still needs a lock on
     * the list.
     */
    internal val mChatList = Collections.synchronizedList(ArrayList<Chat>())
    val chatListChangeLD by lazy { MutableLiveData<Pair<Int?, Int?>>() }

    val finishLoadPreLD by lazy { MutableLiveData<Boolean>() }
    val lastAiMsgLD by lazy { MutableLiveData<String>() }

    companion object {
        private const val PREVIEW_START_PRE = "预测下次经期："
        private const val PREVIEW_START_MID = "开始，预计月经期"
        private const val PREVIEW_START_DAY = "天。"
        const val MENSTRUAL_TIP_STR = "最近如何呀，可以跟我讲讲你的身体有什么症状，或者白带，体温等情况，我可以帮你快速记录。"
        const val DIET_TIP_STR = "你都吃了些什么好吃的呀，可以按照下面的形式告诉我，我会帮你换算成卡路里后并进行记录！（描述越详细，记录越准确）\n"
        const val YUNDONG_TIP_STR = "今天的运动你暴汗了吗？试着和我说说你今天都做了哪些运动吧～（描述越详细，记录越准确）\n"
        const val MODETYPE_TIP_STR = ""
        const val WATER_TIP_STR = "记得每天喝够八杯水，让身体保持水润平衡。（描述越详细，记录越准确）\n"
    }

    /**
     * Falls back to the current device time when no "serverTime" is stored.
     */
    private var selectTime =
        Configs.getInstance().getLong(System.currentTimeMillis(), "serverTime")

    private var firstEnum: LifeRecordCardQuickTipsBeanEnum = LifeRecordCardQuickTipsBeanEnum.EMPTY

    val checkCycleLD by lazy { MutableLiveData<Boolean>() }

    private var backgroundChatMode = 1

    /**
     * Counts symptom inputs only until the support prompt has been shown. The count goes up only
     * when the card holds at least one record field. A null card does nothing.
     */
    private fun checkAddInputSymptomCount(card: RespCardItem?) {
        if (card == null) return
        val isAlready = Configs.getInstance().getBoolean("isAlreadyShowSupport")
        val respList =
            card.menstrual != null || card.sexually != null || card.symptom != null || card.vaginal != null || card.mood != null || card.temperatureList != null || card.weightList != null
        if (!isAlready && respList) {
            val count =
                Configs.getInstance().getInt("inputSymptomCount") + 1
            Configs.getInstance().putInt(count, "inputSymptomCount")
        }
    }

    /**
     * Inserts the offline notice only when there is no network. Errors are swallowed so the
     * caller's flow goes on.
     */
    private suspend fun checkNetworkInsertChat(voiceType: Int) {
        try {
            if (NetworkUtil.isNetworkAvailable()) {
                return
            }
            val badChat = createNetworkBadChat(voiceType = voiceType)
            ChatRepo.insertDB(badChat)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun configSaveWeight(weight: String) {
        launch(block = {
            BaseRepo.configSave(
                ArrayList(
                    listOf(
                        MenstrualConfigItem(
                            code = "weight",
                            title = weight
                        )
                    )
                )
            )
        }, onError = {
            errorLD.postValue(MyException(message = it.message))
        }
        ) {
            // Sent only after the weight is saved. Failures go to errorLD instead.
            EventBus.getDefault().post(
                ScoreEvent(
                    1
                )
            )
        }
    }

    /**
     * One past the user chat's time, so the loading chat sorts right after the message it answers.
     */
    private fun createLoadingChat(userChat: Chat, voiceType: Int): Chat {
        return Chat(
            time = userChat.time + 1,
            role_id = Configs.getInstance().getInt(0, "userId"),
            type = 3,
            voiceType = voiceType
        )
    }

    private fun createNetworkBadChat(voiceType: Int): Chat {
        // voiceType 11 offers manual recording instead of retrying online.
        var textN = when (voiceType) {
            11 -> "点我手动记录~"
            else -> "联网后重试~"
        }
        return Chat(
            content = "当前网络状态不佳，请",
            btn_content = ArrayList(listOf(textN)),
            isSending = false,
            role_id = Configs.getInstance().getInt(0, "userId"),
            type = 2,
            voiceType = voiceType
        )
    }

    private fun createSupplementChat(
        chatText: String?,
        voiceType: Int,
        textList: List<String>? = null,
        chatTime: Long = System.currentTimeMillis() * 1000
    ): Chat {
        return Chat(
            time = chatTime,
            role_id = Configs.getInstance().getInt(0, "userId"),
            content = chatText,
            btn_content_list = textList?.let { ArrayList(it) },
            type = 3,
            voiceType = voiceType
        )
    }

    private fun createUserChat(charStr: String?, voiceType: Int): Chat {
        return Chat(
            content = charStr,
            isSending = true,
            role_id = Configs.getInstance().getInt(0, "userId"),
            type = 1,
            voiceType = voiceType
        )
    }

    private fun getChatSize(): Int {
        return mChatList.size
    }

    private val previewStr: String?
        get() {
            // Null when no next cycle is predicted, so callers add no preview text.
            MyApplication.previewCycleList?.nextCycle?.let {
                return StringBuilder(PREVIEW_START_PRE)
                    .append(Utils.getDateFromTimeMillis2(it.startDate))
                    .append(PREVIEW_START_MID)
                    .append(it.menstrual)
                    .append(PREVIEW_START_DAY)
                    .toString()
            }
            return null
        }

    /**
     * Joins each group's titled items as "title:item、item" and groups with "；". For example, group
     * A with items x and y, plus group B with item z, gives "A:x、y；B:z". Items with no title are
     * skipped, and a group with none is left out. Returns null when nothing remains.
     */
    private fun getRecordListStr(
        itemItems: ArrayList<MenstrualConfigGroup>?,
        suffix: String = ""
    ): String? {
        var str: String? = null
        itemItems?.forEach group@{ group ->
            var groupStr: String? = null
            group.items?.forEach item@{ items ->
                items?.title?.let {
                    groupStr = if (groupStr.isNullOrEmpty()) {
                        "${group.title}:${items.title}$suffix"
                    } else {
                        "${groupStr}、${items.title}$suffix"
                    }
                }
            }
            groupStr?.let {
                str = if (str != null) {
                    "$str；$it"
                } else {
                    it
                }
            }
        }
        return str
    }

    private fun mergeMenstrualGroups(
        recordMenstrual: ArrayList<MenstrualConfigGroup>?,
        itemItems: ArrayList<MenstrualConfigGroup>
    ): ArrayList<MenstrualConfigGroup> {
        // Groups from itemItems replace the items of a recorded group with the same title, and
        // that group keeps its place. New titles are appended at the end. A null title counts as
        // "". Among duplicate recorded titles, the last one wins. The recorded group objects are
        // changed in place.
        val mergedList = ArrayList<MenstrualConfigGroup>()

        // 按标题索引，保持插入顺序
        val originalMap = recordMenstrual?.associateBy { it.title ?: "" }?.toMutableMap()
            ?: LinkedHashMap()

        for (newGroup in itemItems) {
            val title = newGroup.title ?: ""
            if (originalMap.containsKey(title)) {
                // 覆盖原分组内容
                originalMap[title]!!.items = newGroup.items
            } else {
                originalMap[title] = newGroup
            }
        }
        mergedList.addAll(originalMap.values)
        return mergedList
    }

    /**
     * Adds card chats and an optional supplement chat to chatList. A null info adds nothing. Card
     * chats get consecutive microsecond times so they keep their order, and the supplement takes
     * the next time after the last card, so it sorts after them.
     */
    private suspend fun ChatVM.processAIResponse(
        aiHttpResult: HttpResult<RespChatCompletion>,
        chatList: MutableList<Chat>,
        voiceType: Int,
        isLike: Boolean = true
    ) {
        val completion = aiHttpResult.info ?: return
        val cardListData = ArrayList<Pair<Boolean, MenstrualConfigCategory>>()
        // 时间以微秒计，每条卡片消息依次递增
        var chatTime = System.currentTimeMillis() * 1000

        val cardList = completion.cardList
        if (!cardList.isNullOrEmpty()) {
            // 串行处理数据卡片
            cardList.forEach {
                // Cards run one after another because processCard suspends and appends to the
                // shared cardListData and chatList.
                processCard(it, cardListData, chatList, voiceType)
            }

            cardListData.forEach {
                // A true flag in the pair gives chat type 4; otherwise it is 31.
                val chatType = if (it.first) 4 else 31
                chatList.add(
                    Chat(
                        time = chatTime,
                        role_id = Configs.getInstance().getInt(0, "userId"),
                        sub_text = it.second.subText,
                        menstrual_info = it.second,
                        type = chatType,
                        voiceType = voiceType
                    )
                )
                chatTime++
            }
            // When cards were produced and isLike is false, the supplement is skipped. With no
            // cards, the supplement is always considered.
            if (!isLike) return
        }

        // The supplement needs non-empty text and the supplement setting left open. Only then is
        // it posted as the last AI message.
        if (!completion.supplementaryInfo.isNullOrEmpty() && !ConfigCache.isChatSupplementClose) {
            chatList.add(
                createSupplementChat(
                    chatText = completion.supplementaryInfo,
                    voiceType = voiceType,
                    textList = completion.textList,
                    chatTime = chatTime
                )
            )
            lastAiMsgLD.postValue(completion.supplementaryInfo)
        }
    }
}
