/*
 * Holds the state of one selected day and keeps it in step with storage. updateSelectTime drops
 * the old record and loads the new day's record, and initData parses the stored symptom catalogue
 * and loads all cycles. Cycle loading leads to commonFunc and refreshCalendar, which post cycle
 * triples and calendar flags. getAllSimpleShowRecord and getAllShowRecord fill parallel row lists
 * from showTypes, whose first entry is always the period question picked by menstrualSwitchType.
 * Every edit goes through changeGroups, which changes one type on currentRecord, notes the type in
 * mUpdateRecordTypeSet and saves through refreshMenstrual.
 */
package com.raldador.aifemhealth.ui.record

import androidx.lifecycle.MutableLiveData
import com.raldador.aifemhealth.base.BaseViewModel
import com.raldador.aifemhealth.base.MyException
import com.raldador.aifemhealth.base.MyApplication
import com.raldador.aifemhealth.bean.MenstrualNet
import com.raldador.aifemhealth.bean.db.DetailIntroductionObj
import com.raldador.aifemhealth.bean.db.MenstrualConfigCategory
import com.raldador.aifemhealth.bean.db.MenstrualConfigGroup
import com.raldador.aifemhealth.bean.db.MenstrualConfigItem
import com.raldador.aifemhealth.bean.db.MenstrualCycle
import com.raldador.aifemhealth.bean.db.MenstrualRecord
import com.raldador.aifemhealth.bean.dao.AppDatabase
import com.raldador.aifemhealth.bean.repo.MenstrualCycleRepo
import com.raldador.aifemhealth.bean.repo.MenstrualRepo
import com.raldador.aifemhealth.net.HttpMethods
import com.raldador.aifemhealth.ui.calendar.bean.CalendarFlagData
import com.raldador.aifemhealth.ui.main.home.HomeDayAdapter
import com.raldador.aifemhealth.ui.views.calendar.Calendar
import com.raldador.aifemhealth.user.ConfigCache
import com.raldador.aifemhealth.user.LoginCache
import com.raldador.aifemhealth.utils.Configs
import com.raldador.aifemhealth.utils.CycleEditUtils
import com.raldador.aifemhealth.utils.Utils
import com.google.gson.Gson
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.jvm.internal.Ref

/**
 * State of one selected day for the Record tab, the full-day record page and (through CalendarVM)
 * the calendar: the day's record, the cycles around it, the rows to show and the calendar flags.
 */
open class RecordAllVM : BaseViewModel() {

    /**
     * Each LiveData is built on first access by the named initializer, so observers attached
     * before that access share the same instance created then.
     */
    val timeLD by lazy(com.raldador.aifemhealth.ui.record.timeLD)
    val scrollLD by lazy(com.raldador.aifemhealth.ui.record.scrollLD)
    val updateLD by lazy(com.raldador.aifemhealth.ui.record.updateLD)
    val showToastD by lazy(com.raldador.aifemhealth.ui.record.showToastD)
    val loadingDialogLD by lazy(com.raldador.aifemhealth.ui.record.loadingDialogLD)
    val showRecordLD by lazy(com.raldador.aifemhealth.ui.record.showRecordLD)
    val showSimpleRecordLD by lazy(com.raldador.aifemhealth.ui.record.showSimpleRecordLD)
    val showUpdateAnimationLD by lazy(com.raldador.aifemhealth.ui.record.showUpdateAnimationLD)
    val showMenstrualDialogLD by lazy(com.raldador.aifemhealth.ui.record.showMenstrualDialogLD)
    val confirmTextLD by lazy(RecordAllVMConfirmTextLD)
    /**
     * RecordAllVMCalendarEventUpdateLD creates it empty, so it holds no value until something
     * posts to it.
     */
    val calendarEventUpdateLD by lazy(RecordAllVMCalendarEventUpdateLD)
    val currentRecordListLD by lazy(RecordAllVMCurrentRecordListLD)
    val cycleListLD by lazy(RecordAllVMCycleListLD)
    val cycleListContainPreviewLD by lazy(RecordAllVMCycleListContainPreviewLD)
    /**
     * Created eagerly; refreshCalendar replaces its whole content by posting a newly built list
     * each time.
     */
    val calendarInfoFlagListLD = MutableLiveData<ArrayList<CalendarFlagData>>()

