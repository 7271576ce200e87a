/*
 * Edits a user's menstrual cycles and their daily MenstrualRecord entries, and recomputes cycle
 * lengths and phases. changeMenstrual uses getCyclePair to find the stored cycle around a tapped
 * day and the next one after it. It then deletes, shortens, extends or moves one cycle, or adds a
 * new one, and calls updateAllCycleNotRecordEvent to rederive every cycle's length from the gap to
 * the next start. Every write follows one pattern: save locally, post to the server, and if the
 * post returns false, set isSync to false and save again. changeAllMenstrual turns raw period-day
 * timestamps into cycles, and replaceAllMenstrual soft-deletes all local cycles in favour of a
 * given list. Missing lengths fall back to LoginCache defaults throughout.
 */
package com.raldador.aifemhealth.utils

import com.raldador.aifemhealth.base.MyApplication
import com.raldador.aifemhealth.bean.db.MenstrualCycle
import com.raldador.aifemhealth.bean.db.MenstrualRecord
import com.raldador.aifemhealth.bean.repo.MenstrualCycleRepo
import com.raldador.aifemhealth.bean.repo.MenstrualRepo
import com.raldador.aifemhealth.eventbus.CycleEvent
import com.raldador.aifemhealth.user.LoginCache
import eventbus.EventBusHelper
import java.util.Collections
import kotlin.math.max
import kotlin.math.min

/**
 * Holds no fields; every method reads the repositories and LoginCache, so any instance behaves the
 * same.
 */
class CycleEditUtils {

    /** The cycle orderings that CycleComparator selects by type. */
    companion object {
        /**
         * A null start counts as 0, so cycles without a start date sort first.
         */
        @JvmStatic
        fun compareCyclesAscending(c1: MenstrualCycle, c2: MenstrualCycle) = (c1.startDate ?: 0L).compareTo(c2.startDate ?: 0L)

        /**
         * Swaps the arguments, so null-start cycles sort last.
         */
        @JvmStatic
        fun compareCyclesDescending(c1: MenstrualCycle, c2: MenstrualCycle) = compareCyclesAscending(c2, c1)

        /** By end (start plus cycle days), earliest first. */
        @JvmStatic
        fun compareCyclesByEnd(c1: MenstrualCycle, c2: MenstrualCycle) =
            Utils.getSumMillis(c1.startDate ?: 0L, c1.cycle ?: LoginCache.getUserCycle())
                .compareTo(Utils.getSumMillis(c2.startDate ?: 0L, c2.cycle ?: LoginCache.getUserCycle()))

        /**
         * Plain numeric order of two timestamps.
         */
        @JvmStatic
        fun compareTimestamps(t1: Long, t2: Long) = t1.compareTo(t2)
    }

    /**
     * Returns the cycle containing recordTime (start ≤ time < start plus cycle days) and the
     * earliest cycle starting after it; either may be null. Example: starts on days 60, 30 and 1
     * with 28-day cycles and a record on day 45 give (day-30 cycle, day-60 cycle).
     */
    suspend fun getCyclePair(recordTime: Long): Pair<MenstrualCycle?, MenstrualCycle?> {
        val allMenstrualCycle = MenstrualCycleRepo.getAllMenstrualCycleList()
        if (allMenstrualCycle.isEmpty()) {
            return Pair<MenstrualCycle?, MenstrualCycle?>(null, null)
        }
        // 按开始时间从大到小排序
        Collections.sort(allMenstrualCycle, Comparator { cycle1, cycle2 ->
            (cycle2.startDate ?: 0L).compareTo(cycle1.startDate ?: 0L)
        })
        var inMenstrualCycle: MenstrualCycle? = null
        var afterMenstrualCycle: MenstrualCycle? = null

        // In descending order every later-starting cycle overwrites afterMenstrualCycle, so it
        // ends on the one nearest recordTime.
        for (c in allMenstrualCycle) {
            if ((c.startDate ?: 0) > recordTime) {
                afterMenstrualCycle = c
            }
            // Only the first, latest-starting match is kept; `continue` skips the break check for
            // that same cycle.
            if (inMenstrualCycle == null && (c.startDate ?: 0) <= recordTime &&
                Utils.getSumMillis(c.startDate ?: 0, c.cycle ?: LoginCache.getUserCycle()) > recordTime
            ) {
                inMenstrualCycle = c
                continue
            }
            // Once a containing cycle is found, the first earlier-starting cycle ends the scan; if
            // none is found, every cycle is checked.
            if (inMenstrualCycle != null && (c.startDate ?: 0) < recordTime) {
                break
            }
        }

        return Pair<MenstrualCycle?, MenstrualCycle?>(inMenstrualCycle, afterMenstrualCycle)
    }

