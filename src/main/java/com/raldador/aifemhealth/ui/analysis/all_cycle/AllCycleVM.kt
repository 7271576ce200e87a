/*
 * Backs the all-cycles analysis screen: it loads every stored menstrual cycle, computes an average
 * day count per cycle, counts each recorded item by cycle phase, and saves edited day records.
 * getAllCycle fills mCycleList and, only for the menstrual or discharge record type, runs
 * calculateAverageDays before posting showRecordLD. mShowRecordType must be set before getAllCycle
 * runs, because it decides whether an average is computed and how days are counted.
 * calculateAllRecord loads one cycle's records through getRecordList, picks each day's groups with
 * getConfigGroupList and places each item in a phase through calculateTimeIndex. The update
 * methods rebuild a day's groups, compare them with the old groups to decide on an animation,
 * store the record locally and on the server, and clear the cycle's cached analysis.
 */
package com.raldador.aifemhealth.ui.analysis.all_cycle

import androidx.lifecycle.MutableLiveData
import com.raldador.aifemhealth.base.BaseViewModel
import com.raldador.aifemhealth.base.MyException
import com.raldador.aifemhealth.bean.db.MenstrualConfigGroup
import com.raldador.aifemhealth.bean.db.MenstrualConfigItem
import com.raldador.aifemhealth.bean.db.MenstrualCycle
import com.raldador.aifemhealth.bean.db.MenstrualRecord
import com.raldador.aifemhealth.bean.repo.MenstrualCycleRepo
import com.raldador.aifemhealth.bean.repo.MenstrualRepo
import com.raldador.aifemhealth.ui.analysis.holder.CycleAnalysisData
import com.raldador.aifemhealth.ui.analysis.holder.CycleAnalysisItem
import com.raldador.aifemhealth.user.LoginCache
import com.raldador.aifemhealth.utils.DateUtil
import com.raldador.aifemhealth.utils.calculateMenstruationEndDate
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.math.roundToInt

class AllCycleVM : BaseViewModel() {

    /**
     * The list is replaced only when the repository returns a non-empty list, so an empty result
     * keeps the previous cycles.
     */
    var mCycleList: ArrayList<MenstrualCycle> = arrayListOf() // 历史记录
    /**
     * It is compared with fixed keys such as "MENSTRUAL" and "VAGINAL". Any other value skips the
     * average and is passed on as-is.
     */
    var mShowRecordType: String = "" // 显示的记录类型

    /**
     * 通知页面数据更新
     */
    val showRecordLD by lazy { MutableLiveData<Unit>() }

    /**
     * 经期平均天数
     */
    var mAverageDays = 0
    /**
     * A value is posted after every average run, including the empty-list case where mAverageDays
     * stays 0.
     */
    val showAverageDaysLD by lazy { MutableLiveData<Unit>() }

    // 数据显示动画刷新
    val showUpdateAnimationLD by lazy { MutableLiveData<Unit>() }


    /**
     * 获取所有周期
     */
    fun getAllCycle() {
        launch({
            val cycleList = MenstrualCycleRepo.getAllMenstrualCycleList()
            // An empty result posts nothing, so the screen keeps its last data.
            if (cycleList.isNotEmpty()) {
                mCycleList.clear()
                mCycleList.addAll(cycleList)

                // Only these two types have an average. The average runs in its own coroutine, so
                // showRecordLD can fire before showAverageDaysLD.
                if (mShowRecordType == "MENSTRUAL" || mShowRecordType == "VAGINAL") {
                    calculateAverageDays()
                }
                showRecordLD.postValue(Unit)
            }
        }, {
            // Any failure in loading is reported through errorLD with code 0.
            errorLD.postValue(MyException(0, it.message))
        }) {

        }
    }

    // 计算平均天数
    // 经期，取平均量。分泌物取有分泌物的日期的平均天数
    fun calculateAverageDays() {
        launch({
            // 计算平均经期天数
            var count = 0

            // It is reset first, so an empty cycle list reports 0 instead of an old value.
            mAverageDays = 0

            if (mCycleList.isEmpty()) {
                showAverageDaysLD.postValue(Unit)
                return@launch
            }

            for (cycle in mCycleList) {
                // Every type other than "MENSTRUAL" counts the days that have discharge entries.
                // This runs one record query per cycle.
                if (mShowRecordType == "MENSTRUAL") {
                    count += cycle.menstrual ?: 0
                } else {
                    getRecordList(cycle).forEach {
                        if (hasRecord(it)) {
                            count++
                        }
                    }
                }
            }
            // For example, menstrual lengths 5, 6 and 4 over three cycles give 15 / 3 = 5. A count
            // of 7 over two cycles gives 3.5, which rounds to 4.
            mAverageDays = (count.toFloat() / mCycleList.size).roundToInt()

            showAverageDaysLD.postValue(Unit)
        }, {
            errorLD.postValue(MyException(0, it.message))
        }, {

        })
    }

