package com.raldador.aifemhealth.ui.chat

import android.content.Intent
import com.raldador.aifemhealth.base.BaseViewModel
import com.raldador.aifemhealth.bean.ChatAppendAttributeInfo
import com.raldador.aifemhealth.bean.MessageInfo
import com.raldador.aifemhealth.bean.dao.AppDatabase
import com.raldador.aifemhealth.bean.db.Chat
import com.raldador.aifemhealth.bean.repo.ChatRepo
import com.raldador.aifemhealth.bean.repo.MenstrualRepo
import com.raldador.aifemhealth.ui.chat.adapter.ChatAdapterBean
import com.raldador.aifemhealth.ui.chat.adapter.LifeRecordCardQuickTipsBeanEnum
import com.raldador.aifemhealth.user.LoginCache
import com.raldador.aifemhealth.utils.Configs
import com.raldador.aifemhealth.utils.Utils

/**
 * Builds the opening chat entry for a conversation and the text blocks describing the current and
 * earlier menstrual cycles, all in mChatAppendAttributeInfo.
 */
class ChatVM : BaseViewModel(){
    private var mChatAppendAttributeInfo: ChatAppendAttributeInfo? = null
    var firstEnum = LifeRecordCardQuickTipsBeanEnum.EMPTY
    var selectTime = 0L
    var mAiRoleInfo: MessageInfo? = null


