/*
 * Runs a health-record chat: user text is stored as Chat rows and sent to AIRepo, and the data
 * cards in each reply are written into the day's MenstrualRecord and turned into card, tip and
 * bad-network rows. Every change goes to the database through ChatRepo first, and the screen is
 * then rebuilt from a fresh ChatRepo.query in loadDataNow, which refills mChatList and publishes
 * adapter beans on the main thread. mChatAppendAttributeInfo, the cycle, diet, mood and history
 * summary sent with role requests, is built only in initData, so a role request sent before
 * initData runs carries null. selectTime is the shared day for cards without a date and for cycle
 * lookups, and firstEnum is a one-shot tip request that initData consumes.
 */
package com.raldador.aifemhealth.ui.chat

import android.content.Intent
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
import com.raldador.aifemhealth.bean.dao.AppDatabase
import com.raldador.aifemhealth.bean.db.Chat
import com.raldador.aifemhealth.bean.db.MenstrualConfigCategory
import com.raldador.aifemhealth.bean.db.MenstrualConfigGroup
import com.raldador.aifemhealth.bean.db.MenstrualConfigItem
import com.raldador.aifemhealth.bean.db.MenstrualCycle
import com.raldador.aifemhealth.bean.db.MenstrualRecord
import com.raldador.aifemhealth.bean.repo.ChatRepo
import com.raldador.aifemhealth.bean.repo.MenstrualCycleRepo
import com.raldador.aifemhealth.bean.repo.MenstrualRepo
import com.raldador.aifemhealth.net.BizEvent
import com.raldador.aifemhealth.ui.chat.adapter.ChatAdapterBean
import com.raldador.aifemhealth.ui.chat.adapter.LifeRecordCardQuickTipsBeanEnum
import com.raldador.aifemhealth.user.AIRepo
import com.raldador.aifemhealth.user.ConfigCache
import com.raldador.aifemhealth.user.LoginCache
import com.raldador.aifemhealth.utils.Configs
import com.raldador.aifemhealth.utils.CycleEditUtils
import com.raldador.aifemhealth.utils.NetworkUtil
import com.raldador.aifemhealth.utils.TimeUtils
import com.raldador.aifemhealth.utils.Utils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import java.util.Calendar
import java.util.Collections

class ChatVM : BaseViewModel() {
    /**
     * When non-null, addChat sends its title and subtitle as role name and persona, and initData
     * posts its contentBody as a greeting and builds the summary; title and subtitle are read with
     * !!, so a role without them makes the request throw, which addChat catches and prints.
     */
    var mAiRoleInfo: MessageInfo? = null

    /**
     * Built only by initData for a role chat and passed unchanged to AIRepo.postByWord; stays null
     * until initData has run.
     */
    private var mChatAppendAttributeInfo: ChatAppendAttributeInfo? = null
    /**
     * Rows per page: a prepend load fetches this many more rows, and a refresh fetches at least
     * this many.
     */
    private val mPageSize = 100

    /**
     * In-memory copy of the rows last loaded, replaced or prepended by loadDataNow; its size sets
     * the paging offsets, and addAiLifeQuickRecordTipsChat inspects its first element.
     */
    internal val mChatList = Collections.synchronizedList(ArrayList<Chat>())
    val chatListChangeLD by lazy { MutableLiveData<ChatOP>() }

    val finishLoadPreLD by lazy { MutableLiveData<Boolean>() }
    /**
     * Receives the supplementary text of each AI reply, posted from the background coroutine.
     */
    val lastAiMsgLD by lazy { MutableLiveData<String>() }

    companion object {
        /**
         * Pieces of the next-period preview that previewStr assembles around the predicted start
         * date and period length.
         */
        private const val PREVIEW_START_PRE = "预测下次经期："
        private const val PREVIEW_START_MID = "开始，预计月经期"
        private const val PREVIEW_START_DAY = "天。"
        /**
         * These tip texts are repeated literally in selectQuickTips and in the tip-detection lists
         * of addAiLifeQuickRecordTipsChat and initData; an old tip is recognised only when its
         * stored text matches exactly, so every copy must change together.
         */
        const val MENSTRUAL_TIP_STR = "最近如何呀，可以跟我讲讲你的身体有什么症状，或者白带，体温等情况，我可以帮你快速记录。"
        const val DIET_TIP_STR = "你都吃了些什么好吃的呀，可以按照下面的形式告诉我，我会帮你换算成卡路里后并进行记录！（描述越详细，记录越准确）\n"
        const val YUNDONG_TIP_STR = "今天的运动你暴汗了吗？试着和我说说你今天都做了哪些运动吧～（描述越详细，记录越准确）\n"
        const val MODETYPE_TIP_STR = ""
        const val WATER_TIP_STR = "记得每天喝够八杯水，让身体保持水润平衡。（描述越详细，记录越准确）\n"
    }

    /**
     * Day that records and cycle lookups refer to, read from the stored serverTime entry with the
     * current time as fallback; a card without its own date is filed under this day.
     */
    var selectTime =
        Configs.getInstance().getLong(System.currentTimeMillis(), "serverTime")

    /**
     * One-shot quick-tip request: when no role is set, initData inserts the matching tip and then
     * resets this to EMPTY.
     */
    var firstEnum: LifeRecordCardQuickTipsBeanEnum = LifeRecordCardQuickTipsBeanEnum.EMPTY

    val checkCycleLD by lazy { MutableLiveData<Boolean>() }

    var backgroundChatMode = 1

    /**
     * Counts replies that recorded body data, until the support prompt is flagged as shown. Only
     * menstrual, sexual, symptom, vaginal, mood, temperature and weight lists count; a card with
     * only diet, water, exercise or medicine leaves the count alone. The test is on list presence,
     * so a non-null empty list still counts.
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
     * Inserts a bad-network row only when no network is available and returns at once otherwise;
     * any failure while building or storing the row is printed and swallowed, so initData still
     * reaches loadData.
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

    /**
     * Starts the save in its own coroutine, so processCard goes on without waiting for it; an
     * exception becomes a MyException carrying its message on errorLD.
     */
    private fun configSaveWeight(weight: String?) {
        launch(block = {
            configSaveWeight(weight, this@ChatVM)
        }, error = {
            errorLD.postValue(MyException(message = it.message))
        }
        ) {
            // Sent when the save request ends; a refused save also goes to errorLD.
            EventBus.getDefault().post(
                ScoreEvent(
                    1
                )
            )
        }
    }

