/*
 * Keeps the local menstrual cycle, symptom record and reminder tables in step with the server in
 * both directions. The sync functions read a local table, flag every row that is not yet synced,
 * and upload those rows through the request functions. Only when nothing is pending do they pull
 * server pages instead. A pull posts the saved start time and a page number, upserts each returned
 * item by uuidString, stores next.startTime and calls itself for the following page. Each pull
 * kind holds one Job, so a new call cancels the previous one, and every network or sync function
 * returns at once while isNotSync is true.
 */
package com.raldador.aifemhealth.user

import com.raldador.aifemhealth.bean.dao.AppDatabase
import com.raldador.aifemhealth.bean.dao.DatabaseHelper
import com.raldador.aifemhealth.bean.dao.DatabaseListener
import com.raldador.aifemhealth.bean.db.MenstrualCycle
import com.raldador.aifemhealth.bean.db.MenstrualRecord
import com.raldador.aifemhealth.bean.db.Remind
import com.raldador.aifemhealth.net.HttpMethods
import com.raldador.aifemhealth.utils.Configs
import com.raldador.aifemhealth.utils.LogUtil
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

object SyncDataHelper {
    private const val TAG = "SyncDataHelper"
    /**
     * The three start times are persisted under these exact strings. Renaming one makes its pull
     * read whatever Configs holds for a new key instead of the saved progress.
     */
    const val GET_USER_ALL_SERVER_MENSTRUAL_CYCLE_START_TIME = "getUserAllServerMenstrualCycleStartTime"
    const val GET_USER_ALL_SERVER_MENSTRUAL_RECORD_START_TIME = "getUserAllServerMenstrualRecordData"
    const val GET_USER_ALL_SERVER_REMIND_PUSH_START_TIME = "getUserAllServerRemindPushData"

    /**
     * One pull job per data kind. Starting a pull cancels the job held here and stores the new
     * one, so a newer call replaces an older one still in flight.
     */
    private var getUserAllCycleJob: Job? = null
    private var getUserAllRecordJob: Job? = null
    private var getUserAllRemindJob: Job? = null

    /**
     * Start time sent in the next cycle pull, read through Configs with 0 passed alongside the
     * key. Each page's next.startTime overwrites it, so a later pull continues where the last one
     * stopped.
     */
    var userAllServerMenstrualCycleStartTime: Long
        get() = Configs.getInstance().getLong(0, GET_USER_ALL_SERVER_MENSTRUAL_CYCLE_START_TIME)
        set(startTime) {
            Configs.getInstance().putLong(startTime, GET_USER_ALL_SERVER_MENSTRUAL_CYCLE_START_TIME)
        }

    /**
     * Same persistence as the cycle start time, but for symptom record pulls.
     */
    var userAllServerMenstrualRecordStartTime: Long
        get() = Configs.getInstance().getLong(0, GET_USER_ALL_SERVER_MENSTRUAL_RECORD_START_TIME)
        set(startTime) {
            Configs.getInstance().putLong(startTime, GET_USER_ALL_SERVER_MENSTRUAL_RECORD_START_TIME)
        }

    /**
     * Same persistence as the cycle start time, but for reminder pulls.
     */
    var userAllServerRemindPushStartTime: Long
        get() = Configs.getInstance().getLong(0, GET_USER_ALL_SERVER_REMIND_PUSH_START_TIME)
        set(startTime) {
            Configs.getInstance().putLong(startTime, GET_USER_ALL_SERVER_REMIND_PUSH_START_TIME)
        }

    /**
     * While true, every network and sync function returns before doing anything, and none of the
     * block callbacks is invoked.
     */
    private var isNotSync = false