    /**
     * The serverTime getter is read once at construction, so the first selected day follows the
     * stored server clock.
     */
    var selectTime: Long = serverTime
    /**
     * Null until the day's record is loaded or currentRecord creates one; updateSelectTime clears
     * it on every day change.
     */
    var mCurrentRecord: MenstrualRecord? = null
    var mMenstrualNet: MenstrualNet? = null
    /**
     * refreshMenstrual sets this on every save, whether or not the upload succeeds; nothing in
     * this class resets it.
     */
    var isRecordChanged = false
    /**
     * menstrualSwitchType recomputes this on every call, and showTypes reads it right after to
     * decide whether the MENSTRUAL row is shown.
     */
    var isOpenMenstrual = false
    var isRefreshPreverwCycle = false
    /**
     * Removed from HttpMethods in onCleared when set.
     */
    var prevResListener: HttpMethods.SingleListener? = null
    /**
     * Every type changeGroups has edited; the set keeps each type once however often it changes,
     * and nothing here clears it.
     */
    val mUpdateRecordTypeSet = HashSet<String>()

    // Rows of the full-day page and of the tab; all lists are read at the same position.
    val mShowRecordTypeList = ArrayList<String>()
    val mShowRecordList = ArrayList<ArrayList<MenstrualConfigGroup>>()
    val mShowDefaultList = ArrayList<DetailIntroductionObj?>()
    val mShowRemarkList = ArrayList<String>()
    /**
     * Entry i holds positions into mShowRecordList[i], the options of the same row, not item ids.
     */
    val mSelectedList = ArrayList<ArrayList<Int>>()
    val mShowRemindList = ArrayList<Boolean>()
    /**
     * Not a row list: it holds the items of the day's SEXUALLY groups titled 措施.
     */
    val mSexuallyList = ArrayList<MenstrualConfigItem>()

    /** The stored server time, or the device clock when none was saved. */
    val serverTime: Long
        get() = Configs.getInstance().getLong(System.currentTimeMillis(), "serverTime")

    /**
     * Null when getUser() returns null or the user has no weight.
     */
    val weight: String?
        get() = LoginCache.getUser()?.weight

    /** The selected day's record; a new one is started (and kept) when the day has none yet. */
    val currentRecord: MenstrualRecord
        get() = mCurrentRecord ?: MenstrualRecord(LoginCache.getUser()?.userId, selectTime).also { mCurrentRecord = it }

    /**
     * Parses the stored symptomList JSON into mMenstrualNet; category() and the option lists
     * depend on it, so this must run before the row builders.
     */
    fun initData() {
        mMenstrualNet = Gson().fromJson(Configs.getInstance().getString("symptomList"), MenstrualNetTypeToken().type)
        getAllCycleList()
    }

    /** isFirst: the day strip is not built yet, so it is not scrolled. */
    fun updateSelectTime(time: Long, isFirst: Boolean = false) {
        selectTime = time
        // The previous day's record must not take this day's edits while the new one loads.
        mCurrentRecord = null
        // setValue, so this must be called on the main thread.
        timeLD.value = time
        if (!isFirst) scrollLD.value = calculateDay()
        // Loads asynchronously; until it finishes, a read of currentRecord would start a blank
        // record for the new day.
        getCurrentRecord(time)
    }

    /**
     * Same as updateSelectTime with isFirst false, so the day strip is scrolled.
     */
    fun updateSelectX(time: Long) = updateSelectTime(time)

    /** The day strip: its number of weeks and the selected day's cell (see HomeDayAdapter.weeksAndCell). */
    fun calculateDay(): Pair<Int, Int> = HomeDayAdapter.weeksAndCell(selectTime)

    fun getCurrentRecord(time: Long) {
        // The view model itself is handed to CurrentRecordLoader; failures reach errorLD carrying
        // only the message.
        launch({ CurrentRecordLoader(time, this@RecordAllVM).load() }, { errorLD.postValue(MyException(message = it.message)) }, {})
    }

