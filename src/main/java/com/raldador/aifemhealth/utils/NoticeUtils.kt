/*
 * Keeps the reminder configurations fetched from the server and mirrors reminders into the device
 * calendar through the calendar content provider. getConfigList fetches the configuration list
 * once and caches it in mNoticeList, and updateConfig replaces that cache with the server's reply.
 * getConfig and calcNoticeEventTime read the cache to shift an event time by a day offset, the
 * configured hour and minute, and the advance days. Each calendar update first deletes existing
 * events matched by title, then computes new times from the cycle with the latest start date in
 * MyApplication.cycleList and inserts events. Network and database work runs on Dispatchers.IO,
 * while toasts and some calendar writes switch to Dispatchers.Main.
 */
package com.raldador.aifemhealth.utils

import android.app.Activity
import android.content.ContentUris
import android.content.ContentValues
import android.net.Uri
import android.provider.CalendarContract
import android.text.TextUtils
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.raldador.aifemhealth.base.MyApplication
import com.raldador.aifemhealth.bean.Notice
import com.raldador.aifemhealth.bean.dao.AppDatabase
import com.raldador.aifemhealth.bean.db.MenstrualCycle
import com.raldador.aifemhealth.bean.db.Remind
import com.raldador.aifemhealth.net.Api
import com.raldador.aifemhealth.net.HttpMethods
import com.raldador.aifemhealth.user.LoginCache
import com.raldador.aifemhealth.utils.ToastUtils
import helper.CalendarHelper
import java.util.Calendar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

object NoticeUtils {
    /**
     * Cached reminder configurations. The value is null until a request succeeds; after that
     * getConfigList returns it without a request, and only updateConfig replaces it.
     */
    private var mNoticeList: ArrayList<Notice>? = null
    /**
     * The API client is created on first use, so no client is built until a config request or save
     * is made.
     */
    private val mHttp: Api by lazy { HttpMethods.getApi() }

    /**
     * 计算事件时间（加减提前提醒时间）
     */
    suspend fun calcNoticeEventTime(
        eventTime: Long?,
        plusDay: Int,
        pushType: Int
    ): Long? {
        // The shift is applied only when a config for pushType exists in the cached or freshly
        // fetched list.
        getConfig(pushType)?.let {
            // The offset is built in Long arithmetic, so day offsets past 24 do not overflow.
            // Example: plusDay 5, hour 9, minute 30, advance 1 gives 432,000,000 + 32,400,000 +
            // 1,800,000 - 86,400,000 = 379,800,000 ms.
            return eventTime?.let { eTime ->
                eTime + plusDay * 24 * 60 * 60 * 1000L + it.hourValue * 60 * 60 * 1000L + it.minuteValue * 60 * 1000L - it.advanceTime * 24 * 60 * 60 * 1000L
            }
        }
        // With no matching config, or no list at all, the event time comes back unchanged,
        // including a null eventTime.
        return eventTime
    }

    /**
     * 删除日历中事件
     */
    fun delCalendarEvent(activity: Activity, pushType: Int) {
        // Events are matched by this exact default title, so a pushType with no default title
        // (null) deletes nothing because of the isEmpty check below.
        val title = getDefaultCalendarTitle(pushType)

        // Without calendar permission the method returns silently, and no events are removed.
        if (!CalendarHelper.hasPermission(activity, CalendarHelper.PERMISSIONS)) {
            return
        }
        val uri = Uri.parse("content://com.android.calendar/events")
        // A null cursor from the provider ends the method; otherwise the finally block closes the
        // cursor on every exit path, including the early return inside the loop.
        val result = activity.contentResolver.query(uri, null, null, null, null) ?: return
        try {
            if (result.count > 0) {
                result.moveToFirst()
                while (!result.isAfterLast) {
                    val nameIdx = result.getColumnIndex(CalendarContract.Events.TITLE)
                    if (nameIdx >= 0) {
                        // 取得事件标题
                        val name = result.getString(nameIdx)
                        // The scan covers every event the provider returns, across all calendars,
                        // so any event whose title equals the default title is removed, whichever
                        // app created it.
                        if (!TextUtils.isEmpty(title) && title == name) {
                            val idIdx = result.getColumnIndex(CalendarContract.Events._ID)
                            if (idIdx >= 0) {
                                // 取得记事的id
                                val id = result.getInt(idIdx)
                                val deleteUri = ContentUris.withAppendedId(
                                    Uri.parse("content://com.android.calendar/events"), id.toLong()
                                )
                                // A result of -1 stops the scan, so matching events after that row
                                // are left in place.
                                activity.contentResolver.delete(deleteUri, null, null).also {
                                    if (it == -1) {
                                        return
                                    }
                                }
                            }
                        }
                    }
                    // 游标移至下一个位置
                    result.moveToNext()
                }
            }
        } finally {
            result.close()
        }
    }