    /**
     * 是否是有经期记录
     */
    fun hasRecord(record: MenstrualRecord): Boolean {
        // The result is true when any discharge group other than the remark group "备注" holds an
        // item with a non-empty title.
        var hasRecord = false
        if (record.vaginalDischarge?.isNotEmpty() == true) {
            record.vaginalDischarge?.forEach {
                if (it.title != "备注") {
                    it.items?.forEach { b ->
                        if (b.title?.isNotEmpty() == true) {
                            hasRecord = true
                            // This leaves only the current lambda call, so the scan goes on. The
                            // flag is only ever set to true, so the result does not change.
                            return@forEach
                        }
                    }
                }
            }
        }
        return hasRecord
    }

    /**
     * 获取周期内的记录列表
     */
    suspend fun getRecordList(selectCycle: MenstrualCycle): ArrayList<MenstrualRecord> {
        val list = arrayListOf<MenstrualRecord>()

        val startDate = selectCycle.startDate ?: 0L
        // A null cycle length falls back to the user's configured cycle length.
        val cycle: Int = selectCycle.cycle ?: LoginCache.getUserCycle()
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = startDate
        // The window runs from the start day through day number cycle, up to its last millisecond.
        // For example, a 28-day cycle starting on the 1st ends at 23:59:59.999 on the 28th.
        calendar.add(Calendar.DAY_OF_MONTH, cycle - 1)
        calendar.set(Calendar.HOUR_OF_DAY, 23)
        calendar.set(Calendar.MINUTE, 59)
        calendar.set(Calendar.SECOND, 59)
        calendar.set(Calendar.MILLISECOND, 999)
        val endDate = calendar.timeInMillis

        // A null or empty query result gives an empty list.
        MenstrualRepo.queryMenstrualRecordDate(
            selectCycle.startDate!!, endDate
        )?.apply {
            if (isNotEmpty()) {
                list.addAll(this)
            }
        }

        return list
    }

    /**
     * 获取某一天数据记录集合
     */
    fun getConfigGroupList(
        showRecordType: String, record: MenstrualRecord
    ): ArrayList<MenstrualConfigGroup>? {
        // Each type key maps to one record field. Unknown keys, including "MENSTRUAL", return
        // null, so calculateAllRecord skips them.
        return when (showRecordType) {
            "VAGINAL" -> {
                record.vaginalDischarge
            }

            "MEDICINE" -> {
                record.medicineList
            }

            "MOOD" -> {
                record.moodType
            }

            "SEXUALLY" -> {
                record.sexuallyList
            }

            "TEMPERATURE" -> {
                record.bodyTemperature
            }

            "SYMPTOMS" -> {
                record.symptoms
            }

            "EXERCISE" -> {
                record.exerciseList
            }

            "DIET" -> {
                record.dietList
            }

            "WATER" -> {
                record.waterList
            }
            "WEIGHT" -> {
                record.weight
            }

            else -> null
        }

    }

    /**
     * 判断经期数据更换
     */
    private fun checkListMenstrualConfigGroup(
        oldList: ArrayList<MenstrualConfigGroup>?, newList: ArrayList<MenstrualConfigGroup>?
    ) {

        // When both lists are null, nothing changed, so no animation is posted.
        if (oldList == null && newList == null) {
            return
        }

        // The animation is posted unless each list includes the other. For example, old group A
        // with {x} and new group A with {x, y}: old-in-new is true, new-in-old is false because y
        // is missing, so the animation plays.
        val isEqualsOld = isInclude(oldList, newList)
        val isEqualsNew = isInclude(newList, oldList)
        if (isEqualsOld && isEqualsNew) return

        showUpdateAnimationLD.postValue(Unit)
    }

