/*
 * Loads the cycle that holds a chosen day into view-model fields, with its records and averages,
 * and the analysis cards read these fields after showRecordLD fires. getAllShowRecord must run
 * first, since calculateTimeIndex, fillMenstrualJsonObject and the cards rely on mCycle and
 * mRecordList. Cards then ask calculateAllRecord for statistics and requestAnalysis for the AI
 * text. Edits go through the update methods, refreshMenstrual saves them locally and to the
 * server, and refreshCyclerCacheAnalysis drops the stored report.
 */
package com.raldador.aifemhealth.ui.analysis

import com.raldador.aifemhealth.base.BaseViewModel
import com.raldador.aifemhealth.base.MyApplication
import com.raldador.aifemhealth.base.MyException
import com.raldador.aifemhealth.bean.db.MenstrualConfigGroup
import com.raldador.aifemhealth.bean.db.MenstrualConfigItem
import com.raldador.aifemhealth.bean.db.MenstrualCycle
import com.raldador.aifemhealth.bean.db.MenstrualRecord
import com.raldador.aifemhealth.bean.repo.MenstrualCycleRepo
import com.raldador.aifemhealth.bean.repo.MenstrualRepo
import com.raldador.aifemhealth.ui.analysis.holder.CycleAnalysisData
import com.raldador.aifemhealth.ui.detail.model.ChatCycleAnalysisBean
import com.raldador.aifemhealth.user.ConfigCache
import com.raldador.aifemhealth.user.LoginCache
import com.raldador.aifemhealth.utils.CycleEditUtils
import com.raldador.aifemhealth.utils.Utils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject
import kotlin.jvm.internal.Ref

/**
 * 周期分析: the cycle holding mStartDate, its records, its length and period against the averages,
 * the record statistics of each card and the AI analysis of each card.
 */
open class CycleAnalysisVM : BaseViewModel() {

    val mHttp by lazy(HttpApiProvider)

    val showRecordLD by lazy(ShowRecordLiveDataFactory)

    // 数据显示动画刷新
    val showUpdateAnimationLD by lazy(ShowUpdateAnimationLiveDataFactory)

    /**
     * Set even when no cycle is found, so it always holds the last requested day.
     */
    var mStartDate = 0L
    var mCycle: MenstrualCycle? = null

    // 周期内的记录; replaced as a whole, so a statistics run keeps iterating the list it started on
    var mRecordList = ArrayList<MenstrualRecord>()
    val mShowRecordTypeList = ArrayList<String>()

    var mCycleAverageDays = 0
    var mMenstrualAverageDays = 0
    var mIsCycleEnd = false
    var mIsMenstrualEnd = false

    // 预估下次月经日期
    var mNextCycleStart: String? = ""

    /** 显示的记录类型, in the user's order. */
    open fun getShowRecordTypeList(): List<String> = ConfigCache.getRecordShowList()

    /**
     * Loads the cycle that holds startDate; with no such cycle nothing is posted.
     */
    fun getAllShowRecord(startDate: Long) {
        mStartDate = startDate
        launch({
            val (cycle, nextCycle) = CycleEditUtils().getCyclePair(startDate)
            if (cycle == null) return@launch
            val start = cycle.startDate ?: 0L
            // Averages over this cycle and the ones before it, as the cycle report counts them.
            val history = MenstrualCycleRepo.getAllMenstrualCycleList().filter { (it.startDate ?: 0L) <= start }
            // Missing lengths fall back to the user's defaults, and the division truncates: cycles
            // of 28, 29 and 29 days give 86 / 3 = 28.
            mCycleAverageDays = history.sumOf { it.cycle ?: LoginCache.getUserCycle() } / history.size
            mMenstrualAverageDays = history.sumOf { it.menstrual ?: LoginCache.getUserMenstrual() } / history.size
            val now = System.currentTimeMillis()
            // A cycle ends when the next one starts.
            mIsCycleEnd = nextCycle != null
            // The period counts as ended once its computed end is no later than now; with no
            // recorded length the user's default length is used.
            mIsMenstrualEnd = Utils.getSumMillis(start, cycle.menstrual ?: LoginCache.getUserMenstrual()) <= now
            // A next cycle from the preview list wins; otherwise the estimate is this cycle's
            // start moved on by its length.
            mNextCycleStart = Utils.getDateFromTimeMillis5(
                MyApplication.previewCycleList?.nextCycle?.startDate
                    ?: Utils.getSumMillis(start, cycle.cycle ?: LoginCache.getUserCycle())
            )
            // Records, types and mCycle are all set before showRecordLD fires, so observers
            // reacting to it read one consistent cycle.
            setRecordList(cycle)
            mShowRecordTypeList.clear()
            mShowRecordTypeList.addAll(getShowRecordTypeList())
            mCycle = cycle
            showRecordLD.postValue(Unit)
        }, {
            errorLD.postValue(MyException(0, it.message))
        }, GetAllShowRecordNoop())
    }

