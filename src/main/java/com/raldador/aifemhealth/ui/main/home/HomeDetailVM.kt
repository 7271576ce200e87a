/*
 * Keeps Home's selected day, cycle data and records, and pushes every result to LiveData with
 * postValue, so the work inside launch may run off the main thread. Selecting a day through
 * updateSelectX, or through updateSelectTime, which also scrolls the week strip, posts the time
 * and reloads both the cycles and that day's record. getAllCycleList uses the cached prediction or
 * waits for a fresh one from the server, then postCycles derives the cycle triples, the period
 * flags, the statistics and the first-load prompts. Every record edit goes through updateRecord,
 * which changes the selected record, saves it locally, shows it, and only then sends it.
 */
package com.raldador.aifemhealth.ui.main.home

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.raldador.aifemhealth.base.BaseViewModel
import com.raldador.aifemhealth.base.MyException
import com.raldador.aifemhealth.base.MyApplication
import com.raldador.aifemhealth.bean.Book
import com.raldador.aifemhealth.bean.HttpResult
import com.raldador.aifemhealth.bean.PreviewCycleList
import com.raldador.aifemhealth.bean.UserInfo
import com.raldador.aifemhealth.bean.dao.AppDatabase
import com.raldador.aifemhealth.bean.db.MenstrualConfigGroup
import com.raldador.aifemhealth.bean.db.MenstrualConfigItem
import com.raldador.aifemhealth.bean.db.MenstrualCycle
import com.raldador.aifemhealth.bean.db.MenstrualRecord
import com.raldador.aifemhealth.bean.repo.MenstrualCycleRepo
import com.raldador.aifemhealth.bean.repo.MenstrualRepo
import com.raldador.aifemhealth.net.HttpMethods
import com.raldador.aifemhealth.ui.detail.model.cycleanalysis.CycleAnalysisReportItemOne
import com.raldador.aifemhealth.user.LoginCache
import com.raldador.aifemhealth.utils.Configs
import com.raldador.aifemhealth.utils.CycleEditUtils
import com.raldador.aifemhealth.utils.Utils
import java.util.Calendar
import java.util.concurrent.CopyOnWriteArrayList
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject

/**
 * Home's state: the selected day, the cycles around it with the server's prediction of the next
 * one, the day's record, and the quick records, saved to Room and then synced.
 */
class HomeDetailVM : BaseViewModel() {

    /**
     * Set only by loadDatabase; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var database: AppDatabase
    // There is no server clock call in Api; the stored "serverTime" (or the device clock) is used.
    var serverTime: Long = Configs.getInstance().getLong(System.currentTimeMillis(), "serverTime")
    /**
     * Starts on the stored server time, so Home opens on that day.
     */
    var selectTime: Long = serverTime
    /**
     * Mirrors selectTime as a Calendar; set only in updateSelectX and null until a day is
     * selected.
     */
    var mSelectCalendar: Calendar? = null
    var birthDay = ""
    var weight: String? = null
    var toDayMenstrualList = ArrayList<MenstrualRecord>()
    var menstrualCycleBacks: List<MenstrualCycle>? = null
    /**
     * When true, getAllCycleList skips the cached prediction and asks the server. The listener
     * clears it once the answer arrives, and delayedCurrentCycle sets it.
     */
    var refreshPreverwCycle = false
    var mSelectSymptomlist: ArrayList<MenstrualConfigGroup>? = null
    // The selected day lies in the current cycle's period; isOpenMenstrual also covers the five
    // days after it, in which the period can still be extended (see CycleEditUtils.changeMenstrual).
    var isCurrentMenstrual = false
    var isOpenMenstrual = false
    // Days after today cannot be recorded.
    val isCanClick: Boolean
        get() = !Utils.isFuture(selectTime, serverTime)