    /** Reads all cycles, newest last, then the predicted next cycle (see previewCycle). */
    fun getAllCycleList(isCurrentTime: Boolean = false) {
        launch({
            // Sorted oldest first with compareStartDate; this same list object is stored in
            // MyApplication.cycleList and passed to previewCycle.
            val list = ArrayList(MenstrualCycleRepo.getAllMenstrualCycleList().sortedWith(::compareStartDate))
            MyApplication.cycleList = list
            previewCycle(list, isCurrentTime)
        }, { recordAllVMIgnoreError(it) }, {})
    }

    /** Runs once the cycles and the prediction are known. */
    fun commonFunc(cycleList: List<MenstrualCycle>, isCurrentTime: Boolean) {
        // Captured once so the triple and the optional reload use the same day even if selectTime
        // changes meanwhile.
        val t = selectTime
        // Last cycle starting on or before t. Example: starts on days 1, 29 and 57 with t on day
        // 40 give index 1 and the triple (1, 29, 57). If t comes before every cycle, index is -1
        // and the triple is (null, null, first cycle).
        val index = cycleList.indexOfLast { (it.startDate ?: 0L) <= t }
        cycleListLD.postValue(Triple(cycleList.getOrNull(index - 1), cycleList.getOrNull(index), cycleList.getOrNull(index + 1)))
        // With two or more cycles, the last two recorded ones and the prediction are posted, and
        // the prediction may be null when none is cached. With fewer cycles, the flags are rebuilt
        // here instead.
        if (cycleList.size >= 2) {
            cycleListContainPreviewLD.postValue(Triple(cycleList[cycleList.size - 2], cycleList.last(), previewAsCycle()))
        } else {
            refreshCalendar()
        }
        updateLD.postValue(Unit)
        if (isCurrentTime) getCurrentRecord(t)
    }

    /** The prompt text for the preview request: the given cycles, oldest first. */
    fun getUserContent(cycles: MutableList<MenstrualCycle>): String =
        cycles.mapIndexed { i, c ->
            "第${i + 1}次经期开始日期${SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(Date(c.startDate ?: 0L))}，" +
                    "周期${c.cycle ?: LoginCache.getUserCycle()}天，经期${c.menstrual ?: LoginCache.getUserMenstrual()}天"
        }.joinToString("；")

    /**
     * Builds an unsaved MenstrualCycle from the cached prediction, copying its phase lengths; null
     * when there is no prediction or no nextCycle.
     */
    private fun previewAsCycle(): MenstrualCycle? = MyApplication.previewCycleList?.nextCycle?.let { p ->
        MenstrualCycle(LoginCache.getUser()?.userId, p.startDate).apply {
            cycle = p.cycle; menstrual = p.menstrual; follicular = p.follicular; luteal = p.luteal
        }
    }

    /** Rebuilds the day flags of every recorded cycle and of the predicted one. */
    fun refreshCalendar() {
        launch({
            // One list gathers the flags of every adder; the ref lets each adder object append to
            // it.
            val flags = Ref.ObjectRef<ArrayList<CalendarFlagData>>().apply { element = ArrayList() }
            // Read once so every cycle is flagged with the same home visible mode.
            val mode = ConfigCache.getHomeVisibleMode()
            // A copy is iterated, so replacing or changing MyApplication.cycleList during the loop
            // does not affect this pass.
            ArrayList(MyApplication.cycleList).forEach { c ->
                addCycleFlags(c, OvulationFlagAdder(flags, false), MenstrualFlagAdder(flags, false),
                    NormalOvulationFlagAdder(mode, flags, false), CycleFollicularFlagAdder(mode, flags, false),
                    CycleLutealFlagAdder(mode, flags, false))
            }
            // The predicted cycle is flagged with isPre true and uses RecordOvulationFlagAdder and
            // MenstrualDayFlagAdder. Nulls are filtered out because MenstrualDayFlagAdder takes
            // only non-null days.
            previewAsCycle()?.let { c ->
                val menstrual = MenstrualDayFlagAdder(flags, true)
                addCycleFlags(c, RecordOvulationFlagAdder(flags, true), { list -> menstrual(ArrayList(list.filterNotNull())) },
                    NormalOvulationFlagAdder(mode, flags, true), CycleFollicularFlagAdder(mode, flags, true),
                    CycleLutealFlagAdder(mode, flags, true))
            }
            // The list itself is posted, not a copy, with every flag appended above.
            calendarInfoFlagListLD.postValue(flags.element)
            updateLD.postValue(Unit)
        }, { recordAllVMIgnoreError(it) }, {})
    }