    /**
     * Placeholder row timed one unit after the user's row, so it follows that row when rows are
     * ordered by time; addChat removes it in its finally block whatever the request returns.
     */
    private fun createLoadingChat(userChat: Chat, voiceType: Int): Chat {
        return Chat(
            time = userChat.time + 1,
            userId = Configs.getInstance().getInt(0, "userId"),
            viewType = 3,
            voiceType = voiceType
        )
    }

    private fun createNetworkBadChat(voiceType: Int): Chat {
        // voiceType 11 gets a different closing prompt from every other type; the prompt goes in
        // suffixItem after chatText.
        var textN = when (voiceType) {
            11 -> "点我手动记录~"
            else -> "联网后重试~"
        }
        return Chat(
            chatText = "当前网络状态不佳，请",
            suffixItem = ArrayList(listOf(textN)),
            isUser = false,
            userId = Configs.getInstance().getInt(0, "userId"),
            viewType = 2,
            voiceType = voiceType
        )
    }

    /**
     * The default time is the current time in microseconds, the same unit processAIResponse uses
     * for card rows; textList is copied into a new list for clickItem, and null stays null.
     */
    private fun createSupplementChat(
        chatText: String?,
        voiceType: Int,
        textList: List<String>? = null,
        chatTime: Long = System.currentTimeMillis() * 1000
    ): Chat {
        return Chat(
            time = chatTime,
            userId = Configs.getInstance().getInt(0, "userId"),
            chatText = chatText,
            clickItem = textList?.let { ArrayList(it) },
            viewType = 3,
            voiceType = voiceType
        )
    }

    private fun createUserChat(charStr: String?, voiceType: Int): Chat {
        return Chat(
            chatText = charStr,
            isUser = true,
            userId = Configs.getInstance().getInt(0, "userId"),
            viewType = 1,
            voiceType = voiceType
        )
    }

    private fun getChatSize(): Int {
        return mChatList.size
    }

    /**
     * Null when the application holds no next predicted cycle; otherwise the preview with the
     * predicted start date, formatted by Utils.getDateFromTimeMillis2, and the predicted number of
     * menstrual days.
     */
    private val previewStr: String?
        get() {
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
     * Flattens groups into one line: the titled items of a group are joined after the group title,
     * each followed by suffix, and the groups are then joined. Example with suffix "kg": groups
     * Weight[55] and Other[a, b] give "Weight:55kg；Other:akg、bkg". Items without a title are
     * skipped, a group with none adds nothing, and if nothing is produced the result is null. A
     * null group title is printed as null by the string template.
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

    /**
     * Merges at group level by title: a new group whose title already exists replaces that group's
     * whole items list, otherwise it is appended, and the order of first appearance is kept.
     * Example: existing [Flow[x], Color[y]] and new [Color[z], Pain[p]] give [Flow[x], Color[z],
     * Pain[p]]. The existing group objects are changed in place, so the record passed in changes
     * too; duplicate titles in the existing list collapse to the last one, and a null title is
     * keyed as the empty string.
     */
    private fun mergeMenstrualGroups(
        recordMenstrual: ArrayList<MenstrualConfigGroup>?,
        itemItems: ArrayList<MenstrualConfigGroup>
    ): ArrayList<MenstrualConfigGroup> {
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
     * Turns an ok reply into rows in chatList, which addChat stores later in one batch; a reply
     * without info adds nothing. Each card is finished before the next starts, so a later card for
     * the same day reads the record the earlier one saved. Every collected entry becomes a row
     * with viewType 4 when processCard flagged it true and 31 when false. Rows get consecutive
     * microsecond times and the supplement takes the next value: two cards at T and T+1 put the
     * supplement at T+2.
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
                processCard(it, cardListData, chatList, voiceType)
            }

            cardListData.forEach {
                val chatType = if (it.first) 4 else 31
                chatList.add(
                    Chat(
                        time = chatTime,
                        userId = Configs.getInstance().getInt(0, "userId"),
                        date = it.second.subText,
                        records = it.second,
                        viewType = chatType,
                        voiceType = voiceType
                    )
                )
                chatTime++
            }
            // Reached only when cards were present, so isLike false suppresses the supplement only
            // for replies that recorded data.
            if (!isLike) return
        }

        // The supplement is also left out when ConfigCache.isChatSupplementClose is set; when
        // shown, its text is posted to lastAiMsgLD as the latest AI message.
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