    val timeLD = MutableLiveData<Long>()
    val weekLD = MutableLiveData<Triple<Int, Int, Long>>()
    val scrollLD = MutableLiveData<Pair<Int, Int>>()
    val updateLD = MutableLiveData<Boolean>()
    val showToastD = MutableLiveData<Boolean>()
    val loadingDialogLD = MutableLiveData<Int?>()
    val confirmTextLD = MutableLiveData<String>()
    val longinInfoLD = MutableLiveData<UserInfo?>()
    /**
     * cycleListLD carries the recorded (previous, current, next) cycles; cycleListContainPreviewLD
     * carries the same triple with the server prediction filling any gaps.
     */
    val cycleListLD = MutableLiveData<Triple<MenstrualCycle?, MenstrualCycle?, MenstrualCycle?>>()
    val cycleListContainPreviewLD = MutableLiveData<Triple<MenstrualCycle?, MenstrualCycle?, MenstrualCycle?>>()
    val currentRecordListLD = MutableLiveData<MenstrualRecord?>()
    val calendarEventUpdateLD = MutableLiveData<Boolean>()
    val showMenstrualDialogLD = MutableLiveData<Int>()
    val showSupportDialogLD = MutableLiveData<Boolean>()
    val cycleStatisticsLD = MutableLiveData<CopyOnWriteArrayList<CycleAnalysisReportItemOne>>()
    val bookListLD = MutableLiveData<ArrayList<Book>>()
    val menstrualPeriodInquireDialog = MutableLiveData<Int>()

    /**
     * Only one prediction listener is registered at a time: a new request removes the previous
     * listener before adding its own.
     */
    private var previewListener: HttpMethods.SingleListener? = null
    /**
     * Set by a first load and cleared when postCycles shows the first-load prompts; it is written
     * from both the launch block and the network callback.
     */
    @Volatile private var firstPending = false

    fun loadDatabase() {
        database = AppDatabase.getDatabase()
    }

    /** Birthday and weight of the age card, from the saved user. */
    fun changeAgeGroupData() {
        val user = LoginCache.getUser()
        birthDay = user?.birthDay ?: ""
        weight = user?.weight
        longinInfoLD.postValue(user)
    }

    /**
     * Loads today's record, whichever day is selected.
     */
    fun changeTodayRecord() = getCurrentRecord(serverTime)

    /** The week strip: a year of weeks and the cell of the selected day, as HomeDayAdapter lays it out. */
    fun calculateDay(): Pair<Int, Int> = HomeDayAdapter.weeksAndCell(selectTime)

    /**
     * Selects time as updateSelectTime does, then posts the week count, the cell and the time
     * together on weekLD.
     */
    suspend fun awaitPrepareCycleUtil(time: Long) {
        updateSelectTime(time)
        val (weeks, position) = calculateDay()
        weekLD.postValue(Triple(weeks, position, time))
    }

    /** A day tapped in the week strip or on the dial. */
    fun updateSelectX(time: Long) {
        selectTime = time
        mSelectCalendar = Calendar.getInstance().apply { timeInMillis = time }
        timeLD.postValue(time)
        getAllCycleList(false)
        getCurrentRecord(time)
    }

    /** A day chosen elsewhere (today, the calendar): also scrolls the week strip to it. */
    fun updateSelectTime(time: Long) {
        updateSelectX(time)
        val (weeks, position) = calculateDay()
        // Scrolls to three cells before the selected one, while cells 0 to 3 are used as they are:
        // cell 10 scrolls to 7, cell 2 stays 2.
        scrollLD.postValue(Pair(weeks, if (position > 3) position - 3 else position))
    }

    fun getTimeFromServer(isRefresh: Boolean) {
        // The device clock becomes the new serverTime and is saved for the next start.
        serverTime = System.currentTimeMillis()
        Configs.getInstance().putLong(serverTime, "serverTime")
        // Reselects the same day so that its cycles and record are reloaded against the new time.
        if (isRefresh) updateSelectTime(selectTime)
    }

    fun getCurrentRecord(time: Long) = launch {
        val (start, end) = Utils.getStartAndEndOfDayTimestamps(time)
        // When a day has several records, the last one the query returns is shown; a day with none
        // posts null.
        currentRecordListLD.postValue(MenstrualRepo.queryMenstrualRecordDate(start, end).lastOrNull())
    }