    /**
     * Works in two passes: with isConfirm false it changes nothing and returns a prompt, and with
     * true it applies the same branch and returns a result text. Branches are tried in order:
     * tapped day is the cycle start, inside the period, shortly after it, shortly before the next
     * cycle, otherwise add a new cycle.
     */
    suspend fun changeMenstrual(time: Long, isConfirm: Boolean = false): String {
        // All comparisons use the start of the tapped day, so any time on that day gives the same
        // result.
        val weeHours = Utils.getStartAndEndOfDayTimestamps(time).first
        val pair = getCyclePair(weeHours)
        pair.first?.let { inMenstrualCycle ->
            val startTime = inMenstrualCycle.startDate ?: 0
            val menstrual = inMenstrualCycle.menstrual ?: LoginCache.getUserMenstrual()
            /**同一天经期**/
            if (Utils.isSameDay(weeHours, startTime)) {
                if (!isConfirm) {
                    return "本次月经周期将会被清除"
                }
                // Tapping the first day of the cycle soft-deletes it; the recompute then lengthens
                // the previous cycle up to the next remaining start.
                deleteCycle(inMenstrualCycle)
                updateAllCycleNotRecordEvent()
                return "操作成功"
            }

            /**经期区间内**/
            if (Utils.getDayDiff(weeHours, startTime) < menstrual) {
                // Reached when the tapped day falls before the period's last day (start plus
                // menstrual minus 1).
                if (!isConfirm) {
                    val msgDate1 = Utils.getDateFromTimeMillis1(weeHours)
                    val msgDate2 =
                        Utils.getDateFromTimeMillis1(Utils.getSumMillis(startTime, menstrual - 1))
                    // When the tapped day is itself the last period day, the prompt names one date
                    // instead of a range.
                    if (Utils.isSameDay(
                            weeHours,
                            Utils.getSumMillis(startTime, menstrual - 1)
                        )
                    ) {
                        return "${msgDate1}的经期记录全部清除，是否确认？"
                    }
                    return "$msgDate1-$msgDate2" + "的经期记录全部清除，是否确认？"
                }
                // The new period length is the day difference from the day after the tapped day
                // back to the start.
                inMenstrualCycle.menstrual =
                    Utils.getDayDiff(weeHours + 24 * 60 * 60 * 1000, startTime)
                updateCycle(inMenstrualCycle)
                updateAllCycleNotRecordEvent()
                return "操作成功"
            }

            /**经期延长**/
            if (Utils.getDayDiff(weeHours, startTime) + 1 < menstrual + 5) {
                // Reached when the tapped day is up to 3 days past the period's length. Example:
                // menstrual 5 from day 0 allows days 5 to 8, since 8+1 < 5+5 but 9+1 does not.
                if (!isConfirm) {
                    val msgDate1 = Utils.getDateFromTimeMillis1(weeHours)
                    val msgDate2 =
                        Utils.getDateFromTimeMillis1(Utils.getSumMillis(startTime, menstrual - 1))
                    return "是否将${msgDate2}的经期延长至${msgDate1}？"
                }
                // The tapped day becomes the last period day; tapping day 7 in the example above
                // gives menstrual 8.
                inMenstrualCycle.menstrual = Utils.getDayDiff(weeHours, startTime) + 1
                updateCycle(inMenstrualCycle)
                updateAllCycleNotRecordEvent()
                return "操作成功"
            }
        }

        // Reached when no cycle contains the day or none of its branches returned.
        pair.second?.let { afterMenstrualCycle ->
            val startTime = afterMenstrualCycle.startDate ?: 0
            val menstrual = afterMenstrualCycle.menstrual ?: LoginCache.getUserMenstrual()
            /**经期提前**/
            if (Utils.getDayDiff(startTime, weeHours) < 7) {
                // Only a tapped day fewer than 7 days before the next cycle's start moves that
                // start earlier.
                if (!isConfirm) {
                    val msgDate1 = Utils.getDateFromTimeMillis1(startTime)
                    val msgDate2 = Utils.getDateFromTimeMillis1(weeHours)
                    return "是否将$msgDate1" + "的经期提前到${msgDate2}"
                }
                // The current time comes from the "serverTime" setting, with the device clock
                // passed as its default argument.
                val currentTime = Configs.getInstance().getLong(System.currentTimeMillis(), "serverTime")
                val dayDiff = Utils.getDayDiff(startTime, weeHours)
                // Uses the stored menstrual or 0, so a cycle with no period length never counts as
                // currently in its period.
                val realMenstrualBegan = startTime <= currentTime &&
                        currentTime < Utils.getSumMillis(startTime, afterMenstrualCycle.menstrual ?: 0) // 当前时间处于本周期经期内
                afterMenstrualCycle.menstrual =
                    if (realMenstrualBegan && dayDiff < Utils.getDayDiff(
                            currentTime,
                            Utils.getSumMillis(startTime, afterMenstrualCycle.menstrual ?: 0)
                        )
                    ) {
                        afterMenstrualCycle.menstrual
                    } else if (realMenstrualBegan) {
                        Utils.getDayDiff(
                            currentTime,
                            weeHours
                        ) + 1
                    } else {
                        // When the period has not begun, the old last day is kept. Example: start
                        // day 10, menstrual 5, tapped day 7 gives dayDiff 3 and menstrual 8,
                        // covering days 7 to 14.
                        dayDiff + menstrual
                    }

                // The start is moved only after the length is computed, because every branch above
                // measures from the old start.
                afterMenstrualCycle.startDate = weeHours
                updateCycle(afterMenstrualCycle)
                updateAllCycleNotRecordEvent()
                return "操作成功"
            }
        }

        /**无效经期重新添加**/
        if (!isConfirm) {
            // Falls back to adding a cycle that starts on the tapped day, using the user's default
            // lengths.
            return "是否添加新的经期？"
        }
        val defaultCycle = LoginCache.getUserCycle()
        val defaultMenstrual = LoginCache.getUserMenstrual()
        // Example: cycle 30 gives follicular 16 and luteal 14; cycle 27 gives follicular 13 (13.5
        // truncated) and luteal 14.
        val defaultFollicular = if (defaultCycle > 28) defaultCycle - 14 else (defaultCycle * 0.5).toInt()
        val defaultLuteal = defaultCycle - defaultFollicular
        val currentCycle = MenstrualCycle(LoginCache.getUser()?.userId, weeHours).apply {
            cycle = defaultCycle
            menstrual = defaultMenstrual
            follicular = defaultFollicular
            luteal = defaultLuteal
        }
        updateCycle(currentCycle)
        updateAllCycleNotRecordEvent()
        return "新周期添加成功"
    }