    /**
     * 获取提醒配置
     */
    suspend fun getConfig(pushType: Int): Notice? {
        // This is a linear scan that returns the first entry whose pushType matches, so a
        // duplicate type later in the list is never returned.
        getConfigList()?.forEach {
            if (it.pushType == pushType) {
                return it
            }
        }
        return null
    }

    /**
     * 获取提醒配置列表
     */
    suspend fun getConfigList(): ArrayList<Notice>? {
        mNoticeList?.let { return mNoticeList }

        // The request body is {"isMenstruating": false}; if building the JSON throws, an empty
        // body is sent instead.
        val json = JSONObject()
        val param = try {
            with(json) {
                put("isMenstruating", false)
                toString()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())

        // The suspend call runs on the caller's dispatcher, and every caller in this object
        // invokes it from Dispatchers.IO.
        val result = mHttp.pushConfigQuery(param)
        if (result.isOk) {
            mNoticeList = result.info
        } else {
            // On failure the server message is shown on the main thread, and the method returns
            // whatever was cached before, which is null if nothing was cached.
            withContext(Dispatchers.Main) { ToastUtils.show(result.msg) }
        }
        return mNoticeList
    }

    /**
     * 获取最大的生理周期
     */
    fun getMaxMenstrualCycle(): MenstrualCycle? {
        // An empty cycle list yields null, and callers treat null as "no cycle to base reminders
        // on".
        if (MyApplication.cycleList.isNotEmpty()) {
            var maxInfo: MenstrualCycle? = null
            for (info in MyApplication.cycleList) {
                // The comparison is strict, so when two cycles share a start date the one earlier
                // in the list is kept. Any cycle with a null startDate throws here.
                if (maxInfo == null || (maxInfo.startDate!! < info.startDate!!)) {
                    maxInfo = info
                }
            }
            return maxInfo
        } else {
            return null
        }
    }

    /**
     * 更新所有日历中经期提醒等事件
     */
    fun updateAllCalendarEvent(activity: Activity, bOnlyUpdateMenstrual: Boolean = false) {
        // The scope is not tied to the activity's lifecycle, so the rebuild continues even if the
        // activity finishes first.
        CoroutineScope(Dispatchers.IO).launch {
            // Reminds are read from the local Room database on the IO dispatcher.
            val reminds = AppDatabase.getDatabase().remindDao().getRemindList()
            if (!reminds.isNullOrEmpty()) {
                //获取需更新事件
                reminds.forEach { remind->
                    if(bOnlyUpdateMenstrual && (remind.pushType == 1 || remind.pushType == 100 || remind.pushType == 101 || remind.pushType == 102 || remind.pushType == 103)){
                        // With the flag set, only types 1, 100, 101, 102 and 103 are rebuilt;
                        // without it, every stored remind is rebuilt through the Remind overload
                        // below.
                        updateCalendarEvent(activity, remind)
                    }else if(!bOnlyUpdateMenstrual){
                        updateCalendarEvent(activity, remind)
                    }
                }
            }
        }
    }

    /**
     * 更新日历中经期提醒等事件
     */
    fun updateCalendarEvent(activity: FragmentActivity, pushType: Int) {
        // Only types 1, 2 and 3 have events here; any other type returns before anything is
        // deleted.
        if (pushType != 1 && pushType != 2 && pushType != 3) {
            return
        }
        // Old events are deleted synchronously on the calling thread before the coroutine starts,
        // so they are gone even if the new times are never computed.
        delCalendarEvent(activity, pushType)

        // The timestamp stays 0 when there is no cycle or the type matches no branch, and it is
        // still passed to addEvent below.
        var timestamp: Long = 0

        activity.lifecycleScope.launch(Dispatchers.IO) {
            getMaxMenstrualCycle()?.let {
                when (pushType) {
                    // Type 1 is placed on the cycle's start date, using plusDay 0 plus the
                    // configured hour and minute.
                    1 -> {
                        timestamp =
                            calcNoticeEventTime(it.startDate, 0, 1)!!
                    }
                    // Type 2 falls on the last day of the period. For example, with menstrual 5
                    // the offset is 4 days after the start date. When the cycle has no value, the
                    // user's stored period length is used.
                    2 -> {
                        timestamp = calcNoticeEventTime(
                            it.startDate,
                            (it.menstrual ?: LoginCache.getUserMenstrual()) - 1,
                            2
                        )!!
                    }
                    // Type 3 is offset by the follicular length in days. A missing value counts as
                    // 0, which puts the event on the start date.
                    3 -> {
                        timestamp = calcNoticeEventTime(
                            it.startDate,
                            it.follicular ?: 0,
                            3
                        )!!
                    }
                }
            }
            var nextTimestamp: Long = 0
            // The predicted next cycle gives a second event. Unlike the current cycle, its
            // menstrual and follicular values must be non-null.
            MyApplication.previewCycleList?.nextCycle?.let {
                when (pushType) {
                    1 -> {
                        nextTimestamp =
                            calcNoticeEventTime(it.startDate, 0, 1)!!
                    }
                    2 -> {
                        nextTimestamp = calcNoticeEventTime(
                            it.startDate,
                            it.menstrual!! - 1,
                            2
                        )!!
                    }
                    3 -> {
                        nextTimestamp = calcNoticeEventTime(
                            it.startDate,
                            it.follicular!!,
                            3
                        )!!
                    }
                }
            }
            // Both events are added on the main thread with the same title and description, one
            // for the current cycle and one for the predicted next cycle.
            withContext(Dispatchers.Main) {
                CalendarHelper.addEvent(
                    activity,
                    getDefaultCalendarTitle(pushType),
                    getDefaultCalendarDesc(pushType),
                    timestamp
                )
                CalendarHelper.addEvent(
                    activity,
                    getDefaultCalendarTitle(pushType),
                    getDefaultCalendarDesc(pushType),
                    nextTimestamp
                )
            }
        }
    }

    /**
     * 获取日历中默认的标题
     */
    internal fun getDefaultCalendarTitle(pushType: Int): String? {
        // delCalendarEvent matches these exact strings, so changing one means events created under
        // the old text are no longer found and deleted.
        return when (pushType) {
            1 -> "经期即将到访"
            2 -> "经期要离开啦"
            3 -> "排卵日即将到来"
            4 -> "每日记录提醒"
            else -> null
        }
    }

    /**
     * 获取日历中默认的描述
     */
    internal fun getDefaultCalendarDesc(pushType: Int): String? {
        return when (pushType) {
            1 -> "记得带好姨妈巾，避免寒凉饮食和剧烈运动哦～"
            2 -> "别忘了记录经期结束时间以获得更精准的预测结果哦～"
            3 -> "叮！今日排卵，备孕别错过，避孕要注意哦～"
            4 -> "别忘了把今天的情况记录下来哦～"
            else -> null
        }
    }

    /**
     * 更新提醒配置
     */
    suspend fun updateConfig(notic: Notice): List<Notice>? {
        // Every editable field of the notice is sent; if building the JSON fails, an empty body is
        // posted.
        val json = JSONObject()
        val param = try {
            with(json) {
                put("recordId", notic.recordId)
                put("pushType", notic.pushType)
                put("pushTitle", notic.pushTitle)
                put("isOpen", notic.isOpen)
                put("hourValue", notic.hourValue)
                put("content", notic.content)
                put("advanceTime", notic.advanceTime)
                put("minuteValue", notic.minuteValue)
                toString()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())

        // This posts to the save endpoint, which answers with the full configuration list rather
        // than only the saved item.
        val result = mHttp.pushConfigSave(param)
        if (result.isOk) {
            // The returned list replaces the cache, so later getConfig calls see the saved values
            // without another query.
            mNoticeList = result.info
        } else {
            withContext(Dispatchers.Main) { ToastUtils.show(result.msg) }
        }
        return mNoticeList
    }

    /**
     * 更新日历中提醒事件
     */
    fun updateCalendarEvent(activity: Activity?, remind: Remind) {
        // Any non-zero pushType uses the "nuanyue" calendar, and pushType 0 uses "nuanyue_custom".
        // The same name is used for deletion here and for insertion below.
        val typeName:String = if (remind.pushType != 0) {
            "nuanyue"
        } else {
            "nuanyue_custom"
        }

        // The remind's own title is the key for deletion, so each remind replaces only its own
        // earlier events.
        val title = remind.title

        // A null activity skips deletion entirely, and it also makes every insertion below return
        // early.
        if (activity != null) {
            if (CalendarHelper.hasPermission(activity, CalendarHelper.PERMISSIONS)) {
                //删除已存在事件
                if(remind.pushType != 0) {
                    val result = activity.contentResolver
                    val calendarId = CalendarHelper.getCalendarId(
                        activity,
                        "nuanyue"
                    )
                    // A result of -1 means no calendar with that name was found, so deletion is
                    // skipped.
                    if (calendarId != -1) {
                        val whereCondition = CalendarContract.Events.CALENDAR_ID + " = ? AND " +
                                CalendarContract.Events.TITLE + " = ?"
                        // For example, calendar id 7 and title T delete only the rows where
                        // calendar_id = '7' AND title = 'T'. Provider errors are printed and
                        // ignored.
                        val whereParams = arrayOf(calendarId.toString(), title)

                        try {
                            result.delete(
                                CalendarContract.Events.CONTENT_URI,
                                whereCondition,
                                whereParams
                            )
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }else{
                    val calendarId = CalendarHelper.getCalendarId(
                        activity,
                        "nuanyue_custom"
                    )
                    if (calendarId != -1) {
                        // Custom reminds delete only events with their own title, so other custom
                        // reminds in the custom calendar survive.
                        val whereCondition = CalendarContract.Events.CALENDAR_ID + " = ? AND " +
                                CalendarContract.Events.TITLE + " = ?"
                        val whereParams = arrayOf(calendarId.toString(), title)

                        try {
                            activity.contentResolver.delete(
                                CalendarContract.Events.CONTENT_URI,
                                whereCondition,
                                whereParams
                            )
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }
        }

        // A closed remind stops after deletion, which leaves it with no calendar events.
        if (remind.isOpen) {
            CoroutineScope(Dispatchers.IO).launch {
                // Types without a case below keep the current time as their base, so custom
                // reminds are scheduled relative to now.
                var baseTime = System.currentTimeMillis()
                val maxMenstrualCycle = getMaxMenstrualCycle()

                when (remind.pushType) {
                    // Type 103 is based on the start date plus follicular days, so follicular 14
                    // gives day 14 after the start. Calendar.add moves calendar days in the
                    // default time zone.
                    103 -> {
                        if (maxMenstrualCycle != null && maxMenstrualCycle.startDate != null) {
                            val calendar = Calendar.getInstance()
                            calendar.timeInMillis = maxMenstrualCycle.startDate!!
                            calendar.add(Calendar.DATE,maxMenstrualCycle.follicular ?: 0)
                            baseTime = calendar.timeInMillis
                        } else return@launch
                    }
                    // Types 1 and 101 are based on the latest cycle's start date. With no cycle or
                    // start date, the coroutine ends without inserting anything.
                    1, 101 -> {
                        if (maxMenstrualCycle != null && maxMenstrualCycle.startDate != null) {
                            baseTime = maxMenstrualCycle.startDate!!
                        } else return@launch
                    }
                    // Type 102 is based on the last period day, which is the start date plus
                    // menstrual minus one days.
                    102 -> {
                        if (maxMenstrualCycle != null && maxMenstrualCycle.startDate != null) {
                            val calendar = Calendar.getInstance()
                            calendar.timeInMillis = maxMenstrualCycle.startDate!!
                            calendar.add(Calendar.DATE,(maxMenstrualCycle.menstrual ?: LoginCache.getUserMenstrual()) - 1)
                            baseTime = calendar.timeInMillis
                        } else return@launch
                    }
                    // Type 100 is based on the start date plus one cycle length in days, which is
                    // the expected next start.
                    100 -> {
                        if (maxMenstrualCycle != null && maxMenstrualCycle.startDate != null) {
                            val calendar = Calendar.getInstance()
                            calendar.timeInMillis = maxMenstrualCycle.startDate!!
                            calendar.add(Calendar.DATE,maxMenstrualCycle.cycle ?: LoginCache.getUserCycle())
                            baseTime = calendar.timeInMillis
                        } else return@launch
                    }
                }

                var eventTimeList: ArrayList<Long> = arrayListOf()

                // Each label adds one or more day offsets from baseTime in fixed 24-hour steps.
                // Labels that match no case add nothing, and duplicate labels add duplicate times.
                remind.repeatTypeValue?.let {
                    if (it.isNotEmpty()) {
                        it.forEach { repeatTypeStr ->
                            when (repeatTypeStr) {
                                "当天" -> eventTimeList.add(baseTime)
                                "提前一天" -> eventTimeList.add(baseTime - 24 * 60 * 60 * 1000L)
                                "提前两天" -> eventTimeList.add(baseTime - 24 * 60 * 60 * 1000L * 2)
                                "提前三天" -> eventTimeList.add(baseTime - 24 * 60 * 60 * 1000L * 3)
                                "提前四天" -> eventTimeList.add(baseTime - 24 * 60 * 60 * 1000L * 4)
                                "提前五天" -> eventTimeList.add(baseTime - 24 * 60 * 60 * 1000L * 5)
                                "每天" -> {
                                    // "每天" schedules seven consecutive days, from baseTime through
                                    // baseTime plus six days.
                                    for (i in 0 until 7) {
                                        eventTimeList.add(baseTime + i * 24 * 60 * 60 * 1000L)
                                    }
                                }
                                "结束日后一天" -> eventTimeList.add(baseTime + 24 * 60 * 60 * 1000L)
                                "结束日后二天" -> eventTimeList.add(baseTime + 24 * 60 * 60 * 1000L * 2)
                                "结束日后三天" -> eventTimeList.add(baseTime + 24 * 60 * 60 * 1000L * 3)
                                "结束日后四天" -> eventTimeList.add(baseTime + 24 * 60 * 60 * 1000L * 4)
                                "结束日后五天" -> eventTimeList.add(baseTime + 24 * 60 * 60 * 1000L * 5)
                                "经期结束当日" -> eventTimeList.add(baseTime)
                                "经期内每天" -> {
                                    // One entry is added per period day. For example, menstrual 5
                                    // gives baseTime plus 0 to 4 days; null or 0 adds nothing.
                                    maxMenstrualCycle?.let {
                                        if (it.menstrual != null && it.menstrual!! > 0) {
                                            for (i in 0..(it.menstrual!! - 1)) {
                                                eventTimeList.add(baseTime + i * 24 * 60 * 60 * 1000L)
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                var finalEventTimeList: ArrayList<Long> = arrayListOf()

                // Every day offset is combined with every push time. For example, two days and the
                // times "08:00" and "20:00" give four events.
                eventTimeList.forEach { time ->
                    val calendar = Calendar.getInstance()
                    calendar.timeInMillis = time
                    remind.pushTime?.let {
                        if (it.isNotEmpty()) {
                            it.forEach {
                                // Entries that do not split into exactly two parts at ":" are
                                // skipped. The hour and minute replace the time of day on that
                                // date, and seconds and milliseconds are zeroed.
                                val pushTimeArray = it.split(":")
                                if (pushTimeArray.size == 2) {
                                    calendar[Calendar.HOUR_OF_DAY] = pushTimeArray[0].toInt()
                                    calendar[Calendar.MINUTE] = pushTimeArray[1].toInt()
                                    calendar[Calendar.SECOND] = 0
                                    calendar[Calendar.MILLISECOND] = 0
                                    finalEventTimeList.add(calendar.timeInMillis)
                                }
                            }
                        }
                    }
                }
                finalEventTimeList.forEach {
                    // Permission and the calendar lookup are checked again for each event, so a
                    // missing activity, permission or calendar skips every event instead of
                    // failing.
                    if (activity == null || !CalendarHelper.hasPermission(activity, CalendarHelper.PERMISSIONS)) {
                        return@forEach
                    }
                    val calendarId = CalendarHelper.getCalendarId(activity, typeName)
                    if (calendarId < 0) {
                        return@forEach
                    }
                    try {
                        val calendar = Calendar.getInstance()
                        calendar.timeInMillis = it
                        val start = calendar.time.time
                        // Each event lasts exactly one minute, starting at its scheduled time.
                        calendar.timeInMillis = 60000L + start
                        val end = calendar.time.time
                        val event = ContentValues()
                        event.put("title", title)
                        event.put("description", remind.content)
                        event.put("calendar_id", calendarId)
                        event.put("dtstart", start)
                        event.put("dtend", end)
                        event.put("hasAlarm", 1)
                        // The event time zone is fixed to "Asia/Shanghai", whatever the device's
                        // zone is.
                        event.put("eventTimezone", "Asia/Shanghai")
                        // If the insert returns no URI, the reminder row is skipped because there
                        // is no event id to attach it to.
                        val eventUri = activity.contentResolver.insert(
                            Uri.parse("content://com.android.calendar/events"),
                            event
                        ) ?: return@forEach
                        // 为事件添加准时提醒
                        val reminder = ContentValues()
                        reminder.put("event_id", ContentUris.parseId(eventUri))
                        // A value of 0 minutes fires the alert at the event's start, and method 1
                        // is the provider's alert method.
                        reminder.put("minutes", 0)
                        reminder.put("method", 1)
                        activity.contentResolver.insert(
                            Uri.parse("content://com.android.calendar/reminders"),
                            reminder
                        )
                    } catch (e: Exception) {
                        // 插入失败时跳过该事件
                    }
                }
            }
        }
    }

    /**
     * 记录症状的提醒
     */
    fun updateCalendarSymptomsEvent(activity: FragmentActivity) {
        // The config is read on IO, and the calendar work then switches to the main thread inside
        // the activity's lifecycle scope.
        activity.lifecycleScope.launch(Dispatchers.IO){
            getConfig(4).let {
                withContext(Dispatchers.Main) {
                    // Only an existing and open type-4 config removes the events titled with the
                    // daily-record default title. Nothing is added here.
                    if(it!=null&&it.isOpen){
                        delCalendarEvent(activity, 4)
                    }
                }
            }
        }
    }
}