    /**
     * Splits a cycle into its days: menstruation first, ovulation on the day the follicular phase
     * ends (cycle length minus luteal length when unknown), the fertile window from five days
     * before to four after it, and the luteal phase after ovulation. The ovulation day is added
     * first because the month view draws the first flag of a day.
     */
    private fun addCycleFlags(
        c: MenstrualCycle,
        ovulation: (Calendar) -> Unit,
        menstrual: (ArrayList<Calendar?>) -> Unit,
        ovulationList: (ArrayList<Calendar?>) -> Unit,
        follicular: (ArrayList<Calendar?>) -> Unit,
        luteal: (ArrayList<Calendar?>) -> Unit,
    ) {
        // A cycle with no start date adds no flags.
        val start = c.startDate ?: return
        val length = c.cycle ?: LoginCache.getUserCycle()
        val m = c.menstrual ?: LoginCache.getUserMenstrual()
        // coerceIn needs m <= length - 1 and throws IllegalArgumentException otherwise. Example:
        // length 28, m 5, no follicular or luteal gives o = 28 - 14 = 14. The flags are then
        // menstrual days 0–4, fertile days 9–18, follicular days 5–13, ovulation day 14 and luteal
        // days 15–27.
        val o = (c.follicular ?: (length - (c.luteal ?: 14))).coerceIn(m, length - 1)
        // Offsets from the start, end exclusive, each turned into a Calendar through
        // Utils.getSumMillis; an empty range gives an empty list.
        fun days(from: Int, to: Int) = (from until to).mapTo(ArrayList<Calendar?>()) {
            Calendar.fromCalendar(java.util.Calendar.getInstance().apply { timeInMillis = Utils.getSumMillis(start, it) })
        }
        // days(o, o + 1) always has exactly one element, so [0]!! holds.
        ovulation(days(o, o + 1)[0]!!)
        menstrual(days(0, m))
        // The fertile window includes the ovulation day itself and never reaches into menstruation
        // or past the cycle end.
        ovulationList(days(maxOf(m, o - 5), minOf(length, o + 5)))
        follicular(days(m, o))
        luteal(days(o + 1, length))
    }

    /**
     * Which "period came / went" question the selected day gets, from the cycle holding the day
     * and the one after it (see CycleEditUtils.changeMenstrual, which carries out the answer).
     */
    private suspend fun menstrualSwitchType(): String {
        // Start of the selected day, so day differences are whole days.
        val day = Utils.getStartAndEndOfDayTimestamps(selectTime).first
        val (inCycle, after) = CycleEditUtils().getCyclePair(day)
        // Reset first so a day outside any period leaves it false.
        isOpenMenstrual = false
        if (inCycle != null) {
            val diff = Utils.getDayDiff(day, inCycle.startDate ?: 0L)
            val m = inCycle.menstrual ?: LoginCache.getUserMenstrual()
            isOpenMenstrual = diff < m
            // Example with m = 5: diff 0 cancels, 1–3 are inside the period, 4 is its last day and
            // 5–8 are the four days after. isOpenMenstrual is true for diff 0–4, and diff 9 or
            // more falls through.
            when {
                diff == 0 -> return "CANCEL_MENSTRUAL_PERIOD_RECORD"
                diff < m - 1 -> return "RECORDED_MENSTRUAL_PERIOD_BUT_NOT_THE_START_DATE_OF_THE_PERIOD"
                diff == m - 1 -> return "RECORDED_MENSTRUAL_PERIOD_BUT_NOT_THE_START_DATE_OF_THE_PERIOD_END"
                diff < m + 4 -> return "DAYS_4_AFTER_YOUR_PERIOD"
            }
        }
        // Reached only when no in-cycle branch returned; catches days up to three days before the
        // next recorded cycle.
        if (after != null && Utils.getDayDiff(after.startDate ?: 0L, day) <= 3) {
            return "DAYS_3_BEFORE_THE_FIRST_DAY_OF_MENSTRUATION"
        }
        val next = MyApplication.previewCycleList?.nextCycle?.startDate
        // Compared in raw millis, so every time from three days before the predicted start onward,
        // including past it, gets this type.
        if (next != null && day >= Utils.getSumMillis(next, -3)) return "PREDICT_THREE_DAYS_BEFORE_MENSTRUATION"
        return "START_MENSTRUAL_PERIOD_RECORD"
    }