    /**
     * 判断两个数据内容是否相等
     */
    private fun isInclude(
        oldList: ArrayList<MenstrualConfigGroup>?, newList: ArrayList<MenstrualConfigGroup>?
    ): Boolean {
        // A null or empty first list counts as included in anything. Going from an empty list to a
        // non-empty one therefore fails only the reverse check.
        if (oldList.isNullOrEmpty()) {
            return true
        }
        if (newList.isNullOrEmpty()) {
            return false
        }

        // Every old group with non-null items needs a new group with the same title that contains
        // all of its item titles. Old groups with null items are ignored.
        oldList.forEach { old: MenstrualConfigGroup ->
            val oldItems = old.items
            if (oldItems != null) {
                var isEqualsTitle = false
                newList.forEach { new: MenstrualConfigGroup ->
                    if (old.title == new.title) {
                        isEqualsTitle = true
                        val newItems = new.items
                        if (newItems == null) {
                            // This returns true for the whole check, so any groups after a matched
                            // group with null items are not compared.
                            return true
                        } else {
                            // Only titles are compared, so item order, other fields and repeated
                            // titles make no difference.
                            oldItems.forEach { oldItem: MenstrualConfigItem ->
                                var isEqualsItem = false
                                newItems.forEach { newItem: MenstrualConfigItem ->
                                    if (oldItem.title == newItem.title) {
                                        isEqualsItem = true
                                    }
                                }
                                if (!isEqualsItem) {
                                    return false // 所选内容有变化
                                }
                            }
                        }
                    }
                }
                if (!isEqualsTitle) {
                    return false // 新旧数据名称不同
                }
            }
        }
        return true
    }

    /**
     * 更新经期记录的数据
     */
    fun updateMenstrualRecord(
        cycle: MenstrualCycle,
        record: MenstrualRecord,
        map: Map<String, ArrayList<MenstrualConfigItem>>
    ) {
        // The check runs before the assignment so that it still sees the old list.
        updateRecordList(cycle, record, map) { record, newList ->
            checkListMenstrualConfigGroup(record.menstrual, newList)
            record.menstrual = newList
        }
    }

    /**
     * 更新分泌物记录的数据
     */
    fun updateVaginalRecord(
        cycle: MenstrualCycle,
        record: MenstrualRecord,
        map: Map<String, ArrayList<MenstrualConfigItem>>
    ) {
        updateRecordList(cycle, record, map) { record, newList ->
            checkListMenstrualConfigGroup(record.vaginalDischarge, newList)
            record.vaginalDischarge = newList
        }
    }

    /**
     * 更新一天的记录的数据
     */
    private fun updateRecordList(
        cycle: MenstrualCycle,
        record: MenstrualRecord,
        dataMap: Map<String, ArrayList<MenstrualConfigItem>>,
        updateBlock: (MenstrualRecord, ArrayList<MenstrualConfigGroup>) -> Unit
    ) {
        // Unlike the other launches here, no error callback is passed.
        launch({

            // Each map entry becomes one group. The remark key "备注" keeps its text in remarks,
            // taken from the first item's remark, with no items. An empty value gives a blank
            // remark.
            val dataList =
                dataMap.mapTo(arrayListOf()) {
                    if (it.key == "备注") {
                        if (it.value.isNotEmpty()) {
                            MenstrualConfigGroup(
                                title = it.key,
                                items = arrayListOf(),
                                remarks = it.value[0].remark
                            )
                        } else {
                            MenstrualConfigGroup(
                                title = it.key, items = arrayListOf(), remarks = ""
                            )
                        }
                    } else {
                        MenstrualConfigGroup(
                            title = it.key, items = it.value
                        )
                    }
                }

            // 判断Item选择数据是否有变化

            updateBlock.invoke(
                record, dataList.toCollection(arrayListOf())
            )

            // The record is saved first, and then the cycle's cached analysis is dropped so that
            // it reflects the edit.
            refreshMenstrual(record)
            cycle.refreshCycleCacheAnalysis()
        })
    }


    /**
     * 刷新本地数据库
     */
    suspend fun refreshMenstrual(record: MenstrualRecord) {
        // 插入本地数据库
        MenstrualRepo.insertDB(record)
        // 上传后台
        val isSuccess = MenstrualRepo.postServer(record)
        // The local insert comes first, so the record is kept even when the upload fails. On
        // failure it is written again with isSync set to false.
        if (!isSuccess) {
            record.isSync = false
            MenstrualRepo.insertDB(record)
        }
    }

    /**
     * 刷新分析数据
     */
    private suspend fun MenstrualCycle.refreshCycleCacheAnalysis() {
        // The cycle is written only when a cached analysis existed. Clearing it forces a later
        // recalculation.
        if (this.cycleAnalyse != null) {
            this.cycleAnalyse = null
            MenstrualCycleRepo.insertDB(this)
        }
    }


    /**
     * Comes from the logged-in user and is null when no user is cached.
     */
    val weight: String?
        get() = LoginCache.getUser()?.weight