    /**
     * Loads the cycles, asks the server for the next one when there is none cached or a refresh
     * is flagged, then posts the cycles around the selected day and the statistics.
     */
    fun getAllCycleList(isFirst: Boolean) = launch {
        // a later load drops an earlier one's pending answer: the first load's prompts then come with the later one
        if (isFirst) firstPending = true
        // Sorted oldest first, so postCycles can take the last cycle starting on or before the
        // selected day and the cycle after it.
        val cycles = MenstrualCycleRepo.getAllMenstrualCycleList().sortedBy { it.startDate ?: 0L }
        MyApplication.cycleList = ArrayList(cycles)
        // Read back from the JSON that the listener below stores under "preview2".
        val cached: PreviewCycleList? = Gson().fromJson(
            Configs.getInstance().getString("preview2"), object : TypeToken<PreviewCycleList?>() {}.type
        )
        // With no cycles there is nothing to predict from, so the prediction is dropped and no
        // request is made.
        if (cycles.isEmpty()) {
            MyApplication.previewCycleList = null
            postCycles(cycles, isFirst)
        } else if (cached != null && !refreshPreverwCycle) {
            MyApplication.previewCycleList = cached
            postCycles(cycles, isFirst)
        } else {
            // 0 is posted before the request, and 1 once its answer arrives, whether or not it
            // succeeded.
            loadingDialogLD.postValue(0)
            previewListener?.let { HttpMethods.removeSingleListener(it) }
            previewListener = object : HttpMethods.SingleListener {
                override fun previewCallback(result: HttpResult<PreviewCycleList>) {
                    // A failed answer keeps the previous prediction and cache, and the cycles are
                    // still posted.
                    if (result.isOk) {
                        Configs.getInstance().putString("preview2", Gson().toJson(result.info))
                        MyApplication.previewCycleList = result.info
                    }
                    refreshPreverwCycle = false
                    loadingDialogLD.postValue(1)
                    postCycles(cycles, isFirst)
                }
            }.also { HttpMethods.addSingleListener(it) }
            // Only the two newest cycles are sent, oldest first, as the userContent JSON array
            // string.
            val body = JSONObject().put("userContent", getUserContent(cycles.takeLast(2))).put("voiceType", 19)
            HttpMethods.previewMenstrual(body.toString().toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull()))
        }
    }

    /** The last cycles as the server's previewMenstrual reads them, oldest first. */
    private fun getUserContent(cycles: List<MenstrualCycle>): String = JSONArray(cycles.map {
        // JSONObject.put with a null value removes the key, so fields a cycle lacks are left out.
        JSONObject().put("startDate", it.startDate).put("cycle", it.cycle).put("menstrual", it.menstrual)
            .put("follicular", it.follicular).put("luteal", it.luteal)
    }).toString()

    /** Cycles sorted by start; the triple is (previous, containing the selected day, next). */
    private fun postCycles(cycles: List<MenstrualCycle>, isFirst: Boolean) {
        // The last cycle starting on or before selectTime. If the selected day precedes every
        // cycle this is -1, so current is null and next is the first cycle.
        val index = cycles.indexOfLast { (it.startDate ?: 0L) <= selectTime }
        // Kept only while the day difference from its start is below its length, or below the
        // user's cycle setting; beyond that, current is null.
        val current = cycles.getOrNull(index)?.takeIf {
            Utils.getDayDiff(selectTime, it.startDate ?: 0L) < (it.cycle ?: LoginCache.getUserCycle())
        }
        val next = cycles.getOrNull(index + 1)
        // Without a current cycle, Int.MAX_VALUE makes both period flags false.
        val dayInCycle = current?.let { Utils.getDayDiff(selectTime, it.startDate ?: 0L) } ?: Int.MAX_VALUE
        val periodDays = current?.menstrual ?: LoginCache.getUserMenstrual()
        isCurrentMenstrual = dayInCycle < periodDays
        isOpenMenstrual = dayInCycle < periodDays + 5
        cycleListLD.postValue(Triple(cycles.getOrNull(index - 1), current, next))
        // Past the last recorded cycle the server's prediction stands in for the current one.
        val preview = MyApplication.previewCycleList?.nextCycle?.let {
            MenstrualCycle(LoginCache.getUser()?.userId, it.startDate).apply {
                cycle = it.cycle; menstrual = it.menstrual; follicular = it.follicular; luteal = it.luteal
            }
        }
        // The prediction counts only once the selected day reaches its start, and it replaces
        // current only when no recorded cycle holds that day.
        val inPreview = preview != null && (preview.startDate ?: 0L) <= selectTime
        cycleListContainPreviewLD.postValue(
            if (current == null && inPreview) Triple(cycles.lastOrNull(), preview, null) else Triple(cycles.getOrNull(index - 1), current, next ?: preview)
        )
        cycleStatisticsLD.postValue(getCycleStatistics(cycles))
        updateLD.postValue(true)
        // The first-load prompts are the period dialog and, when due, the period inquiry; they are
        // shown once for each first load.
        if (isFirst || firstPending) {
            firstPending = false
            showMenstrualDialogLD.postValue(0)
            checkPeriodInquiry(cycles.lastOrNull())
        }
    }

    /** The last three cycles, newest first, for the statistics card. */
    private fun getCycleStatistics(cycles: List<MenstrualCycle>) = CopyOnWriteArrayList(
        cycles.sortedWith(HomeComparator(1)).take(3).map {
            val start = it.startDate ?: 0L
            val days = it.cycle ?: LoginCache.getUserCycle()
            // The cycle's last day; a cycle whose last day falls at or after serverTime ends in
            // "至今".
            val end = Utils.getSumMillis(start, days - 1)
            CycleAnalysisReportItemOne(
                curCycleTitle = Utils.getDateFromTimeMillis5(start) + "-" +
                        if (end >= serverTime) "至今" else Utils.getDateFromTimeMillis5(end),
                cycleInt = days, periodDays = it.menstrual ?: LoginCache.getUserMenstrual(), menstrualCycle = it
            )
        })

    /**
     * Asks whether the period came once the predicted start is reached (1), or whether it ended on
     * the last predicted day of the current one (2).
     */
    private fun checkPeriodInquiry(last: MenstrualCycle?) {
        val next = MyApplication.previewCycleList?.nextCycle
        // Inquiry 1 wins when both cases apply, because the branches exclude each other.
        if (next?.startDate != null && next.startDate!! <= serverTime) {
            menstrualPeriodInquireDialog.postValue(1)
        } else if (last != null && Utils.getDayDiff(serverTime, last.startDate ?: 0L) + 1 == (last.menstrual ?: LoginCache.getUserMenstrual())) {
            menstrualPeriodInquireDialog.postValue(2)
        }
    }

    /** Without confirmation only the question is posted; with it the cycle change is made. */
    fun changeMenstrual(isConfirm: Boolean) = launch {
        // The returned text is posted only for the question; a confirmed change is followed by a
        // calendar refresh.
        val text = CycleEditUtils().changeMenstrual(selectTime, isConfirm)
        if (isConfirm) {
            calendarEventUpdateLD.postValue(true)
        } else {
            confirmTextLD.postValue(text)
        }
    }

    /** The period has not come: the current cycle grows by a day and the prediction is redone. */
    fun delayedCurrentCycle(type: Int) = launch {
        // Takes the first cycle in HomeComparator(0) order; with no cycles nothing changes.
        val last = MenstrualCycleRepo.getAllMenstrualCycleList().sortedWith(HomeComparator(0)).firstOrNull() ?: return@launch
        last.cycle = (last.cycle ?: LoginCache.getUserCycle()) + 1
        // Flagged before the save so that the next getAllCycleList requests a fresh prediction for
        // the longer cycle.
        refreshPreverwCycle = true
        CycleEditUtils().updateCycle(last)
        calendarEventUpdateLD.postValue(true)
    }

    fun getBookList() = launch {
        val result = HttpMethods.getApi().getBookList("{}".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull()))
        // A missing book list posts nothing, so the previous list stays on screen.
        result.info?.books?.let { bookListLD.postValue(it) }
    }

    /** Saves the selected day's record in Room, shows it, then sends it to the server. */
    suspend fun refreshMenstrual(record: MenstrualRecord) {
        // Marked unsynced before the local insert; the server post comes last, after the screen
        // already shows the record.
        record.isSync = false
        MenstrualRepo.insertDB(record)
        currentRecordListLD.postValue(record)
        MenstrualRepo.postServer(record)
    }

    /** The selected day's record, or a new one for that day. */
    private fun selectedRecord() = currentRecordListLD.value
        ?: MenstrualRecord(LoginCache.getUser()?.userId, Utils.getStartAndEndOfDayTimestamps(selectTime).first)

    /**
     * Empty categories are dropped; each remaining key becomes a group holding a copy of its
     * items.
     */
    private fun groupsOf(map: Map<String, List<MenstrualConfigItem>>) =
        ArrayList(map.filterValues { it.isNotEmpty() }.map { MenstrualConfigGroup(it.key, ArrayList(it.value)) })

    /**
     * The record is taken and changed on the calling thread before launch, so the change applies
     * to the record shown at the time of the call.
     */
    private fun updateRecord(toast: Boolean = true, change: MenstrualRecord.() -> Unit) {
        val record = selectedRecord().apply(change)
        launch {
            refreshMenstrual(record)
            if (toast) showToastD.postValue(true)
            // Every edit posts showSupportDialogLD, whether or not the toast is shown.
            showSupportDialogLD.postValue(true)
        }
    }

    fun updateMenstrualRecord(map: Map<String, ArrayList<MenstrualConfigItem>>) = updateRecord { menstrual = groupsOf(map) }

    fun updateMoodRecord(map: Map<String, ArrayList<MenstrualConfigItem>>) = updateRecord { moodType = groupsOf(map) }

    fun updateSymptomsRecord(map: Map<String, ArrayList<MenstrualConfigItem>>) = updateRecord { symptoms = groupsOf(map) }

    /**
     * Single-choice categories are wrapped as one-item lists so they can share groupsOf.
     */
    fun updateVaginalRecord(map: Map<String, MenstrualConfigItem>) = updateRecord { vaginalDischarge = groupsOf(map.mapValues { listOf(it.value) }) }

    fun updateBodyRecord(map: Map<String, MenstrualConfigItem>) = updateRecord { bodyTemperature = groupsOf(map.mapValues { listOf(it.value) }) }

    fun updateWeightRecord(map: Map<String, MenstrualConfigItem>) = updateRecord { weight = groupsOf(map.mapValues { listOf(it.value) }) }

    /**
     * A day holds several sex entries: each key of the map is a group, a new entry is added to it,
     * an edited one (item) is replaced in its group. The fragment shows its own toast.
     */
    fun updateSexRecord(map: Map<String, MenstrualConfigItem>, item: MenstrualConfigItem?, isAdd: Boolean) = updateRecord(false) {
        // Works on the record's own lists, creating the group list, any missing group and any
        // missing item list as needed.
        val groups = sexuallyList ?: ArrayList()
        map.forEach { (title, value) ->
            val group = groups.find { it.title == title } ?: MenstrualConfigGroup(title, ArrayList()).also { groups.add(it) }
            val items = group.items ?: ArrayList<MenstrualConfigItem>().also { group.items = it }
            // An edit looks item up by equals; if it is no longer in the group, the new value is
            // appended instead.
            val index = if (isAdd || item == null) -1 else items.indexOf(item)
            if (index >= 0) items[index] = value else items.add(value)
        }
        sexuallyList = groups
    }

    fun deleteSexRecord(item: MenstrualConfigItem) = updateRecord(false) {
        // Removes the item from every group, then drops any group left empty.
        sexuallyList?.forEach { it.items?.remove(item) }
        sexuallyList?.removeAll { it.items.isNullOrEmpty() }
    }

    fun configSaveWeight(weight: String?) = launch {
        // The local weight changes only after the server accepts it.
        if (configSave(JSONObject().put("weight", weight))) this@HomeDetailVM.weight = weight
    }

    fun checkUserBirthday(date: String) = launch {
        // On success the saved user is read again, so birthDay and the age card update.
        if (configSave(JSONObject().put("birthDay", date))) changeAgeGroupData()
    }

    /** Saves settings on the server and keeps the user it returns. */
    private suspend fun configSave(json: JSONObject): Boolean {
        val result = HttpMethods.getApi().configSave(json.toString().toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull()))
        // A failure posts the server's status and message to errorLD and leaves the saved user as
        // it was.
        if (result.isOk) LoginCache.saveUser(result.info) else errorLD.postValue(MyException(result.status, result.msg))
        return result.isOk
    }

    companion object {
        /** Newest start first. */
        @JvmStatic
        fun compareCyclesByStartDate(one: MenstrualCycle, two: MenstrualCycle) =
            (two.startDate ?: 0L).compareTo(one.startDate ?: 0L)
    }
}