    /**
     * 获取周期内的记录列表: from the cycle's first day to the end of its last day.
     */
    suspend fun setRecordList(cycle: MenstrualCycle) {
        val start = cycle.startDate ?: 0L
        // The last day is the start moved on by the length less one, and the query runs to the end
        // of that day: a 28-day cycle covers day 1 through the end of day 28.
        val lastDay = Utils.getSumMillis(start, (cycle.cycle ?: LoginCache.getUserCycle()) - 1)
        mRecordList = ArrayList(
            MenstrualRepo.queryMenstrualRecordDate(start, Utils.getStartAndEndOfDayTimestamps(lastDay).second)
        )
    }

    /**
     * 获取某一天数据记录集合
     */
    fun getConfigGroupList(showRecordType: String, record: MenstrualRecord): ArrayList<MenstrualConfigGroup>? {
        return when (showRecordType) {
            "VAGINAL" -> record.vaginalDischarge
            "MEDICINE" -> record.medicineList
            "MOOD" -> record.moodType
            "SEXUALLY" -> record.sexuallyList
            "TEMPERATURE" -> record.bodyTemperature
            "SYMPTOMS" -> record.symptoms
            "EXERCISE" -> record.exerciseList
            "DIET" -> record.dietList
            "WATER" -> record.waterList
            "WEIGHT" -> record.weight
            else -> null
        }
    }

    /**
     * 获取这一天时间属于的周期位置: 0 月经期, 1 卵泡期, 2 排卵日, 3 黄体期.
     */
    fun calculateTimeIndex(currentTime: Long): Int {
        // Without a loaded cycle every day counts as the period, and phase ends missing from the
        // cycle count as zero.
        val cycle = mCycle ?: return 0
        val start = cycle.startDate ?: 0L
        val menstrualEndDate = Utils.getSumMillis(start, cycle.menstrual ?: 0)
        val follicularEndDate = Utils.getSumMillis(start, cycle.follicular ?: 0)
        return when {
            currentTime < menstrualEndDate -> 0
            currentTime < follicularEndDate -> 1
            // The ovulation day runs from the follicular end up to one day less a second: a time
            // 12 hours after the follicular end gives 2, one a full day after gives 3.
            currentTime < follicularEndDate + 86_400_000L - 1000L -> 2
            else -> 3
        }
    }

    /**
     * 找到已存在内容
     */
    fun findCycleAnalysisData(list: ArrayList<CycleAnalysisData>, name: String): CycleAnalysisData? =
        list.firstOrNull { it.item.title == name }

    /**
     * 异步获取期间记录统计数据; block runs on the main thread.
     */
    fun calculateAllRecord(
        cycle: MenstrualCycle, showRecordType: String, isRefresh: Boolean,
        block: (recordNum: Int, list: ArrayList<CycleAnalysisData>) -> Unit
    ) {
        // The count and list reach block through the task's callback, and the list is passed on as
        // non-null.
        launch(CalculateAllRecordTask(isRefresh, this, cycle, showRecordType) { num, list -> block(num, list!!) })
    }

    /**
     * AI 分析: type 55 经期, 56 白带, 57 身体症状, 58 心情, 59 爱爱. A card with no records of its type
     * gets null without a request.
     */
    fun requestAnalysis(
        cycle: MenstrualCycle, type: Int, cycleAnalysisDataList: ArrayList<CycleAnalysisData>,
        block: (ChatCycleAnalysisBean?) -> Unit, error: () -> Unit
    ) {
        launch({
            // Only type 55 skips the empty check, so the period card is requested even with no
            // card data.
            if (type != 55 && cycleAnalysisDataList.isEmpty()) {
                // Both the empty answer and the error callback switch to the main thread, so block
                // and error can touch views.
                withContext(Dispatchers.Main, RequestAnalysisEmpty(block))
            } else {
                performRequestAnalysis(type, cycle, cycleAnalysisDataList, block, error)
            }
        }, {
            withContext(Dispatchers.Main, RequestAnalysisErrorCallback(error))
        })
    }