    /**
     * 异步获取期间记录统计数据
     */
    fun calculateAllRecord(
        cycle: MenstrualCycle, showRecordType: String, isRefresh: Boolean = false, block: (totalCount: Int, list: ArrayList<CycleAnalysisData>) -> Unit
    ) {
        launch({
            // The records come from the same cycle window that getRecordList builds.
            val recordList = getRecordList(cycle)

            var totalCount = 0
            val dataList = arrayListOf<CycleAnalysisData>()

            recordList.forEach { record ->
                val configGroupList = getConfigGroupList(showRecordType, record)
                // Days with no groups for the selected type add nothing.
                if (configGroupList != null && configGroupList.isNotEmpty()) {

                    // 获取这一天时间属于哪个模式
                    val index = calculateTimeIndex(cycle, record.recordTime)
                    /**
                     * The remark group and groups with empty item lists are excluded. Items with
                     * null titles are skipped.
                     */
                    configGroupList.forEach { group ->
                        if (group.title != "备注" && group.items?.isNotEmpty() == true) {
                            group.items?.forEach inner@{ item: MenstrualConfigItem ->

                                if (item.title == null) return@inner

                                // 判断该选项的统计是否已存在
                                val analysisData = findCycleAnalysisData(dataList, item.title!!)
                                if (analysisData == null) {
                                    // Each new entry gets four phase buckets in the order of the
                                    // indices from calculateTimeIndex: 0 menstrual, 1 follicular,
                                    // 2 ovulation day, 3 luteal.
                                    val newData = CycleAnalysisData(
                                        item = CycleAnalysisItem(
                                            title = item.title!!, icon = item.icon
                                        ), itemList = arrayListOf(
                                            CycleAnalysisItem(title = "月经期"),
                                            CycleAnalysisItem(title = "卵泡期"),
                                            CycleAnalysisItem(title = "排卵日"),
                                            CycleAnalysisItem(title = "黄体期")
                                        )
                                    )
                                    dataList.add(newData)
                                    // item.num counts every occurrence of this title across the
                                    // cycle, and each bucket counts the occurrences in its phase.
                                    newData.item.num += 1

                                    // 需要统计记录的数量
                                    newData.itemList[index].num += 1

                                } else {

                                    // 需要统计记录的数量
                                    analysisData.itemList[index].num += 1

                                    // 记录的总条数
                                    analysisData.item.num += 1
                                }

                                // This sums the counts of all item titles, so each title's share
                                // of the whole can be computed.
                                totalCount += 1 // 占比统计
                            }

                        }
                    }
                }
            }

            // Every phase bucket's total is its title's overall count. For example, a title seen 5
            // times, 3 of them in the menstrual phase, gives 3 / 5 for that bucket.
            dataList.forEach {
                it.itemList.forEach { data ->
                    data.total = it.item.num // 每个选项总数是这种数据的天数
                }
            }

            // The callback runs on the main thread, so it can update views directly.
            withContext(Dispatchers.Main) {
                block.invoke(totalCount, dataList)
            }
        })
    }

    /**
     * 找到已存在内容
     */
    private fun findCycleAnalysisData(list: ArrayList<CycleAnalysisData>, name: String): CycleAnalysisData? {
        // This is a linear search by title that returns the first match.
        list.forEach {
            if (it.item.title == name) {
                return it
            }
        }
        return null
    }

    /**
     * 获取这一天时间属于的周期位置
     */
    private fun calculateTimeIndex(
        cycle: MenstrualCycle, currentTime: Long
    ): Int {
        // Both boundaries are derived from the cycle start using the menstrual or follicular
        // length, and a null length counts as 0.
        val menstrualEndDate: Long = DateUtil().calculateMenstruationEndDate(cycle.startDate!!, cycle.menstrual ?: 0)
        val follicularEndDate: Long = DateUtil().calculateMenstruationEndDate(cycle.startDate!!, cycle.follicular ?: 0)

        /**
         * 按照每天的时间点和每个周期内容进行对比
         * 判断这一天时间属于哪个周期范围
         */
        return if (currentTime >= menstrualEndDate) {
            // Times before the menstrual end fall in phase 0, and times before the follicular end
            // fall in phase 1.
            if (currentTime < follicularEndDate) {
                1 // 时间之后是卵泡期
            } else {
                // The ovulation day is one day (86,400,000 ms) minus one second after the
                // follicular end. For example, with follicular end T, times from T up to T +
                // 86,399,000 ms give 2, and anything later gives 3.
                val ovulationDayEndDate =
                    follicularEndDate + (86_400_000L) - 1000L
                if (currentTime < ovulationDayEndDate) {
                    2 // 时间之后是排卵日
                } else {
                    3 // 黄体期
                }
            }
        } else {
            0 // 月经期
        }
    }

}