    /** The record types in the user's order, the period symptoms only while in a period. */
    private suspend fun showTypes(): List<String> {
        // Must run before the filter, because it sets isOpenMenstrual, which the filter reads.
        val switchType = menstrualSwitchType()
        return listOf(switchType) + ConfigCache.getRecordShowList().filter { it != "MENSTRUAL" || isOpenMenstrual }
    }

    /** Tab rows: each type with a one-line summary of the day's entries. */
    fun getAllSimpleShowRecord() {
        launch({
            // The tab always ends with an EDIT_MENSTRUAL and a CUSTOMER row.
            val types = showTypes() + listOf("EDIT_MENSTRUAL", "CUSTOMER")
            // Reads the field, not currentRecord, so the tab never creates a record; with none,
            // every summary is empty.
            val record = mCurrentRecord
            val remarks = types.map { if (record == null) "" else summary(it, record) }
            // Only the type and remark lists are replaced here; the other row lists keep what
            // getAllShowRecord last put in them.
            mShowRecordTypeList.clear(); mShowRecordTypeList.addAll(types)
            mShowRemarkList.clear(); mShowRemarkList.addAll(remarks)
            showSimpleRecordLD.postValue(Unit)
        }, { recordAllVMIgnoreError(it) }, { recordAllVMGetAllSimpleShowRecordDone() })
    }

    /** Full-day page rows: the options of each type, which of them the day has, remark and reminder. */
    fun getAllShowRecord() {
        launch({
            val types = showTypes()
            // Uses currentRecord, so a day without a record gets a new empty one kept in
            // mCurrentRecord.
            val record = currentRecord
            val options = types.map { options(it, record) }
            // selected[i] holds positions into options[i].
            val selected = types.mapIndexed { i, t -> selectedIndexes(options[i], groupsOf(t, record)) }
            // Each row looks up reminders by its push type, with every type not listed sharing one
            // value; the row shows a reminder when any open, undeleted reminder exists.
            val reminds = types.map { t ->
                val pushType = when (t) { "TEMPERATURE" -> 5; "WEIGHT" -> 6; "MEDICINE" -> 11; else -> 10 }
                AppDatabase.getDatabase().remindDao().queryRemindByRemindPushType(pushType)
                    ?.any { it.isOpen && !it.isDelete } == true
            }
            mShowRecordTypeList.clear(); mShowRecordTypeList.addAll(types)
            mShowRecordList.clear(); mShowRecordList.addAll(options)
            mShowDefaultList.clear(); mShowDefaultList.addAll(types.map { category(it)?.detailIntroduction })
            // The remark comes from the day's 备注 group of that type, empty when there is none.
            mShowRemarkList.clear(); mShowRemarkList.addAll(types.map { t -> groupsOf(t, record)?.find { it.title == "备注" }?.remarks ?: "" })
            mSelectedList.clear(); mSelectedList.addAll(selected)
            mShowRemindList.clear(); mShowRemindList.addAll(reminds)
            mSexuallyList.clear()
            record.sexuallyList?.forEach { g -> if (g.title == "措施") g.items?.let { mSexuallyList.addAll(it) } }
            showRecordLD.postValue(Unit)
        }, { recordAllVMIgnoreError(it) }, { recordAllVMGetAllShowRecordDone() })
    }