    // Reads the menstrual record of the card's day (or creates one), fills in each kind of
    // entry from the card (sexual, symptoms, vaginal, mood, temperature, weight, diet, water,
    // exercise, medicine, menstrual), saves the record after each entry and adds chat replies.
    private suspend fun ChatVM.processCard(
        card: RespCardItem?,
        billList: java.util.ArrayList<Pair<Boolean, MenstrualConfigCategory>>,
        chatList: MutableList<Chat>,
        voiceType: Int
    ) {
        // A card date is converted with TimeUtils; without one the data goes to selectTime's day.
        val tt = if (card?.date != null) {
            TimeUtils.convertTimeToTimestamp(card.date)
        } else selectTime
        val (dayStartTimestamp, dayEndTimestamp) = Utils.getStartAndEndOfDayTimestamps(tt)
        val menstrualRecords = MenstrualRepo.queryMenstrualRecordDate(dayStartTimestamp, dayEndTimestamp)
        // If several records fall in the day, the last one returned is updated.
        val menstrualRecord = menstrualRecords?.lastOrNull()
        // With no record yet, a new one is made for the current user at local midnight of tt, so
        // later cards for the same day find it through the day-range query.
        var record = menstrualRecord ?: run calendar@{
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = tt
            calendar.set(Calendar.MILLISECOND, 0)
            calendar.set(Calendar.HOUR_OF_DAY, 0)
            calendar.set(Calendar.MINUTE, 0)
            calendar.set(Calendar.SECOND, 0)
            return@calendar MenstrualRecord(LoginCache.getUser()?.userId, calendar.timeInMillis)
        }

        // Sexual entries are appended to the existing list, never replaced, so the same entry sent
        // twice is stored twice; an entry with null items is skipped before anything goes into
        // billList.
        card?.sexually?.let {
            for (mutableCard in it) {
                mutableCard.subText = card.date
                val value = if (record.sexuallyList == null) {
                    record.sexuallyList = java.util.ArrayList()
                    mutableCard.items ?: continue
                } else {
                    mutableCard.items ?: continue
                }
                billList.add(Pair(true, mutableCard))
                record.sexuallyList?.addAll(value)
                refreshMenstrual(record)
            }
        }

        // The branch is chosen once, from the record's state before the loop: with no symptoms yet
        // each entry is assigned, otherwise it is merged by group and item title through
        // mergeSymptoms.
        if (record.symptoms == null) {
            card?.symptom?.let {
                for (element in it) {
                    element.subText = card.date
                    val item = element.items ?: continue
                    billList.add(Pair(true, element))
                    record.symptoms = item
                    refreshMenstrual(record)
                }
            }
        } else {
            card?.symptom?.let {
                for (element in it) {
                    element.subText = card.date
                    val item = element.items ?: continue
                    billList.add(Pair(true, element))
                    record.symptoms = mergeSymptoms(record.symptoms!!, item)
                    refreshMenstrual(record)
                }
            }
        }

        // Vaginal discharge has no merge: each entry replaces the record's list.
        card?.vaginal?.let {
            for (mutableCard in it) {
                mutableCard.subText = card.date
                val value = mutableCard.items ?: continue
                billList.add(Pair(true, mutableCard))
                record.vaginalDischarge = value
                refreshMenstrual(record)
            }
        }
        // Mood follows the same assign-or-merge rule as symptoms.
        if (record.moodType == null) {
            card?.mood?.let {
                for (element in it) {
                    element.subText = card.date
                    val item = element.items ?: continue
                    billList.add(Pair(true, element))
                    record.moodType = item
                    refreshMenstrual(record)
                }
            }
        } else {
            card?.mood?.let {
                for (element in it) {
                    element.subText = card.date
                    val item = element.items ?: continue
                    billList.add(Pair(true, element))
                    record.moodType = mergeSymptoms(record.moodType!!, item)
                    refreshMenstrual(record)
                }
            }
        }

        card?.temperatureList?.let {
            for (element in it) {
                element.subText = card.date
                val item = element.items ?: continue
                // Reads the title of the first item in the first group. An empty list throws, and
                // so does toFloat on a non-numeric title; either ends processCard and is caught in
                // addChat. A missing title becomes -1 and is rejected below.
                val temperature = item[0].items?.get(0)?.title?.toFloat() ?: -1f
                // Accepted range is 33 to 44 inclusive: 36.5 is stored, while 44.1 or 32 adds an
                // out-of-range tip row and is neither put into billList nor saved.
                if (temperature < 33f || temperature > 44f) {
                    chatList.add(createSupplementChat("填写的体温超出正常范围", voiceType))
                    continue
                }
                billList.add(Pair(true, element))
                record.bodyTemperature = item
                refreshMenstrual(record)
            }
        }

        card?.weightList?.let {
            for (element in it) {
                element.subText = card.date
                val item = element.items ?: continue
                val weight = item[0].items?.get(0)?.title?.toFloat() ?: -1f
                // Accepted weight is above 0 and at most 999: 999 is stored, while 0 or 1000 is
                // rejected with a tip row.
                if (weight <= 0 || weight > 999f) {
                    chatList.add(createSupplementChat("填写的体重超出正常范围", voiceType))
                    continue
                }
                billList.add(Pair(true, element))
                record.weight = item
                refreshMenstrual(record)
                // The profile weight is updated only when the user has none stored or the record
                // is today's; a weight filed under another day leaves an existing profile weight
                // alone.
                if (LoginCache.getUser()?.weight.isNullOrEmpty() || Utils.isToday(record.recordTime))
                    configSaveWeight(item[0].items?.get(0)?.title)
            }
        }

        //饮食
        card?.dietList?.let {
            for (element in it) {
                element.subText = card.date
                element.items ?: continue
                // Diet, water and exercise entries are flagged false, which processAIResponse
                // turns into viewType 31 rows.
                billList.add(Pair(false, element))
                // First diet entry of the day: its groups are copied in and each is retitled with
                // the entry's title, which later entries are matched against.
                if (record.dietList.isNullOrEmpty()) {
                    record.dietList = java.util.ArrayList()
                    element.items?.let { items ->
                        record.dietList?.addAll(items)
                        record.dietList?.forEach { itt -> itt.title = element.title }
                    }
                } else {
                    // Later entries reach only a stored group whose title is the diet label and
                    // equals the entry's title. Their items are inserted at the front, one group
                    // at a time, so new groups v1[a] and v2[b] turn a stored [x] into [a, x] and
                    // then [b, a, x]. Entries with another title are still shown as cards but are
                    // not stored.
                    record.dietList?.forEach { itt ->
                        if (itt.title == "饮食") {
                            if (element.title == itt.title) {
                                element.items?.forEach { value ->
                                    value.items?.let {
                                        itt.items?.addAll(0, it)
                                    }
                                }
                            }
                        }
                    }
                }
                refreshMenstrual(record)
            }
        }
        //饮水
        card?.waterList?.let {
            for (element in it) {
                element.subText = card.date
                element.items ?: continue
                billList.add(Pair(false, element))
                // Water follows the same copy-then-prepend rule as diet, matched on its own label.
                if (record.waterList.isNullOrEmpty()) {
                    record.waterList = java.util.ArrayList()
                    element.items?.let { items ->
                        record.waterList?.addAll(items)
                        record.waterList?.forEach { itt -> itt.title = element.title }
                    }
                } else {
                    record.waterList?.forEach { itt ->
                        if (itt.title == "饮水") {
                            if (element.title == itt.title) {
                                element.items?.forEach { value ->
                                    value.items?.let {
                                        itt.items?.addAll(0, it)
                                    }
                                }
                            }
                        }
                    }
                }

                refreshMenstrual(record)
            }
        }
        //运动
        card?.exerciseList?.let {
            for (element in it) {
                element.subText = card.date
                element.items ?: continue
                billList.add(Pair(false, element))
                // Exercise follows the same copy-then-prepend rule as diet, matched on its own
                // label.
                if (record.exerciseList.isNullOrEmpty()) {
                    record.exerciseList = java.util.ArrayList()
                    element.items?.let { items ->
                        record.exerciseList?.addAll(items)
                        record.exerciseList?.forEach { itt -> itt.title = element.title }
                    }
                } else {
                    record.exerciseList?.forEach { itt ->
                        if (itt.title == "运动") {
                            if (element.title == itt.title) {
                                element.items?.forEach { value ->
                                    value.items?.let {
                                        itt.items?.addAll(0, it)
                                    }
                                }
                            }
                        }
                    }
                }
                refreshMenstrual(record)
            }
        }

        // Medicine follows the same assign-or-merge rule as symptoms.
        if (record.medicineList == null) {
            card?.medicineList?.let {
                for (element in it) {
                    element.subText = card.date
                    val item = element.items ?: continue
                    billList.add(Pair(true, element))
                    record.medicineList = item
                    refreshMenstrual(record)
                }
            }
        } else {
            card?.medicineList?.let {
                for (element in it) {
                    element.subText = card.date
                    val item = element.items ?: continue
                    billList.add(Pair(true, element))
                    record.medicineList = mergeSymptoms(record.medicineList!!, item)
                    refreshMenstrual(record)
                }
            }
        }

        // Menstrual entries are stored only when isInPeriod holds for tt; outside a period a card
        // that carries them gets a tip row about the manual switch, and nothing is recorded.
        if (!isInPeriod(tt)) {
            if (card?.menstrual != null)
                chatList.add(createSupplementChat("由于需要计算月经周期，暂时只支持手动操作“姨妈”开关哦~", voiceType))
            // Every exit path updates the symptom counter, so cards without menstrual data still
            // count.
            checkAddInputSymptomCount(card)
            return
        }
        val menstrual = card?.menstrual ?: run {
            checkAddInputSymptomCount(card)
            return
        }
        for (element in menstrual) {
            element.subText = card.date
            val item = element.items ?: continue
            billList.add(Pair(true, element))
            if (record.menstrual == null) {
                record.menstrual = item
            } else {
                // Menstrual groups are replaced whole through mergeMenstrualGroups, unlike
                // symptoms, whose items are merged one by one.
                record.menstrual = mergeMenstrualGroups(record.menstrual!!, item)
            }
            refreshMenstrual(record)
        }
        checkAddInputSymptomCount(card)
    }