    /**
     * 拉取用户所有症状数据
     */
    internal fun getUserAllServerMenstrualRecordData(page: Int = 1) {
        // Unlike the cycle and remind pulls, this one takes no callback, so callers learn nothing
        // about success or failure.
        if (isNotSync) {
            return
        }
        // 取消之前添加的
        getUserAllRecordJob?.cancel()
        // A fresh scope on the IO dispatcher, not tied to any lifecycle. The job is kept so the
        // next call can cancel it.
        getUserAllRecordJob = CoroutineScope(Dispatchers.IO).launch {
            try {
                // The body is {startTime, page}. For example, the first call sends page 1 with the
                // saved start time; if that page returns next.startTime 1700, the follow-up sends
                // startTime 1700 and page 2.
                val json = JSONObject()
                json.put("startTime", userAllServerMenstrualRecordStartTime)
                json.put("page", page)
                val requestBody = json.toString().toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                LogUtil.d(TAG, msg = "开始获取云端用户所有症状数据")
                val result = HttpMethods.getApi().getServerUserMenstrualRecord(requestBody)
                // A non-ok result or a null info ends the pull without touching the saved start
                // time, so the next call retries from the same point.
                if (result.isOk) {
                    result.info?.let { info ->
                        info.list?.let {
                            for (item in it) {
                                // 标记为已经同步过
                                item.isSync = true
                                // Upsert keyed on uuidString: a found row is replaced by the
                                // server item after the local dayBrowseAnalysis is carried over
                                // when non-null, and a missing row is inserted. Items are stored
                                // with isSync true so a later syncUserRecordFromServerData does
                                // not upload them back.
                                AppDatabase.getDatabase().menstrualRecordDao().queryMenstrualRecordByUUID(item.uuidString)?.let { originRecord ->
                                    // 将本地数据的每天的标签赋值给需要更新的对象，因为服务器没有这个数据
                                    originRecord.dayBrowseAnalysis?.let { tag ->
                                        item.dayBrowseAnalysis = tag
                                    }
                                    AppDatabase.getDatabase().menstrualRecordDao().updateMenstrualRecord(item)
                                } ?: AppDatabase.getDatabase().menstrualRecordDao().insertMenstrualRecord(item)
                            }

                        }
                        // The start time is saved before recursing because the next call reads it
                        // when it builds its body. The recursive call cancels the job that is
                        // running this block and replaces it; that call is the block's last step.
                        info.next?.let {
                            // 返回新的开始时间
                            userAllServerMenstrualRecordStartTime = it.startTime
                            LogUtil.d(TAG, msg = "云端症状数据 还有 即将获取下一页数据")
                            getUserAllServerMenstrualRecordData(page + 1)
                        } ?: run {
                            LogUtil.d(TAG, msg = "云端症状数据已经是最后一页")
                        }
                    }
                } else {
                    LogUtil.e(TAG, msg = "拉去云端月经症状数据失败")
                }
            } catch (e: Exception) {
                // Any exception, including a failed DAO write partway through a page, ends the
                // pull. Rows already written stay written, and the start time is not advanced.
                LogUtil.e(TAG, msg = "拉去云端症状数据失败 - " + e.message)
            }
        }
    }

    /**
     * Same paging and upsert as the symptom pull, but cycleAnalyse is preserved instead. block is
     * passed down through every page call and runs on the IO dispatcher. It gets true only after
     * the last page and false on a non-ok result or an exception. It is never called when info is
     * null.
     */
    fun getUserAllServerMenstrualCycleData(block: (Boolean) -> Unit = {}, page: Int = 1) {
        if (isNotSync) {
            return
        }
        // 取消之前添加的
        getUserAllCycleJob?.cancel()
        getUserAllCycleJob = CoroutineScope(Dispatchers.IO).launch {
            try {
                val json = JSONObject()
                json.put("startTime", userAllServerMenstrualCycleStartTime)
                json.put("page", page)
                val requestBody = json.toString().toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                LogUtil.d(TAG, msg = "开始获取云端用户所有周期数据")
                val result = HttpMethods.getApi().getServerUserMenstrualCycle(requestBody)
                if (result.isOk) {
                    result.info?.let { info ->
                        info.list?.let {
                            for (item in it) {
                                // 标记为已经同步过
                                item.isSync = true
                                // Existing cycles keep their local cycleAnalyse when it is
                                // non-null; everything else comes from the server copy.
                                AppDatabase.getDatabase().menstrualCycleDao().queryMenstrualCycleByUUID(item.uuidString)?.let { originCycle ->
                                    // 将本地数据的周期分析赋值给需要更新的对象，因为服务器没有这个数据
                                    originCycle.cycleAnalyse?.let { tag ->
                                        item.cycleAnalyse = tag
                                    }
                                    AppDatabase.getDatabase().menstrualCycleDao().updateMenstrualCycle(item)
                                } ?: AppDatabase.getDatabase().menstrualCycleDao().insertMenstrualCycle(item)
                            }
                        }
                        info.next?.let {
                            // 返回新的开始时间
                            userAllServerMenstrualCycleStartTime = it.startTime
                            LogUtil.d(TAG, msg = "云端周期数据 还有 即将获取下一页数据")
                            getUserAllServerMenstrualCycleData(block, page + 1)
                        } ?: run {
                            LogUtil.d(TAG, msg = "云端周期数据已经是最后一页")
                            block(true)
                        }
                    }
                } else {
                    LogUtil.e(TAG, msg = "拉去云端月经周期数据失败")
                    block(false)
                }
            } catch (e: Exception) {
                LogUtil.e(TAG, msg = "拉去云端月经周期数据失败 ${e.message}")
                block(false)
            }
        }
    }