    /**
     * Null until initData has parsed a catalogue, or when the type has no list. Only the first
     * category is used, and for SEXUALLY the first one titled 爱爱.
     */
    private fun category(type: String): MenstrualConfigCategory? = mMenstrualNet?.let { net ->
        when (type) {
            "MENSTRUAL" -> net.menstrual
            "VAGINAL" -> net.vaginal
            "SYMPTOMS" -> net.symptom
            "MOOD" -> net.mood
            "MEDICINE" -> net.medicineList
            "SEXUALLY" -> net.sexually?.filter { it.title == "爱爱" }
            "TEMPERATURE" -> net.temperatureList
            "WEIGHT" -> net.weightList
            "WATER" -> net.waterList
            "DIET" -> net.dietList
            "EXERCISE" -> net.exerciseList
            else -> null
        }?.firstOrNull()
    }

    /**
     * Unknown types, such as EDIT_MENSTRUAL, CUSTOMER and the period-question types, give null.
     */
    private fun groupsOf(type: String, r: MenstrualRecord): ArrayList<MenstrualConfigGroup>? = when (type) {
        "MENSTRUAL" -> r.menstrual
        "VAGINAL" -> r.vaginalDischarge
        "SYMPTOMS" -> r.symptoms
        "MOOD" -> r.moodType
        "MEDICINE" -> r.medicineList
        "SEXUALLY" -> r.sexuallyList
        "TEMPERATURE" -> r.bodyTemperature
        "WEIGHT" -> r.weight
        "WATER" -> r.waterList
        "DIET" -> r.dietList
        "EXERCISE" -> r.exerciseList
        else -> null
    }

    /**
     * Writes back only these eight types; for any other type the call changes nothing.
     */
    private fun setGroups(type: String, r: MenstrualRecord, groups: ArrayList<MenstrualConfigGroup>) {
        when (type) {
            "MENSTRUAL" -> r.menstrual = groups
            "VAGINAL" -> r.vaginalDischarge = groups
            "SYMPTOMS" -> r.symptoms = groups
            "MOOD" -> r.moodType = groups
            "MEDICINE" -> r.medicineList = groups
            "SEXUALLY" -> r.sexuallyList = groups
            "TEMPERATURE" -> r.bodyTemperature = groups
            "WEIGHT" -> r.weight = groups
        }
    }

    /**
     * What a row offers: one single-item group per choice for the choosing types (the saved
     * common list, as RecordCommonDialog keeps it, for symptoms, mood and medicine), the day's own
     * entries for the value types.
     */
    private fun options(type: String, record: MenstrualRecord): ArrayList<MenstrualConfigGroup> {
        // Splits a group into one group per item under the same title, so every option is a single
        // choice: group A with x and y becomes A[x] and A[y].
        val single = { g: MenstrualConfigGroup -> g.items.orEmpty().map { MenstrualConfigGroup(g.title, arrayListOf(it)) } }
        return when (type) {
            "MENSTRUAL", "VAGINAL", "SEXUALLY" ->
                category(type)?.items.orEmpty().filter { it.title != "备注" }.flatMapTo(ArrayList(), single)
            "SYMPTOMS", "MOOD", "MEDICINE" -> {
                val cached = ConfigCache.getMenstrualConfigGroupList(type)
                // Without a cached list, falls back to the category's common choices.
                if (cached.isNotEmpty()) cached.flatMapTo(ArrayList(), single) else commonOptions(category(type))
            }
            else -> groupsOf(type, record)?.filter { !it.items.isNullOrEmpty() }?.toCollection(ArrayList()) ?: ArrayList()
        }
    }

    /** The category's common choices, found by title and icon in its groups. */
    private fun commonOptions(c: MenstrualConfigCategory?): ArrayList<MenstrualConfigGroup> {
        // Follows the order of the common list; a common item found in several groups is added
        // once for each group.
        val result = ArrayList<MenstrualConfigGroup>()
        c?.commonSymptoms?.items?.forEach { common ->
            c.items?.forEach { g ->
                g.items?.firstOrNull { it.title == common.title && it.icon == common.icon }
                    ?.let { result.add(MenstrualConfigGroup(g.title, arrayListOf(it))) }
            }
        }
        return result
    }