    /**
     * Saves locally before posting, so the change stays stored even when the post fails.
     */
    suspend fun updateCycle(currentCycle: MenstrualCycle) {
        MenstrualCycleRepo.insertDB(currentCycle)
        if (MenstrualCycleRepo.postServer(currentCycle))
            return
        // A failed post sets isSync to false and saves again.
        currentCycle.isSync = false
        MenstrualCycleRepo.insertDB(currentCycle)
    }

    /**
     * Deletion only sets isDelete and clears isSync before saving and posting; the row itself is
     * kept.
     */
    private suspend fun deleteCycle(currentCycle: MenstrualCycle) {
        currentCycle.isDelete = true
        currentCycle.isSync = false
        MenstrualCycleRepo.insertDB(currentCycle)
        if (MenstrualCycleRepo.postServer(currentCycle))
            return
        currentCycle.isSync = false
        MenstrualCycleRepo.insertDB(currentCycle)
    }

    /**
     * Clears each record's suggestions and dayBrowseAnalysis before saving, then uses the same
     * save, post and fallback steps as updateCycle, but for the whole list.
     */
    suspend fun updateRecordList(list: ArrayList<MenstrualRecord>) {
        list.forEach {
            it.apply {
                suggestions = null
                dayBrowseAnalysis = null
            }
        }
        MenstrualRepo.insertListDB(list)
        if (MenstrualRepo.postListServer(list))
            return
        list.forEach {
            it.isSync = false
        }
        MenstrualRepo.insertListDB(list)
    }