    /**
     * Same paging and callback rules as the cycle pull. Reminders have no local-only field, so an
     * existing row is replaced wholesale by the server item.
     */
    fun getUserAllServerRemindPushData(block: (Boolean) -> Unit = {}, page: Int = 1) {
        if (isNotSync) {
            return
        }
        // 取消之前添加的
        getUserAllRemindJob?.cancel()
        getUserAllRemindJob = CoroutineScope(Dispatchers.IO).launch {
            try {
                val json = JSONObject()
                json.put("startTime", userAllServerRemindPushStartTime)
                json.put("page", page)
                val requestBody = json.toString().toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                LogUtil.d(TAG, msg = "开始获取云端用户所有本地RemindPush数据")
                val result = HttpMethods.getApi().getAllUserRemind(requestBody)
                if (result.isOk) {
                    result.info?.let { info ->
                        info.list?.let {
                            for (item in it) {
                                // 标记为已经同步过
                                item.isSync = true
                                // 没有就插入，有就更新
                                AppDatabase.getDatabase().remindDao().queryRemindByUUID(item.uuidString)?.let { remind ->
                                    AppDatabase.getDatabase().remindDao().updateRemindCycle(item)
                                } ?: AppDatabase.getDatabase().remindDao().insertRemind(item)
                            }
                        }
                        info.next?.let {
                            // 返回新的开始时间
                            userAllServerRemindPushStartTime = it.startTime
                            LogUtil.d(TAG, msg = "云端RemindPush数据 还有 即将获取下一页数据")
                            getUserAllServerRemindPushData(block, page + 1)
                        } ?: run {
                            LogUtil.d(TAG, msg = "云端RemindPush数据已经是最后一页")
                            block(true)
                        }
                    }
                } else {
                    LogUtil.e(TAG, msg = "拉去云端RemindPush数据失败")
                    block(false)
                }
            } catch (e: Exception) {
                LogUtil.e(TAG, msg = "拉去云端RemindPush数据失败 ${e.message}")
                block(false)
            }
        }
    }

    /**
     * 同步数据到云端
     *
     * @param recordJustSyncList 需要上报的症状数据列表
     * @param isUpdateDatabase   上报成功后是否更新本地数据库
     */
    fun requestNotSyncRecordReportingServer(recordJustSyncList: List<MenstrualRecord>,
                                            isUpdateDatabase: Boolean = true) {
        if (isNotSync) {
            return
        }
        // Fire-and-forget: each call gets a new scope whose job is not stored, so concurrent
        // uploads do not cancel one another.
        CoroutineScope(Dispatchers.IO).launch {

            try {
                // The whole list goes as one JSON array from Gson. The sync functions here set
                // isSync true on each item beforehand, so the server receives those flags.
                val requestBody = Gson().toJson(recordJustSyncList).toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                LogUtil.d(TAG, msg = "开始症状同步到云端")
                val result = HttpMethods.getApi().syncUserMenstrualRecord(requestBody)
                if (result.isOk) {
                    LogUtil.d(TAG, msg = "已上报到云端")
                    // On success, the items, already flagged true, are written back so their local
                    // rows read as synced. With isUpdateDatabase false, the rows are not
                    // rewritten.
                    if (isUpdateDatabase) {
                        for (item in recordJustSyncList) {
                            AppDatabase.getDatabase().menstrualRecordDao().updateMenstrualRecord(item)
                        }
                    }

                    LogUtil.d(TAG, msg = "数据库更新完成 -- 更新 ${recordJustSyncList.size}条")
                } else {
                    // On a non-ok status, each item is flagged false and saved, so the next
                    // syncUserRecordFromServerData queues it again.
                    for (item in recordJustSyncList) {
                        item.isSync = false
                        AppDatabase.getDatabase().menstrualRecordDao().updateMenstrualRecord(item)
                        LogUtil.d(TAG, msg = "症状上报出现异常 status-${result.status} - ${Gson().toJson(item)}")
                    }
                    LogUtil.d(TAG, msg = "症状上报出现异常")
                }
            } catch (e: Exception) {
                // Exceptions from the request, or from a write in the success loop, take the same
                // path. Every item in the list is flagged false and saved for a later retry.
                for (item in recordJustSyncList) {
                    item.isSync = false
                    AppDatabase.getDatabase().menstrualRecordDao().updateMenstrualRecord(item)
                }
                LogUtil.d(TAG, msg = "症状上报出现异常 - ${e.message}")
            }
        }
    }