    /**
     * An option counts as chosen when the day has a group of the same title holding an item titled
     * like the option's single item. Example: options A[x], A[y] and B[x] with day A[y] give [1].
     * A null day gives no selections.
     */
    private fun selectedIndexes(options: List<MenstrualConfigGroup>, day: List<MenstrualConfigGroup>?): ArrayList<Int> =
        options.indices.filterTo(ArrayList()) { i ->
            val o = options[i]
            day?.any { g -> g.title == o.title && g.items?.any { it.title == o.items?.firstOrNull()?.title } == true } == true
        }

    /** One line for the tab row, e.g. "头痛、腹胀", "50kg", "2次". */
    private fun summary(type: String, r: MenstrualRecord): String {
        // 备注 groups are left out; no groups or no items give an empty string.
        val groups = groupsOf(type, r)?.filter { it.title != "备注" } ?: return ""
        val items = groups.flatMap { it.items.orEmpty() }
        if (items.isEmpty()) return ""
        return when (type) {
            "WEIGHT" -> "${items[0].title}kg"
            "TEMPERATURE" -> "${items[0].title}℃"
            "WATER" -> "${items.sumOf { (it.amount ?: 0f).toDouble() }.toInt()}ml"
            "SEXUALLY" -> "${items.size}次"
            else -> items.mapNotNull { it.title }.distinct().joinToString("、")
        }
    }

    /** Marks a choice of the full-day page as made on the selected day. */
    fun selectRecordItem(type: String, showRecord: ArrayList<MenstrualConfigGroup>, position: Int) {
        // Out-of-range positions and options without an item are ignored.
        val option = showRecord.getOrNull(position) ?: return
        val item = option.items?.firstOrNull() ?: return
        changeGroups(type) { groups ->
            val group = groups.find { it.title == option.title }
            // An unseen title gets a new group; an item already present by title is not added
            // twice.
            if (group == null) groups.add(MenstrualConfigGroup(option.title, arrayListOf(item)))
            else if (group.items?.none { it.title == item.title } != false) {
                (group.items ?: ArrayList<MenstrualConfigItem>().also { group.items = it }).add(item)
            }
        }
    }

    fun unSelectRecordItem(type: String, showRecord: ArrayList<MenstrualConfigGroup>, position: Int) {
        val option = showRecord.getOrNull(position) ?: return
        // Matching is by title only, so every item with that title in groups of the option's title
        // is removed.
        val title = option.items?.firstOrNull()?.title
        changeGroups(type) { groups ->
            groups.filter { it.title == option.title }.forEach { g -> g.items?.removeAll { it.title == title } }
            // Groups left empty are dropped, except 备注, which holds no items and keeps its remark.
            groups.removeAll { it.title != "备注" && it.items.isNullOrEmpty() }
        }
    }

    /** Applies a change to one type of the day's record, then saves the record. */
    private fun changeGroups(type: String, change: (ArrayList<MenstrualConfigGroup>) -> Unit) {
        val record = currentRecord
        // A type with no list yet starts from an empty one, which setGroups then stores on the
        // record.
        val groups = groupsOf(type, record) ?: ArrayList()
        // The change runs synchronously on the caller's thread; only the save is launched.
        change(groups)
        setGroups(type, record, groups)
        // Noted before saving, so the type counts as updated even if the save fails.
        mUpdateRecordTypeSet.add(type)
        launch({
            // Saves the record object just changed; the animation is posted only when saving does
            // not throw.
            refreshMenstrual(record)
            showUpdateAnimationLD.postValue(Unit)
        }, { recordAllVMIgnoreError(it) }, {})
    }

    /** Groups from a record dialog; the remark comes as its own group without choices. */
    private fun updateRecordList(type: String, map: Map<String, ArrayList<MenstrualConfigItem>>) = changeGroups(type) { groups ->
        groups.clear()
        // Replaces the whole type: {A: [x], 备注: [r]} gives A[x] plus an item-less 备注 group holding
        // r's remark.
        map.forEach { (title, items) ->
            groups.add(if (title == "备注") MenstrualConfigGroup(title, arrayListOf(), items.firstOrNull()?.remark ?: "")
            else MenstrualConfigGroup(title, items))
        }
    }