    /**
     * Queries records from the start of the cycle's first day to the end of the day reached by
     * getSumMillis(start, cycle days), with the user default when the cycle has no length.
     */
    suspend fun getAllRecord(cycle: MenstrualCycle): ArrayList<MenstrualRecord> {
        val start = cycle.startDate ?: 0
        val cycleDays = cycle.cycle ?: LoginCache.getUserCycle()
        val startTime = Utils.getStartAndEndOfDayTimestamps(start).first
        val endTime = Utils.getStartAndEndOfDayTimestamps(Utils.getSumMillis(start, cycleDays)).second
        val recordList =
            MenstrualRepo.queryMenstrualRecordDate(startTime, endTime)
        // Always returns a new mutable list, empty when the query gives null or nothing, so
        // callers can add to it.
        return if (recordList.isNullOrEmpty()) ArrayList() else ArrayList(recordList)
    }

    /**
     * 检查修改当前月经记录，创建检查修改新月经记录提示
     */
    suspend fun checkModifiedCurrentMenstrual(cycleList: ArrayList<MenstrualCycle>) {
        var modified = false
        var addMenstrualTime = 0
        // Finds the cycle containing the device's current time in the local database, before any
        // of cycleList is stored.
        CycleEditUtils().getCyclePair(System.currentTimeMillis()).let { pair ->
            cycleList.forEach {
                // Counts incoming cycles that share the current cycle's start; with several
                // matches the last one decides modified.
                if (pair.first != null && (pair.first!!.startDate ?: 0) == it.startDate) {
                    addMenstrualTime++
                    modified = pair.first!!.cycle != it.cycle || pair.first!!.follicular != it.follicular ||
                            pair.first!!.menstrual != it.menstrual || pair.first!!.luteal != it.luteal
                }
            }
        }
        // Sets the inquiry flag when the current cycle's values changed, or when no incoming cycle
        // matches it, which includes having no current cycle; the flag is never set to false here.
        if (modified || addMenstrualTime == 0) {
            Configs.getInstance().putBoolean("Menstrual_Record_Inquiry_enable", true)
        }
    }


    /**
     * 替换所有月经记录
     */
    suspend fun replaceAllMenstrual(cycleList: ArrayList<MenstrualCycle>) {
        // Must run first, because it compares against the local cycles that the following steps
        // mark deleted.
        checkModifiedCurrentMenstrual(cycleList)
        val allCycle = ArrayList<MenstrualCycle>()
        val localCycleList = MenstrualCycleRepo.getAllMenstrualCycleList()
        if (!localCycleList.isNullOrEmpty()) {
            localCycleList.forEach {
                // Every local cycle is marked deleted, and the incoming cycles are stored
                // alongside them.
                it.isDelete = true
                allCycle.add(it)
            }
        }
        allCycle.addAll(cycleList) //添加到总数据
        val recordList = ArrayList<MenstrualRecord>()
        // Records are gathered for deleted and incoming cycles alike, so a record inside
        // overlapping ranges is added once per cycle.
        allCycle.forEach { cycle ->
            cycle.analysis = null
            cycle.cycleAnalyse = null //清空月经报告缓存
            recordList.addAll(getAllRecord(cycle))
        }
        // Records are written before the cycles, each with its own save and post.
        updateRecordList(recordList)
        MenstrualCycleRepo.insertListDB(allCycle)
        if (MenstrualCycleRepo.postListServer(allCycle))
            return
        allCycle.forEach {
            it.isSync = false
        }
        MenstrualCycleRepo.insertListDB(allCycle)

    }