    /**
     * 同步数据到云端
     *
     * @param list 需要上报的周期数据列表
     */
    fun requestSyncMenstrualCycle(list: List<MenstrualCycle>,
                                  isUpdateDatabase: Boolean = true) {
        if (isNotSync) {
            return
        }
        // Mirrors the symptom upload for cycles, with the same success write-back and the same
        // reset to false on a non-ok status or an exception. The failure paths are not logged.
        CoroutineScope(Dispatchers.IO).launch {

            try {
                val requestBody = Gson().toJson(list).toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                val result = HttpMethods.getApi().syncUserMenstrualCycle(requestBody)
                if (result.isOk) {
                    LogUtil.d(TAG, msg = "已上报到数据库")
                    if (isUpdateDatabase) {
                        for (item in list) {
                            AppDatabase.getDatabase().menstrualCycleDao().updateMenstrualCycle(item)
                        }
                    }

                    LogUtil.d(TAG, msg = "数据库更新完成 -- 更新 ${list.size}条")
                } else {
                    // Resetting the flag is what lets syncUserMenstrualCycleFromSeverData pick
                    // these cycles up again.
                    for (item in list) {
                        item.isSync = false
                        AppDatabase.getDatabase().menstrualCycleDao().updateMenstrualCycle(item)
                    }
                }
            } catch (e: Exception) {
                for (item in list) {
                    item.isSync = false
                    AppDatabase.getDatabase().menstrualCycleDao().updateMenstrualCycle(item)
                }
            }
        }
    }

    /**
     * 同步数据到云端
     *
     * @param list 需要上报的Remind数据列表
     */
    fun requestSyncPushRemind(list: List<Remind>,
                              isUpdateDatabase: Boolean = true) {

        if (isNotSync) {
            return
        }

        // Mirrors the symptom upload for reminders, writing through updateRemindCycle in all three
        // outcomes.
        CoroutineScope(Dispatchers.IO).launch {

            try {
                val requestBody = Gson().toJson(list).toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                val result = HttpMethods.getApi().syncUserRemind(requestBody)
                if (result.isOk) {
                    LogUtil.d(TAG, msg = "Remind已上报到数据库")
                    if (isUpdateDatabase) {
                        for (item in list) {
                            AppDatabase.getDatabase().remindDao().updateRemindCycle(item)
                        }
                    }

                    LogUtil.d(TAG, msg = "Remind 数据库更新完成 -- 更新 ${list.size}条")
                } else {
                    for (item in list) {
                        item.isSync = false
                        AppDatabase.getDatabase().remindDao().updateRemindCycle(item)
                    }
                }
            } catch (e: Exception) {
                for (item in list) {
                    item.isSync = false
                    AppDatabase.getDatabase().remindDao().updateRemindCycle(item)
                }
            }
        }
    }