    /**
     * Two exclusive modes: when mAiRoleInfo is set, its text is stored as the opening chat and
     * cycle context is rebuilt; otherwise a pending firstEnum quick tip is inserted once. Both
     * paths end by running checkNetworkInsertChat and then loadData.
     */
    fun initData(intent: Intent?, voiceType: Int) {
        launch({
            if (mAiRoleInfo != null) {
                mAiRoleInfo!!.contentBody?.apply {
                    if (isNotEmpty()) {
                        // Only a latest chat of viewType 2 is removed, so calling this again
                        // replaces the previous role greeting instead of stacking a second one.
                        // Any other latest chat is left in place.
                        AppDatabase.database.chatDao().getLatestChat(voiceType)?.let {
                            if (it.viewType == 2) {
                                ChatRepo.deleteDB(it)
                            }
                        }
                        // The greeting is stored with sync = false and viewType 2, the same
                        // viewType the deletion above looks for.
                        val chat = Chat(
                            userId = Configs.getInstance().getInt(0, "userId"),
                            chatText = this,
                            tags = mAiRoleInfo!!.tags,
                            sync = false,
                            viewType = 2,
                            voiceType = voiceType
                        )
                        ChatRepo.insertDB(chat)
                    }
                }
                mChatAppendAttributeInfo = ChatAppendAttributeInfo()
                // A cycle counts as current only if it is still running on selectTime. Example:
                // start plus 28 cycle days falls before selectTime, so the result is null and no
                // current-cycle text is built.
                val allDateList = AppDatabase.database.menstrualCycleDao().queryCurrentMenstrualCycle(selectTime).let {
                    val longValue = it?.startDate ?: 0L
                    val intValue = it?.cycle ?: 0

                    val afterAddDays = Utils.getSumMillis(longValue, intValue)

                    // a cycle that already ended before the selected day is ignored
                    if (it != null && afterAddDays < selectTime) {
                        null
                    } else {
                        it
                    }
                }
                allDateList?.let {
                    // Both fields must be present here; the later startDate!! and cycle!! rely on
                    // this check.
                    if (it.startDate != null && it.cycle != null) {
                        val selectDate = Utils.getDateFromTimeMillis2(selectTime)
                        mChatAppendAttributeInfo!!.cycleStr = selectDate
                        mChatAppendAttributeInfo!!.cycleStr2 = selectDate

                        // Missing per-cycle values fall back to the user's cached menstrual length
                        // and cycle. Follicular defaults to 0 and luteal to 14.
                        val menstrual = it.menstrual ?: LoginCache.userMenstrual
                        val cycle = it.cycle ?: LoginCache.userCycle
                        val follicular = it.follicular ?: 0
                        val luteal = it.luteal ?: 14
                        // dayDiff is zero-based from the cycle start, so the start day itself is
                        // 0.
                        val dayDiff = Utils.getDayDiff(selectTime, it.startDate ?: 0L)
                        when {
                            // Example: menstrual 5 and dayDiff 2 gives "月经期第3天".
                            dayDiff < menstrual -> {
                                mChatAppendAttributeInfo!!.cycleStr += "月经期第${dayDiff + 1}天"
                                mChatAppendAttributeInfo!!.cycleStr2 += "月经期"
                            }

                            // follicular is compared with the day offset from the cycle start, not
                            // with a length that starts after menstruation. Example: menstrual 5
                            // and dayDiff 6 gives "卵泡期第2天".
                            dayDiff < follicular -> {
                                mChatAppendAttributeInfo!!.cycleStr += "卵泡期第${dayDiff + 1 - menstrual}天"
                                mChatAppendAttributeInfo!!.cycleStr2 += "卵泡期"
                            }

                            else -> {
                                when {
                                    // The ovulation day sits luteal days before the cycle end.
                                    // Example: cycle 28 and luteal 14 give dayDiff 14, which is
                                    // the 15th day.
                                    dayDiff == cycle - luteal -> {
                                        mChatAppendAttributeInfo!!.cycleStr += "排卵⽇"
                                        mChatAppendAttributeInfo!!.cycleStr2 += "排卵⽇"
                                    }

                                    dayDiff < cycle - luteal + 4 -> {
                                        // Days after ovulation are counted from it. Example: cycle
                                        // 28, luteal 14 and dayDiff 16 give "黄体期第2天".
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
                        // periodDataStr becomes non-null here, so the daily records and the
                        // preview text below are always appended to it in this branch.
                        mChatAppendAttributeInfo!!.periodDataStr = Utils.getDateFromTimeMillis2(it.startDate) + "开始，月经期" + it.menstrual + "天，周期" + it.cycle + "天。"

                        // Records are gathered from the cycle start through start plus cycle days.
                        val stopDate = Utils.getSumMillis(it.startDate!!, it.cycle!!)
                        MenstrualRepo.queryMenstrualRecordDate(it.startDate!!, stopDate)?.apply {
                            // moodMap counts each mood title across the whole cycle.
                            // sexuallyListMap is keyed by date plus title, so its counts are per
                            // day.
                            val moodMap = HashMap<String, Int>()
                            val sexuallyListMap = HashMap<String, Int>()
                            forEach {
                                val recordDate = Utils.getDateFromTimeMillis2(it.recordTime)
                                it.dietList?.let {
                                    var dietStr: String? = null
                                    it.forEach {
                                        val configCongGroup = it
                                        configCongGroup.items?.forEach {
                                            val configItem = it
                                            val dietING = configItem.title + ":" + configItem.remark + configItem.amount + "千卡"
                                            // Items within one day are comma-joined. The first
                                            // item is stored without a leading comma.
                                            dietStr = dietStr?.let { "$it,$dietING" } ?: dietING
                                        }
                                    }
                                    dietStr?.let {
                                        // Each day's items are prefixed with that day's date, and
                                        // the day blocks are comma-joined onto any earlier days.
                                        mChatAppendAttributeInfo!!.dietDataStr = "${mChatAppendAttributeInfo!!.dietDataStr?.let { "${mChatAppendAttributeInfo!!.dietDataStr}," } ?: ""}${recordDate}${it}"
                                    }
                                }
                                it.exerciseList?.let {
                                    var exerciseStr: String? = null
                                    it.forEach {
                                        val configCongGroup = it
                                        configCongGroup.items?.forEach {
                                            val configItem = it
                                            val exerciseING = configItem.title + ":" + configItem.remark + configItem.amount + "千卡"
                                            exerciseStr = exerciseStr?.let { "$it,$exerciseING" } ?: exerciseING
                                        }
                                    }
                                    exerciseStr?.let {
                                        // Exercise entries are formatted and joined the same way
                                        // as diet.
                                        mChatAppendAttributeInfo!!.exerciseDataStr = "${mChatAppendAttributeInfo!!.exerciseDataStr?.let { "${mChatAppendAttributeInfo!!.exerciseDataStr}," } ?: ""}${recordDate}${it}"
                                    }
                                }
                                it.waterList?.let {
                                    var waterStr: String? = null
                                    it.forEach {
                                        val configCongGroup = it
                                        configCongGroup.items?.forEach {
                                            val configItem = it
                                            // Water entries use the same format, except that the
                                            // amount is in ml instead of kcal.
                                            val waterING = configItem.title + ":" + configItem.remark + configItem.amount + "ml"
                                            waterStr = waterStr?.let { "$it,$waterING" } ?: waterING
                                        }
                                    }
                                    waterStr?.let {
                                        mChatAppendAttributeInfo!!.waterIntakeDataStr = "${mChatAppendAttributeInfo!!.waterIntakeDataStr?.let { "${mChatAppendAttributeInfo!!.waterIntakeDataStr}," } ?: ""}${recordDate}${it}"
                                    }
                                }
                                // recordStr collects one line per day. The first part added starts
                                // with the date and a space, and later parts are appended without
                                // repeating the date.
                                var recordStr: String? = null
                                it.moodType?.let {
                                    var itemStr: String? = null
                                    val iterator = it.iterator()
                                    while (iterator.hasNext()) {
                                        val next = iterator.next()
                                        next.items?.let {
                                            for (iterator2 in it) {
                                                iterator2.title?.let {
                                                    if (moodMap.containsKey(it)) {
                                                        moodMap[it] = moodMap.getValue(it) + 1
                                                    } else {
                                                        moodMap[it] = 1
                                                    }
                                                    // Several mood titles on one day are joined with
                                                    // "、".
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
                                    val iterator3 = it.iterator()
                                    while (iterator3.hasNext()) {
                                        val next = iterator3.next()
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
                                            // If no mood text was added, the sexual-activity text
                                            // opens the day's line with the date.
                                            recordStr = if (recordStr != null) "${recordStr}${it}" else "${recordDate} ${it}"
                                        }
                                    }
                                }
                                // The order of these appends sets the order of the parts in each
                                // day's line: menstrual, symptoms, discharge, temperature, then
                                // weight.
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
                                    // A day with no recorded parts adds nothing to periodDataStr.
                                    mChatAppendAttributeInfo!!.periodDataStr = "${mChatAppendAttributeInfo!!.periodDataStr}${it}"
                                }
                            }
                            // Per-title totals are comma-joined after all days are scanned. The
                            // order follows HashMap iteration, not the record order.
                            for (entry in moodMap.entries) {
                                "${entry.key}:${entry.value}次".let { moodStr ->
                                    mChatAppendAttributeInfo!!.moodDataStr = mChatAppendAttributeInfo!!.moodDataStr?.let { "${it},${moodStr}" } ?: moodStr
                                }
                            }
                            for (entry2 in sexuallyListMap.entries) {
                                "${entry2.key}:${entry2.value}次".let { sexualCountStr ->
                                    mChatAppendAttributeInfo!!.sexualStr = mChatAppendAttributeInfo!!.sexualStr?.let { "${it},${sexualCountStr}" } ?: sexualCountStr
                                }
                            }
                        }
                        mChatAppendAttributeInfo!!.periodDataStr?.let {
                            mChatAppendAttributeInfo!!.periodDataStr = "${it}${getPreviewStr()}"
                        }
                    }
                }

                // Earlier cycles are read relative to selectTime.
                AppDatabase.database.menstrualCycleDao().queryLastMenstrualCycle(selectTime)?.let { lastCycleList ->
                    var cycleIndex = 1
                    // walks the earlier cycles from index 1 down to 0, numbering only those present
                    for (monthIndex in 1 downTo 0) {
                        if (monthIndex < lastCycleList.size) {
                            val lastCycle = lastCycleList[monthIndex]
                            "第${cycleIndex}个周期：${Utils.getDateFromTimeMillis2(lastCycle.startDate)}开始，月经期${lastCycle.menstrual}天，周期${lastCycle.cycle}天。".let { cycleStr ->
                                mChatAppendAttributeInfo!!.historicalPeriodDataStr = mChatAppendAttributeInfo!!.historicalPeriodDataStr?.let { "${it}${cycleStr}" } ?: cycleStr
                            }
                            // Each earlier cycle's records span its start through start plus cycle
                            // days.
                            MenstrualRepo.queryMenstrualRecordDate(lastCycle.startDate!!, Utils.getSumMillis(lastCycle.startDate ?: 0L, lastCycle.cycle ?: 0))?.forEach {
                                val recordDate = Utils.getDateFromTimeMillis2(it.recordTime)
                                var waPeriodDataStr: String? = null
                                getRecordListStr(it.moodType)?.let {
                                    // Unlike the current cycle, these day entries put the date
                                    // directly before the text, with no space.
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
                                    // historicalPeriodDataStr is already non-null at this point
                                    // because the cycle header was added above.
                                    mChatAppendAttributeInfo!!.historicalPeriodDataStr = "${mChatAppendAttributeInfo!!.historicalPeriodDataStr}${it}"
                                }
                            }
                            cycleIndex++
                        }
                    }
                    // The preview text is appended only when at least one earlier cycle was
                    // listed.
                    mChatAppendAttributeInfo!!.historicalPeriodDataStr?.let {
                        mChatAppendAttributeInfo!!.historicalPeriodDataStr = "${it}${getPreviewStr()}"
                    }
                }
            } else if (firstEnum != LifeRecordCardQuickTipsBeanEnum.EMPTY) {
                // Voice types 11, 31 and 47 share one lookup for the latest chat, so a prompt left
                // by any of them counts.
                val preDeleteLatestChat = if (voiceType == 11 || voiceType == 31 || voiceType == 47) {
                    AppDatabase.database.chatDao().getLatestChat(listOf(11, 31, 47))
                } else {
                    AppDatabase.database.chatDao().getLatestChat(voiceType)
                }
                preDeleteLatestChat?.chatText?.let {
                    // A previous quick-tip prompt (viewType 3) that is still the latest chat is
                    // removed, so a new prompt does not pile up behind an unanswered one.
                    if (listOf("你都吃了些什么好吃的呀，可以按照下面的形式告诉我，我会帮你换算成卡路里后并进行记录！（描述越详细，记录越准确）\n",
                                    "今天的运动你暴汗了吗？试着和我说说你今天都做了哪些运动吧～（描述越详细，记录越准确）\n",
                                    "记得每天喝够八杯水，让身体保持水润平衡。（描述越详细，记录越准确）\n",
                                    "最近如何呀，可以跟我讲讲你的身体有什么症状，或者白带，体温等情况，我可以帮你快速记录。", "").contains(it) && preDeleteLatestChat.viewType == 3) {
                        ChatRepo.deleteDB(preDeleteLatestChat)
                    }
                }
                // The quick-tip chat is marked unsynced before it is stored.
                selectQuickTips(firstEnum, voiceType)?.let { it: ChatAdapterBean.AIMsgBean ->
                    it.chat.sync = false
                    ChatRepo.insertDB(it.chat)
                }
                // Resetting firstEnum makes the quick tip a one-time action, so a later call does
                // not insert it again.
                firstEnum = LifeRecordCardQuickTipsBeanEnum.EMPTY
            }


            // Both calls run after the inserts and deletes above, so the data loaded next reflects
            // those changes.
            checkNetworkInsertChat(voiceType)
            loadData(voiceType = voiceType)
        })
    }

    companion object

}