    /**
     * Rederives cycle length, luteal and follicular days for every stored cycle from its start and
     * the next cycle's start; the period length is filled only when missing.
     */
    suspend fun updateAllCycleNotRecordEvent() {
        val allMenstrualCycle = MenstrualCycleRepo.getAllMenstrualCycleList()
        if (allMenstrualCycle.isEmpty()) {
            // The CycleEvent is posted only when there are no cycles.
            EventBusHelper.getDefault().post(CycleEvent())
            return
        }
        // 按开始时间从小到大排序
        Collections.sort(allMenstrualCycle, Comparator { cycle1, cycle2 ->
            (cycle1.startDate ?: 0L).compareTo(cycle2.startDate ?: 0L)
        })

        val allCycle = ArrayList<MenstrualCycle>()
        var afterCycle: MenstrualCycle? = null
        // The profile's period length is used when it is present and above 0, otherwise the
        // LoginCache default.
        var userMenstrual = LoginCache.getUser()?.menstrual ?: LoginCache.getUserMenstrual()
        if (userMenstrual <= 0) {
            userMenstrual = LoginCache.getUserMenstrual()
        }
        // afterCycle holds the previous cycle in ascending order, and is completed once the next
        // start is known.
        allMenstrualCycle.forEach { c ->
            afterCycle?.let {
                // Example: starts on day 0 and day 31 give the first cycle a length of 31.
                it.cycle = Utils.getDayDiff(c.startDate ?: 0, afterCycle?.startDate ?: 0)
                if (it.menstrual == null) it.menstrual = min(it.cycle ?: LoginCache.getUserCycle(), userMenstrual)
                // Luteal is 14 above 28 days, otherwise half the length rounded down. Example: 31
                // gives luteal 14 and follicular 17; 27 gives luteal 13 and follicular 14.
                it.luteal = if ((it.cycle ?: LoginCache.getUserCycle()) > 28) 14 else (it.cycle ?: LoginCache.getUserCycle()) / 2
                it.follicular = (it.cycle ?: LoginCache.getUserCycle()) - (it.luteal ?: 0)
                allCycle.add(it)
            }
            afterCycle = c
        }
        // The latest cycle has no next start, so it keeps its own length or takes the user
        // default.
        afterCycle?.let {
            it.cycle = it.cycle ?: LoginCache.getUserCycle()
            if (it.menstrual == null) it.menstrual = min(it.cycle ?: LoginCache.getUserCycle(), userMenstrual)
            it.luteal = if ((it.cycle ?: LoginCache.getUserCycle()) > 28) 14 else (it.cycle ?: LoginCache.getUserCycle()) / 2
            it.follicular = (it.cycle ?: LoginCache.getUserCycle()) - (it.luteal ?: 0)
            allCycle.add(it)
        }
        // Only cycles are saved here; records are not rewritten.
        MenstrualCycleRepo.insertListDB(allCycle)
        if (MenstrualCycleRepo.postListServer(allCycle))
            return
        allCycle.forEach {
            it.isSync = false
        }
        MenstrualCycleRepo.insertListDB(allCycle)
    }