    /**
     * 获取用户本地MenstrualCycle并拉去云端数据从新上报
     */
    fun syncUserMenstrualCycleFromSeverData(block: (Boolean) -> Unit = {}) {

        if (isNotSync) {
            return
        }
        // The list is read through DatabaseHelper, and the decision is made in onComplete. A null
        // list ends the call without invoking block.
        DatabaseHelper<List<MenstrualCycle>?>().doDatabaseTask(AppDatabase.getDatabase(), object : DatabaseListener<List<MenstrualCycle>?> {
            override fun startTask(appDatabase: AppDatabase): List<MenstrualCycle>? {
                return appDatabase.menstrualCycleDao().getMenstrualCycleList()

            }

            override fun onComplete(result: List<MenstrualCycle>?) {
                result?.let {
                    val needRequestServiceList = mutableListOf<MenstrualCycle>()
                    for (item in it) {
                        // Rows whose isSync is false or null are pending. Each is flipped to true
                        // in memory before upload so a successful upload saves it as synced. For
                        // example, flags [true, null, false] queue the second and third rows.
                        val sync = item.isSync
                        if (sync != null) {
                            if (!sync) {
                                item.isSync = true
                                LogUtil.d(TAG, msg = "检测到数据没有同步到云端 -- $item")
                                needRequestServiceList.add(item)
                            }
                        } else {
                            // 未标记同步状态的数据同样标记并上报
                            item.isSync = true
                            LogUtil.d(TAG, msg = "检测到数据没有同步到云端 -- $item")
                            needRequestServiceList.add(item)
                        }

                    }
                    // With pending rows, block(true) fires before the upload has started, so true
                    // means an upload was queued, not that it succeeded, and no pull happens this
                    // round. With none, block goes to the pull and reflects its outcome.
                    if (needRequestServiceList.isNotEmpty()) {
                        block(true)
                        requestSyncMenstrualCycle(needRequestServiceList)
                    } else {
                        // 如果没有本地需要上报的数据 ，则立刻请求远端数据
                        getUserAllServerMenstrualCycleData(block)
                    }
                }
            }
        })
    }

    /**
     * 同步本地症状数据到服务器
     */
    fun syncUserRecordFromServerData() {
        // Unlike the cycle and remind variants, this reads the record table directly on the
        // calling thread and takes no callback. A null list does nothing.
        if (isNotSync) {
            return
        }
        // 获取所有症状数据
        AppDatabase.getDatabase().menstrualRecordDao().getMenstrualRecordList()?.let { list ->
            // 检测是否有未同步的数据
            val needRequestServiceList = mutableListOf<MenstrualRecord>()
            // Same selection as for cycles: false and null flags are both queued and flipped to
            // true before upload. For example, [null, true] queues only the first record.
            for (item in list) {
                // 同步状态为 null 或者 false 的数据都会同步一遍
                val sync = item.isSync
                if (sync != null) {
                    if (!sync) {
                        item.isSync = true
                        needRequestServiceList.add(item)
                    }
                } else {
                    // 未标记同步状态的数据同样标记并上报
                    item.isSync = true
                    needRequestServiceList.add(item)
                }
            }
            // Upload and pull are exclusive within one call. The pull runs only when nothing is
            // pending, so local edits are pushed before server pages can overwrite those rows.
            if (needRequestServiceList.isNotEmpty()) {
                requestNotSyncRecordReportingServer(needRequestServiceList) // 直接将需要同步的进行同步
            } else {
                // 说明没有需要同步的 -- 拉取新的云端数据
                getUserAllServerMenstrualRecordData()
            }
        }
    }

    /**
     * 获取用户本地Remind并拉去云端
     */
    fun syncUserRemindPushFromSeverData(block: suspend (Boolean) -> Unit = {}) {
        // Remind's isSync is used as a non-null Boolean, so only rows flagged false count as
        // pending. block is a suspend function, so each call to it is launched on the Main
        // dispatcher.
        if (isNotSync) {
            return
        }
        DatabaseHelper<List<Remind>?>().doDatabaseTask(AppDatabase.getDatabase(), object : DatabaseListener<List<Remind>?> {
            override fun startTask(appDatabase: AppDatabase): List<Remind>? {
                return appDatabase.remindDao().getRemindList()

            }

            override fun onComplete(result: List<Remind>?) {
                result?.let {
                    // 如果有需要同步的就不拉取云端
                    val needRequestServiceList = mutableListOf<Remind>()
                    for (item in it) {
                        if (!item.isSync) {
                            item.isSync = true
                            LogUtil.d(TAG, msg = "检测到数据没有同步到云端 -- $item")
                            needRequestServiceList.add(item)
                        }
                    }
                    // When uploading, block(true) is posted before the upload runs. When pulling,
                    // the wrapper ignores the pull's Boolean and posts block(true) on success and
                    // failure alike; nothing is posted if the pull never calls back.
                    if (needRequestServiceList.isNotEmpty()) {
                        CoroutineScope(Dispatchers.Main).launch {
                            block(true)
                        }
                        requestSyncPushRemind(needRequestServiceList)
                    } else {
                        getUserAllServerRemindPushData({
                            CoroutineScope(Dispatchers.Main).launch {
                                block(true)
                            }
                        })
                    }
                }
            }
        })
    }