    /**
     * Called after every single entry, so the record is saved and uploaded once per entry. The
     * local save comes before the upload, so the entry is kept even when the request fails; a
     * successful upload leaves isSync as it was.
     */
    private suspend fun refreshMenstrual(menstrual: MenstrualRecord) {
        MenstrualRepo.insertDB(menstrual)
        if (!MenstrualRepo.postServer(menstrual)) { // 如果失败，保存到本地，同步状态置为false
            menstrual.isSync = false
            MenstrualRepo.insertDB(menstrual)
        }
    }

    /**
     * Removes the row from the in-memory list first and then from the database; the next load
     * rebuilds the list in any case.
     */
    private suspend fun removeAdapterChat(chat: Chat) {
        mChatList.remove(chat)
        ChatRepo.deleteDB(chat)
    }

    /**
     * Builds an unsaved tip row for a quick-record type; EMPTY and any other value return null.
     * Every row built here has time 0 and viewType 3, and the tip-replacement checks look for
     * viewType 3 together with a known text. clickItem holds tappable suggestions and suffixItem
     * holds example text.
     */
    private fun selectQuickTips(
        quickTips: LifeRecordCardQuickTipsBeanEnum,
        voiceType: Int
    ): ChatAdapterBean.AIMsgBean? {
        val tips: ChatAdapterBean.AIMsgBean?
        when (quickTips) {
            LifeRecordCardQuickTipsBeanEnum.RECORD_EXERCISE -> {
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
                // userId falls back to 0 when no userId is stored.
                tips = ChatAdapterBean.AIMsgBean(
                    Chat(
                        userId = Configs.getInstance().getInt(0, "userId"),
                        chatText = "今天的运动你暴汗了吗？试着和我说说你今天都做了哪些运动吧～（描述越详细，记录越准确）\n",
                        clickItem = questionTips,
                        suffixItem = aiPersons,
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
                        userId = Configs.getInstance().getInt(0, "userId"),
                        chatText = "最近如何呀，可以跟我讲讲你的身体有什么症状，或者白带，体温等情况，我可以帮你快速记录。",
                        clickItem = questionTips,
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
                        userId = Configs.getInstance().getInt(0, "userId"),
                        chatText = "记得每天喝够八杯水，让身体保持水润平衡。（描述越详细，记录越准确）\n",
                        clickItem = questionTips,
                        suffixItem = aiPersons,
                        time = 0L,
                        viewType = 3,
                        voiceType = voiceType
                    )
                )
            }
            LifeRecordCardQuickTipsBeanEnum.RECORD_MOOD -> {
                tips = ChatAdapterBean.AIMsgBean(
                    Chat(
                        userId = Configs.getInstance().getInt(0, "userId"),
                        chatText = "",
                        time = 0L,
                        viewType = 3,
                        voiceType = voiceType
                    )
                )
            }
            LifeRecordCardQuickTipsBeanEnum.RECORD_DIET -> {
                val aiPersons = ArrayList<String>().apply {
                    add("示例：\n早餐吃了一个包子")
                    add("\n午餐吃了一个汉堡")
                    add("\n晚餐吃了一碗面条")
                }
                tips = ChatAdapterBean.AIMsgBean(
                    Chat(
                        userId = Configs.getInstance().getInt(0, "userId"),
                        chatText = "你都吃了些什么好吃的呀，可以按照下面的形式告诉我，我会帮你换算成卡路里后并进行记录！（描述越详细，记录越准确）\n",
                        suffixItem = aiPersons,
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
        // Does nothing when selectQuickTips returns null. Only the database row of an old tip is
        // deleted here; loadData then rebuilds mChatList from the database.
        selectQuickTips(enum, voiceType)?.let { aiBean ->
            launch {
                // The list has to match the tip texts in selectQuickTips exactly; a row whose text
                // differs by a single character is not treated as a tip and stays.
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
                ChatRepo.insertDB(aiBean.chat)
                loadData(voiceType = voiceType)
            }
        }
    }

    /**
     * Ignores null or empty input. Otherwise it logs the event, stores the user row and a loading
     * row, asks AIRepo for a reply and stores the rows built from it. A role chat sends the role
     * name, persona and the initData summary; without a role, selectTime is sent instead.
     */
    fun addChat(
        charStr: String?,
        isVoice: Boolean,
        voiceType: Int,
        isLike: Boolean
    ) {
        if (charStr == null || charStr.isEmpty()) {
            return
        }
        BizEvent.send("yy_record_scc")
        launch({
            val userChat = createUserChat(charStr, voiceType)
            val loadingChat = createLoadingChat(userChat, voiceType)
            // The user's chat and the loading placeholder are written before the request so the
            // first load shows both while waiting. Both loads run in this coroutine, so the list
            // after the reply is the one published last.
            ChatRepo.insertListDB(listOf(userChat, loadingChat))
            loadDataNow(voiceType = voiceType)
            val needSaveChatList: ArrayList<Chat> = ArrayList()
            try {
                val aiHttpResult = if (mAiRoleInfo != null) {
                    AIRepo.postByWord(
                        word = charStr,
                        voiceType = voiceType,
                        roleName = mAiRoleInfo!!.title!!,
                        persona = mAiRoleInfo!!.subtitle!!,
                        chatAppendAttributeInfo = mChatAppendAttributeInfo
                    )
                } else {
                    AIRepo.postByWord(
                        word = charStr,
                        voiceType = voiceType,
                        selectTime = selectTime,
                    )
                }
                // A null result means no reply arrived and yields a bad-network row; a non-ok
                // result adds nothing, so only the user row is left after the reload.
                if (aiHttpResult == null) {
                    val badNetChat: Chat = createNetworkBadChat(voiceType)
                    needSaveChatList.add(badNetChat)
                } else if (aiHttpResult.isOk) {
                    processAIResponse(aiHttpResult, needSaveChatList, voiceType, isLike)
                }
            } catch (e: Exception) {
                // Any failure is printed here, including one thrown while processCard writes
                // records; rows collected before it, such as out-of-range tips, are still stored
                // below.
                e.printStackTrace()
            } finally {
                // 无论请求结果如何，都移除加载中的占位消息
                removeAdapterChat(loadingChat)
            }
            // Stored in one batch after the loading row has been removed.
            if (needSaveChatList.isNotEmpty()) {
                ChatRepo.insertListDB(needSaveChatList)
            }
            loadDataNow(voiceType = voiceType)
        })

    }

    /**
     * 将新消息标记为已同步并保存、上传到服务器；上传失败时重新标记为未同步并保存
     */
    fun addManualChat(billId: String, voiceType: Int) {
        launch({
            val resultLast: ArrayList<Chat> = ArrayList()
            ArrayList<Chat>()
            if (resultLast.isEmpty()) {
                loadData(voiceType = voiceType)
                return@launch
            }
            resultLast.forEach {
                it.isSync = true
            }
            ChatRepo.insertListDB(resultLast)
            val postListServer = ChatRepo.postListServer(resultLast)
            if (!postListServer) {
                resultLast.forEach { it.isSync = false }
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

    /**
     * Deletes the row from memory and the database, then reloads the visible range.
     */
    fun deleteChat(chat: Chat, voiceType: Int) {
        launch({
            removeAdapterChat(chat)
            loadData(voiceType = voiceType)
        })
    }

    /**
     * For a role chat, posts the greeting and builds mChatAppendAttributeInfo; otherwise inserts
     * the pending quick tip from firstEnum. Both paths end with the network check and then the
     * reload, so a bad-network row is part of the first list shown.
     */
    fun initData(intent: Intent?, voiceType: Int) {
        launch({
            if (mAiRoleInfo != null) {
                mAiRoleInfo!!.contentBody?.apply {
                    if (isNotEmpty()) {
                        AppDatabase.getDatabase().chatDao().getLatestChat(voiceType)?.let {
                            // Only a latest row of viewType 2 is deleted, the type used by
                            // greetings and bad-network rows, so reopening the chat doesn't stack
                            // greetings.
                            if (it.viewType == 2) {
                                ChatRepo.deleteDB(it)
                            }
                        }
                        val chat = Chat(
                            userId = Configs.getInstance().getInt(0, "userId"),
                            chatText = this,
                            clickItem = mAiRoleInfo!!.tags,
                            isSync = false,
                            viewType = 2,
                            voiceType = voiceType
                        )
                        ChatRepo.insertDB(chat)
                    }
                }
                // A fresh object on every call, so summaries from an earlier call are discarded.
                mChatAppendAttributeInfo = ChatAppendAttributeInfo()
                // The current cycle is dropped when its start plus its length already lies before
                // selectTime; a null cycle stays null.
                val currentCycle = AppDatabase.getDatabase().menstrualCycleDao().queryCurrentMenstrualCycle(selectTime).let {
                    val startDate = it?.startDate ?: 0L
                    val cycleDays = it?.cycle ?: 0

                    val afterAddDays = Utils.getSumMillis(startDate, cycleDays)

                    // a cycle that already ended before the selected day is ignored
                    if (it != null && afterAddDays < selectTime) {
                        null
                    } else {
                        it
                    }
                }
                // The summary is built only when the cycle has both a start date and a length.
                currentCycle?.let {
                    if (it.startDate != null && it.cycle != null) {
                        val selectDate = Utils.getDateFromTimeMillis2(selectTime)
                        mChatAppendAttributeInfo!!.cycleStr = selectDate
                        mChatAppendAttributeInfo!!.cycleStr2 = selectDate

                        val menstrual = it.menstrual ?: LoginCache.getUserMenstrual()
                        val cycle = it.cycle ?: LoginCache.getUserCycle()
                        val follicular = it.follicular ?: 0
                        val luteal = it.luteal ?: 14
                        // The phase is worked out from days since the start; cycleStr gets the
                        // date and a numbered phase, cycleStr2 the date and the phase name only.
                        // Example with menstrual 5, cycle 28, luteal 14, follicular 0: day 2 is
                        // menstrual day 3; day 10 is follicular day 10+1-5 = 6; day 14 equals
                        // 28-14 and gets the ovulation label; day 16 is luteal day 16-28+14 = 2.
                        val dayDiff = Utils.getDayDiff(selectTime, it.startDate ?: 0L)
                        when {
                            dayDiff < menstrual -> {
                                mChatAppendAttributeInfo!!.cycleStr += "月经期第${dayDiff + 1}天"
                                mChatAppendAttributeInfo!!.cycleStr2 += "月经期"
                            }

                            dayDiff < follicular -> {
                                mChatAppendAttributeInfo!!.cycleStr += "卵泡期第${dayDiff + 1 - menstrual}天"
                                mChatAppendAttributeInfo!!.cycleStr2 += "卵泡期"
                            }

                            else -> {
                                when {
                                    dayDiff == cycle - luteal -> {
                                        mChatAppendAttributeInfo!!.cycleStr += "排卵⽇"
                                        mChatAppendAttributeInfo!!.cycleStr2 += "排卵⽇"
                                    }

                                    dayDiff < cycle - luteal -> {
                                        mChatAppendAttributeInfo!!.cycleStr += "卵泡期第${dayDiff + 1 - menstrual}天"
                                        mChatAppendAttributeInfo!!.cycleStr2 += "卵泡期"
                                    }

                                    dayDiff < cycle - luteal + 4 -> {
                                        mChatAppendAttributeInfo!!.cycleStr += "黄体期第${dayDiff - cycle + luteal}天"
                                        mChatAppendAttributeInfo!!.cycleStr2 += "黄体期"
                                    }

                                    else -> {
                                        mChatAppendAttributeInfo!!.cycleStr += "黄体期第${dayDiff - cycle + luteal}天"
                                        mChatAppendAttributeInfo!!.cycleStr2 += "黄体期"
                                    }
                                }
                            }
                        }
                        // Starts the period summary with the start date and the menstrual and
                        // cycle days; the per-day record lines are appended after it.
                        mChatAppendAttributeInfo!!.periodDataStr = Utils.getDateFromTimeMillis2(it.startDate) + "开始，月经期" + it.menstrual + "天，周期" + it.cycle + "天。"

                        // Records from the cycle start up to start plus cycle length feed every
                        // summary below.
                        val stopDate = Utils.getSumMillis(it.startDate!!, it.cycle!!)
                        MenstrualRepo.queryMenstrualRecordDate(it.startDate!!, stopDate)?.apply {
                            // Counts span the whole cycle: moods are keyed by title, sexual
                            // entries by date plus title, so the same entry on two days counts
                            // separately.
                            val moodMap = HashMap<String, Int>()
                            val sexuallyListMap = HashMap<String, Int>()
                            forEach {
                                val recordDate = Utils.getDateFromTimeMillis2(it.recordTime)
                                // Diet, exercise and water each go to their own field as the date
                                // followed by title:remark and amount with a kilocalorie or
                                // millilitre unit, comma-joined within a day and across days.
                                it.dietList?.let {
                                    var dietStr: String? = null
                                    it.forEach { configCongGroup ->
                                        configCongGroup.items?.forEach { configItem ->
                                            val dietING = configItem.title + ":" + configItem.remark + configItem.amount + "千卡"
                                            dietStr = dietStr?.let { "$it,$dietING" } ?: dietING
                                        }
                                    }
                                    dietStr?.let {
                                        mChatAppendAttributeInfo!!.dietDataStr = "${mChatAppendAttributeInfo!!.dietDataStr?.let { "${mChatAppendAttributeInfo!!.dietDataStr}," } ?: ""}${recordDate}${it}"
                                    }
                                }
                                it.exerciseList?.let {
                                    var exerciseStr: String? = null
                                    it.forEach { configCongGroup ->
                                        configCongGroup.items?.forEach { configItem ->
                                            val exerciseING = configItem.title + ":" + configItem.remark + configItem.amount + "千卡"
                                            exerciseStr = exerciseStr?.let { "$it,$exerciseING" } ?: exerciseING
                                        }
                                    }
                                    exerciseStr?.let {
                                        mChatAppendAttributeInfo!!.exerciseDataStr = "${mChatAppendAttributeInfo!!.exerciseDataStr?.let { "${mChatAppendAttributeInfo!!.exerciseDataStr}," } ?: ""}${recordDate}${it}"
                                    }
                                }
                                it.waterList?.let {
                                    var waterStr: String? = null
                                    it.forEach { configCongGroup ->
                                        configCongGroup.items?.forEach { configItem ->
                                            val waterING = configItem.title + ":" + configItem.remark + configItem.amount + "ml"
                                            waterStr = waterStr?.let { "$it,$waterING" } ?: waterING
                                        }
                                    }
                                    waterStr?.let {
                                        mChatAppendAttributeInfo!!.waterIntakeDataStr = "${mChatAppendAttributeInfo!!.waterIntakeDataStr?.let { "${mChatAppendAttributeInfo!!.waterIntakeDataStr}," } ?: ""}${recordDate}${it}"
                                    }
                                }
                                // recordStr builds one line per record: date, mood, sexual, then
                                // the menstrual, symptom, vaginal, temperature and weight groups
                                // from getRecordListStr, each ending with the full-width
                                // semicolon. The line is then appended to periodDataStr.
                                var recordStr: String? = null
                                it.moodType?.let {
                                    var itemStr: String? = null
                                    val iterator = it.iterator()
                                    while (iterator.hasNext()) {
                                        val next = iterator.next()
                                        next.items?.let {
                                            for (moodItem in it) {
                                                moodItem.title?.let {
                                                    if (moodMap.containsKey(it)) {
                                                        moodMap[it] = moodMap.getValue(it) + 1
                                                    } else {
                                                        moodMap[it] = 1
                                                    }
                                                    itemStr = if (itemStr != null) "$itemStr、$it" else it
                                                }
                                            }
                                        }
                                    }
                                    itemStr?.let {
                                        "心情：${itemStr}；".let {
                                            recordStr = "${recordDate} ${it}"
                                        }
                                    }
                                }
                                it.sexuallyList?.let {
                                    var itemStr: String? = null
                                    val iterator = it.iterator()
                                    while (iterator.hasNext()) {
                                        val next = iterator.next()
                                        next.items?.let {
                                            for (configItem in it) {
                                                configItem.title?.let {
                                                    val sexualStr = "$recordDate$it"
                                                    if (sexuallyListMap.containsKey(sexualStr)) {
                                                        sexuallyListMap[sexualStr] = sexuallyListMap.getValue(sexualStr) + 1
                                                    } else {
                                                        sexuallyListMap[sexualStr] = 1
                                                    }
                                                    itemStr = if (itemStr != null) "$itemStr、$it" else it
                                                }
                                            }
                                        }
                                    }
                                    itemStr?.let {
                                        "性行为：${itemStr}；".let {
                                            recordStr = if (recordStr != null) "${recordStr}${it}" else "${recordDate} ${it}"
                                        }
                                    }
                                }
                                getRecordListStr(it.menstrual)?.let {
                                    recordStr = if (recordStr != null) "${recordStr}${it}；" else "${recordDate} ${it}；"
                                }
                                getRecordListStr(it.symptoms)?.let {
                                    recordStr = if (recordStr != null) "${recordStr}${it}；" else "${recordDate} ${it}；"
                                }
                                getRecordListStr(it.vaginalDischarge)?.let {
                                    recordStr = if (recordStr != null) "${recordStr}${it}；" else "${recordDate} ${it}；"
                                }
                                getRecordListStr(it.bodyTemperature, "度")?.let {
                                    recordStr = if (recordStr != null) "${recordStr}${it}；" else "${recordDate} ${it}；"
                                }
                                getRecordListStr(it.weight, "kg")?.let {
                                    recordStr = if (recordStr != null) "${recordStr}${it}；" else "${recordDate} ${it}；"
                                }
                                recordStr?.let {
                                    mChatAppendAttributeInfo!!.periodDataStr = "${mChatAppendAttributeInfo!!.periodDataStr}${it}"
                                }
                            }
                            // HashMap iteration order is unspecified, so the counts in moodDataStr
                            // and sexualStr don't follow the order in which the entries were
                            // recorded.
                            for (entry in moodMap.entries) {
                                "${entry.key}:${entry.value}次".let { moodStr ->
                                    mChatAppendAttributeInfo!!.moodDataStr = mChatAppendAttributeInfo!!.moodDataStr?.let { "${it},${moodStr}" } ?: moodStr
                                }
                            }
                            for (entry in sexuallyListMap.entries) {
                                "${entry.key}:${entry.value}次".let { sexualCountStr ->
                                    mChatAppendAttributeInfo!!.sexualStr = mChatAppendAttributeInfo!!.sexualStr?.let { "${it},${sexualCountStr}" } ?: sexualCountStr
                                }
                            }
                        }
                        // The prediction text is appended once, after all record lines.
                        mChatAppendAttributeInfo!!.periodDataStr?.let {
                            mChatAppendAttributeInfo!!.periodDataStr = "${it}${previewStr}"
                        }
                    }
                }

                // Example: with one earlier cycle, index 1 is skipped and index 0 is numbered 1;
                // with two or more, index 1 is numbered 1 and index 0 is numbered 2, and any cycle
                // beyond index 1 is left out.
                AppDatabase.getDatabase().menstrualCycleDao().queryLastMenstrualCycle(selectTime)?.let { lastCycleList ->
                    var cycleIndex = 1
                    // walks the earlier cycles from index 1 down to 0, numbering only those present
                    for (monthIndex in 1 downTo 0) {
                        if (monthIndex < lastCycleList.size) {
                            val lastCycle = lastCycleList[monthIndex]
                            "第${cycleIndex}个周期：${Utils.getDateFromTimeMillis2(lastCycle.startDate)}开始，月经期${lastCycle.menstrual}天，周期${lastCycle.cycle}天。".let { cycleStr ->
                                mChatAppendAttributeInfo!!.historicalPeriodDataStr = mChatAppendAttributeInfo!!.historicalPeriodDataStr?.let { "${it}${cycleStr}" } ?: cycleStr
                            }
                            // Unlike the current-cycle summary, mood and sexual entries are listed
                            // per day through getRecordListStr without counting, and no space
                            // follows the date.
                            MenstrualRepo.queryMenstrualRecordDate(lastCycle.startDate!!, Utils.getSumMillis(lastCycle.startDate ?: 0L, lastCycle.cycle ?: 0))?.forEach {
                                val recordDate = Utils.getDateFromTimeMillis2(it.recordTime)
                                var waPeriodDataStr: String? = null
                                getRecordListStr(it.moodType)?.let {
                                    waPeriodDataStr = "${recordDate}${it}；"
                                }
                                getRecordListStr(it.sexuallyList)?.let {
                                    waPeriodDataStr = if (waPeriodDataStr != null) "${waPeriodDataStr}${it}；" else "${recordDate}${it}；"
                                }
                                getRecordListStr(it.menstrual)?.let {
                                    waPeriodDataStr = if (waPeriodDataStr != null) "${waPeriodDataStr}${it}；" else "${recordDate}${it}；"
                                }
                                getRecordListStr(it.symptoms)?.let {
                                    waPeriodDataStr = if (waPeriodDataStr != null) "${waPeriodDataStr}${it}；" else "${recordDate}${it}；"
                                }
                                getRecordListStr(it.vaginalDischarge)?.let {
                                    waPeriodDataStr = if (waPeriodDataStr != null) "${waPeriodDataStr}${it}；" else "${recordDate}${it}；"
                                }
                                getRecordListStr(it.bodyTemperature, "度")?.let {
                                    waPeriodDataStr = if (waPeriodDataStr != null) "${waPeriodDataStr}${it}；" else "${recordDate}${it}；"
                                }
                                getRecordListStr(it.weight, "kg")?.let {
                                    waPeriodDataStr = if (waPeriodDataStr != null) "${waPeriodDataStr}${it}；" else "${recordDate}${it}；"
                                }
                                waPeriodDataStr?.let {
                                    mChatAppendAttributeInfo!!.historicalPeriodDataStr = "${mChatAppendAttributeInfo!!.historicalPeriodDataStr}${it}"
                                }
                            }
                            cycleIndex++
                        }
                    }
                    mChatAppendAttributeInfo!!.historicalPeriodDataStr?.let {
                        mChatAppendAttributeInfo!!.historicalPeriodDataStr = "${it}${previewStr}"
                    }
                }
            } else if (firstEnum != LifeRecordCardQuickTipsBeanEnum.EMPTY) {
                // Voice types 11, 31 and 47 share one latest-row lookup, so a tip stored under any
                // of them is replaced by the new one.
                val preDeleteLatestChat = if (voiceType == 11 || voiceType == 31 || voiceType == 47) {
                    AppDatabase.getDatabase().chatDao().getLatestChat(listOf(11, 31, 47))
                } else {
                    AppDatabase.getDatabase().chatDao().getLatestChat(voiceType)
                }
                preDeleteLatestChat?.chatText?.let {
                    // The same exact-text tip check as in addAiLifeQuickRecordTipsChat, applied
                    // here to the row getLatestChat returns instead of the first loaded row.
                    if (listOf("你都吃了些什么好吃的呀，可以按照下面的形式告诉我，我会帮你换算成卡路里后并进行记录！（描述越详细，记录越准确）\n",
                                    "今天的运动你暴汗了吗？试着和我说说你今天都做了哪些运动吧～（描述越详细，记录越准确）\n",
                                    "记得每天喝够八杯水，让身体保持水润平衡。（描述越详细，记录越准确）\n",
                                    "最近如何呀，可以跟我讲讲你的身体有什么症状，或者白带，体温等情况，我可以帮你快速记录。", "").contains(it) && preDeleteLatestChat.viewType == 3) {
                        ChatRepo.deleteDB(preDeleteLatestChat)
                    }
                }
                selectQuickTips(firstEnum, voiceType)?.let { it: ChatAdapterBean.AIMsgBean ->
                    it.chat.isSync = false
                    ChatRepo.insertDB(it.chat)
                }
                // Reset so the tip is inserted once per request, even if initData runs again.
                firstEnum = LifeRecordCardQuickTipsBeanEnum.EMPTY
            }


            checkNetworkInsertChat(voiceType)
            loadData(voiceType = voiceType)
        })
    }

    /** 判断指定时间是否处于经期内：经期开始日期之后且未超过经期天数 */
    suspend fun isInPeriod(currentTimeMillis: Long): Boolean {
        // Uses the cycle CycleEditUtils returns for the time; with none, the start counts as 0 and
        // the user's stored menstrual length is used.
        val cycle: MenstrualCycle? = CycleEditUtils().getCyclePair(currentTimeMillis).first
        val startDate = cycle?.startDate ?: 0L
        if (startDate > currentTimeMillis) {
            return false
        }
        val menstrual = cycle?.menstrual ?: LoginCache.getUserMenstrual()
        // True only when start plus menstrual length, as summed by Utils.getSumMillis, is strictly
        // after the given time.
        return Utils.getSumMillis(startDate, menstrual) > currentTimeMillis
    }

    /**
     * Fire-and-forget wrapper: the empty error handler drops any failure, and separate calls run
     * in separate coroutines, so their publishes are not ordered against each other.
     */
    fun loadData(scrollToNew: Boolean = true, addPrePage: Boolean = false, voiceType: Int) {
        launch({ loadDataNow(scrollToNew, addPrePage, voiceType) }, { })
    }

    /** loadData's query and publish, done in the caller's coroutine, so its loads publish in order. */
    private suspend fun loadDataNow(scrollToNew: Boolean = true, addPrePage: Boolean = false, voiceType: Int) {
        // A refresh reads from offset 0 at least one page and as many rows as are already loaded,
        // so history scrolled back into stays; a prepend reads the next page after the loaded
        // rows. Example: with 250 rows loaded, a refresh queries 250 rows from 0 and a prepend
        // queries 100 rows from 250.
        val start = if (addPrePage) getChatSize() else 0
        val size = if (addPrePage) mPageSize else maxOf(getChatSize(), mPageSize)
        val chats = ChatRepo.query(start, size, voiceType)
        // An empty result publishes the empty state and leaves mChatList as it was.
        if (chats.isEmpty()) {
            withContext(Dispatchers.Main) {
                publishEmptyChatList(this@ChatVM, scrollToNew, addPrePage)
            }
            return
        }

        val messageList = mutableListOf<ChatAdapterBean.Base>()
        // The type checks run in order and the first match picks the bean; a row that matches none
        // becomes Empty.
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
        // The queried page goes before the rows already held.
        if (addPrePage) {
            list.addAll(chats)
            list.addAll(mChatList)
            mChatList.clear()
            mChatList.addAll(list)
        } else {
            mChatList.clear()
            mChatList.addAll(chats)
        }

        // mChatList is updated before the switch to the main thread, so it already matches the
        // list being published.
        withContext(Dispatchers.Main) {
            publishChatList(this@ChatVM, scrollToNew, messageList, addPrePage)
        }
    }

    /** 按标题合并症状分组，同标题分组内的条目按标题合并，后者覆盖前者 */
    fun mergeSymptoms(
        recordSymptoms: ArrayList<MenstrualConfigGroup>,
        itemItems: ArrayList<MenstrualConfigGroup>
    ): ArrayList<MenstrualConfigGroup> {
        val result = ArrayList<MenstrualConfigGroup>()
        val groupMap = LinkedHashMap<String, MenstrualConfigGroup>()
        // Duplicate titles in the stored list collapse to the last group with that title.
        for (group in recordSymptoms) {
            groupMap[group.title ?: ""] = group
        }
        // Example: stored [Pain[cramp, back]] and new [Pain[back', head], Mood[sad]] give
        // [Pain[cramp, back', head], Mood[sad]]; a replaced item keeps its position and new items
        // go last. Stored groups are changed in place, and a null title is keyed as the empty
        // string.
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
                existing.items = ArrayList(itemMap.values)
                continue
            }
            groupMap[title] = group
        }
        result.addAll(groupMap.values)
        return result
    }

    /**
     * Hands the chat, null included, to the two-argument savePublication in a coroutine.
     */
    fun savePublication(chat: Chat?) {
        launch({ savePublication(chat, this@ChatVM) })
    }
}
