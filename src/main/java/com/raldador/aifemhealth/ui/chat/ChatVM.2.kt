package com.raldador.aifemhealth.ui.chat

import com.raldador.aifemhealth.base.BaseViewModel
import com.raldador.aifemhealth.bean.RespCardItem
import com.raldador.aifemhealth.bean.db.Chat
import com.raldador.aifemhealth.bean.db.MenstrualConfigCategory
import com.raldador.aifemhealth.bean.db.MenstrualRecord
import com.raldador.aifemhealth.bean.repo.MenstrualRepo
import com.raldador.aifemhealth.user.LoginCache
import com.raldador.aifemhealth.utils.TimeUtils
import com.raldador.aifemhealth.utils.Utils
import java.util.Calendar

class ChatVM : BaseViewModel() {
    private var selectTime = 0L

    // Reads the menstrual record of the card's day (or creates one), fills in each kind of
    // entry from the card (sexual, symptoms, vaginal, mood, temperature, weight, diet, water,
    // exercise, medicine, menstrual), saves the record after each entry and adds chat replies.
    private suspend fun ChatVM.processCard(
        card: RespCardItem?,
        billList: java.util.ArrayList<Pair<Boolean, MenstrualConfigCategory>>,
        chatList: MutableList<Chat>,
        voiceType: Int
    ) {
        // The card's own date wins; without one the entry goes to the day held in selectTime.
        // Everything below, including the period check, uses this same instant.
        val tt = if (card?.date != null) {
            TimeUtils.convertTimeToTimestamp(card.date)
        } else selectTime
        val (dayStartTimestamp, dayEndTimestamp) = Utils.getStartAndEndOfDayTimestamps(tt)
        val menstrualRecords = MenstrualRepo.queryMenstrualRecordDate(dayStartTimestamp, dayEndTimestamp)
        val menstrualRecord = menstrualRecords?.lastOrNull()
        // With no stored record for that day, a new one is keyed to local midnight of tt. For
        // example, 14:30 on a day becomes 00:00:00.000 of that day, so it falls inside the same
        // start/end window on later lookups.
        var record = menstrualRecord ?: calendar@ run {
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = tt
            calendar.set(Calendar.MILLISECOND, 0)
            calendar.set(Calendar.HOUR_OF_DAY, 0)
            calendar.set(Calendar.MINUTE, 0)
            calendar.set(Calendar.SECOND, 0)
            return@calendar MenstrualRecord(LoginCache.user?.userId, calendar.timeInMillis)
        }

        card?.sexually?.let {
            for (mutableCard in it) {
                mutableCard.subText = card.date
                // The list is created as soon as a sexual entry is seen, even if that entry then
                // has no items and is skipped.
                val value = if (record.sexuallyList == null) {
                    record.sexuallyList = java.util.ArrayList()
                    mutableCard.items ?: continue
                } else {
                    mutableCard.items ?: continue
                }
                billList.add(Pair(true, mutableCard))
                record.sexuallyList?.addAll(value)
                // The record is passed to refreshMenstrual after every accepted entry, not once at
                // the end. Each entry is persisted as it is applied.
                refreshMenstrual(record)
            }
        }

        // With no stored symptoms, each entry in this loop assigns the field outright, so the last
        // entry with items is what remains. Only with existing symptoms are entries merged through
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

        card?.vaginal?.let {
            for (mutableCard in it) {
                mutableCard.subText = card.date
                val value = mutableCard.items ?: continue
                billList.add(Pair(true, mutableCard))
                // Each vaginal entry replaces the field, so the last entry with items wins.
                record.vaginalDischarge = value
                refreshMenstrual(record)
            }
        }
        // This follows the same rule as symptoms. Assignment happens while the field is null, and
        // merging happens once a mood is stored.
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
                // The value is the title of the first sub-item of the first item. A missing value
                // becomes -1 and fails the range check. A title that is not numeric makes toFloat
                // throw.
                val temperature = item[0].items?.get(0)?.title?.toFloat() ?: -1f
                // Accepted temperatures are 33 to 44 inclusive. Anything else adds a notice to the
                // chat and leaves the record unchanged.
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
                // Accepted weights are above 0 and up to 999. The value 0 is rejected.
                if (weight <= 0 || weight > 999f) {
                    chatList.add(createSupplementChat("填写的体重超出正常范围", voiceType))
                    continue
                }
                billList.add(Pair(true, element))
                record.weight = item
                refreshMenstrual(record)
                // The profile weight is overwritten only when the user has none yet or this record
                // is for today. Back-dated entries never change an existing profile weight.
                if (LoginCache.user?.weight.isNullOrEmpty() || Utils.isToday(record.recordTime))
                    configSaveWeight(item[0].items?.get(0)?.title)
            }
        }

        //饮食
        card?.dietList?.let {
            for (element in it) {
                element.subText = card.date
                element.items ?: continue
                // Diet, water and exercise are added with false in the pair, while the other kinds
                // use true.
                billList.add(Pair(false, element))
                // On the first entry the items are copied and each is stamped with the element's
                // title. Later entries prepend their sub-items, at index 0, only to stored items
                // titled "饮食" whose title equals the element's title. Sub-items that match nothing
                // are not stored.
                if (record.dietList.isNullOrEmpty()) {
                    record.dietList = java.util.ArrayList()
                    element.items?.let { vv ->
                        val value = vv
                        record.dietList?.addAll(value)
                        record.dietList?.forEach { itt -> itt.title = element.title }
                    }
                } else {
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
                // This uses the same first-entry and prepend rule as diet, keyed on the title
                // "饮水".
                if (record.waterList.isNullOrEmpty()) {
                    record.waterList = java.util.ArrayList()
                    element.items?.let { vv ->
                        val value = vv
                        record.waterList?.addAll(value)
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
                // This uses the same first-entry and prepend rule as diet, keyed on the title
                // "运动".
                if (record.exerciseList.isNullOrEmpty()) {
                    record.exerciseList = java.util.ArrayList()
                    element.items?.let { vv ->
                        val value = vv
                        record.exerciseList?.addAll(value)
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

        // This uses the same rule as symptoms, where entries are assigned while the field is null
        // and merged through mergeSymptoms afterwards.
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

        // Menstrual entries are applied only when tt lies in a period. Outside one they are
        // dropped, and a chat notice is added only if the card actually carried them.
        if (!isInPeriod(tt)) {
            if (card?.menstrual != null)
                chatList.add(createSupplementChat("由于需要计算月经周期，暂时只支持手动操作“姨妈”开关哦~", voiceType))
            // checkAddInputSymptomCount runs on every exit path, including the early returns, so
            // each processed card is counted once.
            checkAddInputSymptomCount(card)
            return
        }
        // A card without menstrual data still gets counted before returning.
        val menstrual = card?.menstrual ?: run {
            checkAddInputSymptomCount(card)
            return
        }
        for (element in menstrual) {
            element.subText = card.date
            val item = element.items ?: continue
            billList.add(Pair(true, element))
            // The first menstrual entry sets the groups directly. Later ones are combined through
            // mergeMenstrualGroups, including ones within this same card.
            if (record.menstrual == null) {
                record.menstrual = item
            } else {
                record.menstrual = mergeMenstrualGroups(record.menstrual!!, item)
            }
            refreshMenstrual(record)
        }
        checkAddInputSymptomCount(card)
    }

}