    /**
     * Same recompute as updateAllCycleNotRecordEvent, but also clears each cycle's analysis caches
     * and rewrites the records in its range.
     */
    suspend fun updateAllCycle() {
        val allMenstrualCycle = MenstrualCycleRepo.getAllMenstrualCycleList()
        if (allMenstrualCycle.isEmpty()) {
            EventBusHelper.getDefault().post(CycleEvent())
            return
        }
        // 按开始时间从小到大排序
        Collections.sort(allMenstrualCycle, Comparator { cycle1, cycle2 ->
            (cycle1.startDate ?: 0L).compareTo(cycle2.startDate ?: 0L)
        })

        val allCycle = ArrayList<MenstrualCycle>()
        var afterCycle: MenstrualCycle? = null
        var userMenstrual = LoginCache.getUser()?.menstrual ?: LoginCache.getUserMenstrual()
        if (userMenstrual <= 0) {
            userMenstrual = LoginCache.getUserMenstrual()
        }
        allMenstrualCycle.forEach { c ->
            afterCycle?.let {
                it.cycle = Utils.getDayDiff(c.startDate ?: 0, afterCycle?.startDate ?: 0)
                if (it.menstrual == null) it.menstrual = min(it.cycle ?: LoginCache.getUserCycle(), userMenstrual)
                it.luteal = if ((it.cycle ?: LoginCache.getUserCycle()) > 28) 14 else (it.cycle ?: LoginCache.getUserCycle()) / 2
                it.follicular = (it.cycle ?: LoginCache.getUserCycle()) - (it.luteal ?: 0)
                allCycle.add(it)
            }
            afterCycle = c
        }
        afterCycle?.let {
            it.cycle = it.cycle ?: LoginCache.getUserCycle()
            if (it.menstrual == null) it.menstrual = min(it.cycle ?: LoginCache.getUserCycle(), userMenstrual)
            it.luteal = if ((it.cycle ?: LoginCache.getUserCycle()) > 28) 14 else (it.cycle ?: LoginCache.getUserCycle()) / 2
            it.follicular = (it.cycle ?: LoginCache.getUserCycle()) - (it.luteal ?: 0)
            allCycle.add(it)
        }
        // Records are gathered after the new lengths are set, so each range uses the recomputed
        // cycle length.
        val recordList = ArrayList<MenstrualRecord>()
        allCycle.forEach { cycle ->
            cycle.analysis = null
            cycle.cycleAnalyse = null //清空月经报告缓存
            recordList.addAll(getAllRecord(cycle))
        }
        updateRecordList(recordList)
        MenstrualCycleRepo.insertListDB(allCycle)
        if (MenstrualCycleRepo.postListServer(allCycle))
            return
        allCycle.forEach {
            it.isSync = false
        }
        MenstrualCycleRepo.insertListDB(allCycle)
    }