    /**
     * Each of these replaces one type wholesale through updateRecordList.
     */
    fun updateMenstrualRecord(map: Map<String, ArrayList<MenstrualConfigItem>>) = updateRecordList("MENSTRUAL", map)
    fun updateSymptomsRecord(map: Map<String, ArrayList<MenstrualConfigItem>>) = updateRecordList("SYMPTOMS", map)
    fun updateMedicineRecord(map: Map<String, ArrayList<MenstrualConfigItem>>) = updateRecordList("MEDICINE", map)
    fun updateMoodRecord(map: Map<String, ArrayList<MenstrualConfigItem>>) = updateRecordList("MOOD", map)
    fun updateVaginalRecord(map: Map<String, ArrayList<MenstrualConfigItem>>) = updateRecordList("VAGINAL", map)

    /** A single value per day: the new value replaces the old one. */
    fun updateBodyRecord(map: Map<String, MenstrualConfigItem>) = changeGroups("TEMPERATURE") { groups ->
        groups.clear(); map.forEach { (title, item) -> groups.add(MenstrualConfigGroup(title, arrayListOf(item))) }
    }

    /**
     * Like updateBodyRecord: the day keeps only the latest weight.
     */
    fun updateWeightRecord(map: Map<String, MenstrualConfigItem>) = changeGroups("WEIGHT") { groups ->
        groups.clear(); map.forEach { (title, item) -> groups.add(MenstrualConfigGroup(title, arrayListOf(item))) }
    }

    /** Each time of sex is its own group; editing changes the given entry in place. */
    fun updateSexRecord(map: Map<String, MenstrualConfigItem>, item: MenstrualConfigItem?, isAdd: Boolean) = changeGroups("SEXUALLY") { groups ->
        if (isAdd) map.forEach { (title, value) -> groups.add(MenstrualConfigGroup(title, arrayListOf(value))) }
        else groups.forEach { g -> map[g.title]?.let { value -> g.items?.filter { it == item }?.forEach { it.set(value) } } }
    }

    /**
     * Removal uses the item's equals; every group left empty, 备注 included, is dropped.
     */
    fun deleteSexRecord(item: MenstrualConfigItem) = changeGroups("SEXUALLY") { groups ->
        groups.forEach { it.items?.remove(item) }
        groups.removeAll { it.items.isNullOrEmpty() }
    }

    /** Saves the profile weight on the server. */
    fun configSaveWeight(weight: String?) {
        // A null weight is sent as an empty string; thrown errors go to errorLD here, server-side
        // failures are posted by recordAllVMConfigSaveWeight.
        launch({ recordAllVMConfigSaveWeight(weight ?: "", this@RecordAllVM) },
            { errorLD.postValue(MyException(message = it.message)) }, { recordAllVMConfigSaveWeightDone() })
    }

    /** Carries out a confirmed answer to the period question of the selected day. */
    fun changeMenstrual(isConfirm: Boolean, isShowRecordMenstrualDialog: Boolean = false) {
        // Failures go to recordAllVMIgnoreError, not errorLD.
        launch({ recordAllVMChangeMenstrual(this@RecordAllVM, isConfirm, isShowRecordMenstrualDialog) },
            { recordAllVMIgnoreError(it) }, {})
    }

    /** Saves a record locally and sends it; a failed upload leaves it marked unsynced. */
    suspend fun refreshMenstrual(record: MenstrualRecord) {
        // Stored locally first, so the edit is kept even when the upload fails.
        MenstrualRepo.insertDB(record)
        // Set before the upload, whichever way it ends.
        isRecordChanged = true
        if (!MenstrualRepo.postServer(record)) {
            // The second insert stores the record again so the saved copy carries isSync false.
            record.isSync = false
            MenstrualRepo.insertDB(record)
        }
    }

    override fun onCleared() {
        // Removes the listener, if one was set, before the view model is cleared.
        prevResListener?.let { HttpMethods.removeSingleListener(it) }
        super.onCleared()
    }

    /**
     * getAllCycleList sorts with this oldest first, while recordAllVMChangeMenstrual sorts its
     * list newest first.
     */
    companion object {
        /** Oldest first by start date; a missing start counts as 0. */
        @JvmStatic
        fun compareStartDate(a: MenstrualCycle, b: MenstrualCycle): Int = (a.startDate ?: 0L).compareTo(b.startDate ?: 0L)
    }
}