    /**
     * Inserts one preset Remind per type, in list order, synchronously on the caller's thread,
     * with no check for existing rows.
     */
    private fun setRemind(typeList: List<Int>) {
        typeList.forEach {
            val remind = this.createRemindByType(it)
            AppDatabase.getDatabase().remindDao().insertRemind(remind)
        }
    }

    /**
     * Maps a push type to its preset title, text, repeat labels, times of day and starting state.
     * Among the listed types, 3, 100, 101, 102 and 103 start open and the rest start closed. Any
     * other type yields a Remind built from only pushType and isOpen false.
     */
    private fun createRemindByType(type: Int): Remind {
        return when (type) {
            // pushTime holds every time of day the reminder fires. Type 1 lists four times and
            // type 10 lists five, each paired with a single repeat label.
            1 -> Remind(pushType = type, content = "及时更换卫生巾，保持健康清爽~⏰️", isOpen = false,
                    repeatTypeValue = arrayListOf("经期内每天"), pushTime = arrayListOf("11:00", "14:00", "17:00", "20:00"),
                    title = "更换卫生巾")
            3 -> Remind(pushType = type, content = "别忘了把今天的情况记录下来哦~📔", isOpen = true,
                    repeatTypeValue = arrayListOf("每天"), pushTime = arrayListOf("21:30"),
                    title = "每日症状记录")
            5 -> Remind(pushType = type, content = "不要忘记按时记录体温哦~🌡", isOpen = false,
                    repeatTypeValue = arrayListOf("每天"), pushTime = arrayListOf("09:00"),
                    title = "记录体温")
            6 -> Remind(pushType = type, content = "不要忘记按时记录体重哦~⚖", isOpen = false,
                    repeatTypeValue = arrayListOf("每天"), pushTime = arrayListOf("09:00"),
                    title = "记录体重")
            10 -> Remind(pushType = type, content = "及时补充水分，保持健康活力💧", isOpen = false,
                    repeatTypeValue = arrayListOf("每天"), pushTime = arrayListOf("09:00", "11:00", "14:30", "15:30", "17:30"),
                    title = "喝水提醒")
            11 -> Remind(pushType = type, content = "服药时间到啦，不要忘记了哦~💊", isOpen = false,
                    repeatTypeValue = arrayListOf("每天"), pushTime = arrayListOf("08:30", "21:30"),
                    title = "按时服药")
            100 -> Remind(pushType = type, content = "下次经期即将到来，别忘了带上卫生用品哦❤️", isOpen = true,
                    repeatTypeValue = arrayListOf("提前一天"), pushTime = arrayListOf("21:30"),
                    title = "经期开始提醒")
            101 -> Remind(pushType = type, content = "别忘了把今天的情况记录下来哦~📔", isOpen = true,
                    repeatTypeValue = arrayListOf("经期内每天"), pushTime = arrayListOf("21:30"),
                    title = "经期记录提醒")
            102 -> Remind(pushType = type, content = "本次月经就要结束啦，别忘了及时记录哦~📝", isOpen = true,
                    repeatTypeValue = arrayListOf("结束日后一天"), pushTime = arrayListOf("21:30"),
                    title = "月经结束提醒")
            // Type 103 is the only preset with two repeat labels, one for the day itself and one
            // for the day before.
            103 -> Remind(pushType = type, content = "排卵日就要来啦，近期受孕几率较高哦~ \uD83C\uDF3A", isOpen = true,
                    repeatTypeValue = arrayListOf("当天", "提前一天"), pushTime = arrayListOf("21:30"),
                    title = "排卵日提醒")
            else -> Remind(pushType = type, isOpen = false)
        }
    }

    // 写入默认的提醒列表
    fun writeDefaultRemindDataList() {
        // All ten types have explicit presets, so the else branch is never reached from here, and
        // the list order is the insert order. This is not gated by isNotSync and makes no network
        // call.
        val typeList = listOf(1, 101, 3, 5, 6, 10, 11, 100, 102, 103)
        this.setRemind(typeList)
    }
}