    /**
     * 记录的经期转换生理期，用户输入时间，返回生理期合集
     */
    suspend fun changeAllMenstrual(menstrualRecordList: ArrayList<Long>): ArrayList<MenstrualCycle> {
        // Groups period-day timestamps into cycles. An empty list returns an empty result.
        if (menstrualRecordList.isEmpty()) {
            return ArrayList()
        } else {
            // Sorts the caller's list in place.
            Collections.sort(menstrualRecordList, Comparator { time1, time2 -> time1.compareTo(time2) })   // 从小到大排序
        }

        var lastRecordTime: Long? = null
        var afterCycle: MenstrualCycle? = null
        val userCycle = LoginCache.getUserCycle()
        val userMenstrual = LoginCache.getUserMenstrual()
        val changeAllCycleList = ArrayList<MenstrualCycle>()
        val todayTime =
            Utils.getStartAndEndOfDayTimestamps(Configs.getInstance().getLong(System.currentTimeMillis(), "serverTime")).first
        val previewCycle = MyApplication.previewCycleList?.nextCycle

        // A record more than 24 hours after the previous one starts a new cycle, judged on raw
        // milliseconds. Records exactly one day apart, or duplicates, stay in the same group.
        menstrualRecordList.forEach { recordTime ->
            if (lastRecordTime == null || (recordTime - lastRecordTime!!) > 24 * 60 * 60 * 1000) {   // 第一条记录或与上一次差值大于一天，证明为新周期
                afterCycle?.let { c ->
                    if (c.startDate != null && lastRecordTime != null) {
                        // Closes the previous group. Example: records on days 1 to 3 followed by
                        // day 29 give menstrual 3 and cycle 28, and so luteal 14 and follicular
                        // 14, counting getDayDiff in whole days.
                        c.menstrual = Utils.getDayDiff(lastRecordTime!!, c.startDate!!) + 1
                        c.cycle = Utils.getDayDiff(recordTime, c.startDate!!)
                        c.luteal = if ((c.cycle ?: userCycle) > 28) 14 else (c.cycle ?: userCycle) / 2
                        c.follicular = (c.cycle ?: userCycle) - (c.luteal ?: 0)
                        changeAllCycleList.add(c)
                    }
                }
                // Only startDate is set here; lengths are filled when the group closes.
                afterCycle = MenstrualCycle(LoginCache.getUser()?.userId, recordTime)
            }
            lastRecordTime = recordTime
        }
        // The last group has no next start, so its cycle length is the user default and its period
        // length depends on where its last record falls relative to today.
        afterCycle?.let { c ->
            if (c.startDate != null && lastRecordTime != null) {
                if (todayTime > lastRecordTime!! && !Utils.isSameDay(todayTime, lastRecordTime!!)) {  //记录结束时间早于今天，正常创建周期
                    c.menstrual = Utils.getDayDiff(lastRecordTime!!, c.startDate!!) + 1
                    c.cycle = userCycle
                    c.luteal = if ((c.cycle ?: userCycle) > 28) 14 else (c.cycle ?: userCycle) / 2
                    c.follicular = (c.cycle ?: userCycle) - (c.luteal ?: 0)
                    changeAllCycleList.add(c)
                } else {
                    if (Utils.isSameDay(todayTime, lastRecordTime!!)) {  // 如果为今天，当月经记录较少记录为用户月经
                        // A period still being recorded today lasts at least the user default.
                        // Example: one record today and a default of 5 give menstrual 5.
                        c.menstrual = max((Utils.getDayDiff(lastRecordTime!!, c.startDate!!)) + 1, userMenstrual)
                        c.cycle = userCycle
                        c.luteal = if ((c.cycle ?: userCycle) > 28) 14 else (c.cycle ?: userCycle) / 2
                        c.follicular = (c.cycle ?: userCycle) - (c.luteal ?: 0)
                        changeAllCycleList.add(c)
                    } else { // 大于今天，直接取用户周期与经期
                        // A last record after today ignores the recorded span and uses the user
                        // defaults.
                        c.menstrual = userMenstrual
                        c.cycle = userCycle
                        c.luteal = if ((c.cycle ?: userCycle) > 28) 14 else (c.cycle ?: userCycle) / 2
                        c.follicular = (c.cycle ?: userCycle) - (c.luteal ?: 0)
                        changeAllCycleList.add(c)
                    }
                }
            }
        }

        // Only when a preview of the next cycle exists, the result is re-sorted and compared with
        // it.
        if (previewCycle != null) {
            val previewStartTime = previewCycle.startDate ?: 0
            Utils.getSumMillis(previewStartTime, previewCycle.cycle ?: LoginCache.getUserCycle())
            // With a preview the result is returned newest first; without one it stays in
            // ascending order of start.
            Collections.sort(changeAllCycleList, Comparator { cycle1, cycle2 ->
                (cycle2.startDate ?: 0L).compareTo(cycle1.startDate ?: 0L)
            }) // 从大到小排序
            for (cycle in changeAllCycleList) {
                // If any built cycle starts on or after the preview's start, the current time is
                // stored under "privewStartTime" once.
                if (previewStartTime <= (cycle.startDate ?: 0)) {
                    Configs.getInstance().putLong(System.currentTimeMillis(), "privewStartTime")
                    break
                }
            }
        }

        return changeAllCycleList
    }
}