    /**
     * The period days of the cycle for the 55 request: colour and flow per day and how often each
     * degree of pain was recorded.
     */
    fun fillMenstrualJsonObject(cycle: MenstrualCycle, jsonObject: JSONObject) {
        val start = cycle.startDate ?: 0L
        var colorStr = ""
        var flowStr = ""
        val dysmenorrhea = LinkedHashMap<String, Int>()
        // Each record gets its day number from the cycle start: a record on the start day, where
        // getDayDiff gives 0, is 第1天.
        for (record in mRecordList) {
            val day = "第${Utils.getDayDiff(record.recordTime, start) + 1}天"
            record.menstrual?.forEach {
                // Only the first chosen item of a group is used; a group with no items is skipped,
                // and the rest of the record still counts.
                val title = it.items?.firstOrNull()?.title ?: return@forEach
                when (it.title) {
                    "颜色" -> colorStr += "$day:$title,"
                    "血量" -> flowStr += "$day:$title,"
                    "痛经" -> dysmenorrhea[title] = (dysmenorrhea[title] ?: 0) + 1
                }
            }
        }
        // The pain text lives in a Ref so the appender can add to it, and it is read back after
        // the loop.
        val dysmenorrheaStr = Ref.ObjectRef<String>().apply { element = "" }
        val appender = DysmenorrheaAppender(dysmenorrheaStr)
        // Pain levels are visited in first-seen order, since the map is a LinkedHashMap, each with
        // how many records chose it.
        dysmenorrhea.forEach { (title, count) -> appender(title, count) }
        jsonObject.put("cycle", cycle.cycle ?: LoginCache.getUserCycle())
        jsonObject.put("colorStr", colorStr)
        jsonObject.put("flowStr", flowStr)
        jsonObject.put("dysmenorrheaStr", dysmenorrheaStr.element)
    }

    /**
     * The statistics of a card as text, e.g. "腰酸:3次(月经期2次,黄体期1次);".
     */
    fun calculateString(cycleAnalysisDataList: ArrayList<CycleAnalysisData>): String =
        cycleAnalysisDataList.joinToString("") { data ->
            "${data.item.title}:${data.item.num}次(" +
                    data.itemList.filter { it.num > 0 }.joinToString(",") { "${it.title}${it.num}次" } + ");"
        }

    /**
     * 更新经期记录的数据
     */
    fun updateMenstrualRecord(record: MenstrualRecord, map: Map<String, ArrayList<MenstrualConfigItem>>) {
        launch {
            // The stored list is compared before it is replaced, so the refresh animation plays
            // only when the new selection differs from the old one.
            applyRecordUpdate(map, { r, list ->
                if (r.menstrual != list) showUpdateAnimationLD.postValue(Unit)
                r.menstrual = list
            }, record)
        }
    }

    /**
     * 更新分泌物记录的数据
     */
    fun updateVaginalRecord(record: MenstrualRecord, map: Map<String, ArrayList<MenstrualConfigItem>>) {
        launch {
            applyRecordUpdate(map, { r, list ->
                if (r.vaginalDischarge != list) showUpdateAnimationLD.postValue(Unit)
                r.vaginalDischarge = list
            }, record)
        }
    }

    /**
     * 刷新本地数据库, then the server; a record the server did not take is kept as not synced.
     */
    suspend fun refreshMenstrual(record: MenstrualRecord) {
        // The record is saved locally first, so the edit stays on the device even when the server
        // call fails; the second write keeps the not-synced mark.
        MenstrualRepo.insertDB(record)
        if (!MenstrualRepo.postServer(record)) {
            record.isSync = false
            MenstrualRepo.insertDB(record)
        }
    }

    /**
     * 刷新分析数据: the cycle report is built again from the changed records.
     */
    suspend fun refreshCyclerCacheAnalysis() {
        val cycle = mCycle ?: return
        // Only a cycle that holds a report is written back, so an unchanged cycle causes no
        // database write.
        if (cycle.cycleAnalyse != null) {
            cycle.cycleAnalyse = null
            MenstrualCycleRepo.insertDB(cycle)
        }
    }
}
