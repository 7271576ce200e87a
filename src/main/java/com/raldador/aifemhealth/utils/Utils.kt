/*
 * Groups stateless helpers used across the app. Dates are handled with Calendar and
 * SimpleDateFormat in the device's default time zone. calendarOf gives a Calendar at a timestamp,
 * and getStartAndEndOfDayTimestamps turns a moment into its day's bounds; day differences and the
 * per-day record queries build on those bounds. The getDateFromTimeMillis family all go through
 * one private format function, and parseSysTime reads back the sysTime text written by
 * getDateFromTimeMillis4. The remaining helpers load images with Glide, convert sizes, and flatten
 * or order the item groups of menstrual records.
 */
package com.raldador.aifemhealth.utils

import android.content.Context
import android.content.res.Resources
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.util.Log
import android.util.TypedValue
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.raldador.aifemhealth.bean.db.MenstrualConfigGroup
import com.raldador.aifemhealth.bean.db.MenstrualConfigItem
import com.raldador.aifemhealth.bean.db.MenstrualRecord
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Collections
import java.util.Date
import java.util.Locale
import java.util.UUID
import kotlin.math.abs

/**
 * Shared helpers: image loading, sizes, dates (all in the device time zone) and record lists.
 */
object Utils {
    /**
     * One day in milliseconds. getDayDiff uses it to turn the gap between two midnights into a
     * count of days.
     */
    private const val DAY_MILLIS = 24 * 60 * 60 * 1000L
    /**
     * Indexed by Calendar.DAY_OF_WEEK - 1, so Sunday must stay first.
     */
    private val WEEK_DAYS = arrayOf("周日", "周一", "周二", "周三", "周四", "周五", "周六")

    /**
     * Loads url into imageView. A relative path is joined to the image host (the local server in
     * debug builds), an http(s) url is used as it is, and with isLocalImg the url is a file path.
     * placeholder (when not 0) shows while loading, on failure and for an empty url; a failed
     * load is logged under tag.
     */
    fun glideLoadImage(
        context: Context?, url: String?, imageView: ImageView?, placeholder: Int = 0,
        tag: String? = null, circle: Boolean = false, isSquare: Boolean = false,
        isLocalImg: Boolean = false
    ) {
        // With no context or no view there is nothing to load into, so the call does nothing.
        if (context == null || imageView == null) return
        val model: Any? = when {
            // An empty url gives Glide a null model, which shows the fallback drawable when a
            // placeholder is set.
            url.isNullOrEmpty() -> null
            isLocalImg -> File(url)
            // Checked before the host join, so anything starting with "http", https included, is
            // loaded as given.
            url.startsWith("http") -> url
            else -> (if (DebugHelper.isDebug()) "http://192.168.3.185:8001/" else "https://cdn.example/") +
                    url.removePrefix("/")
        }
        var request = Glide.with(context).load(model)
        // One drawable serves for loading, for error and for a null model.
        if (placeholder != 0) request = request.placeholder(placeholder).error(placeholder).fallback(placeholder)
        // circle wins over isSquare. With neither, Glide picks a transformation from the
        // ImageView's scale type.
        if (circle) request = request.circleCrop() else if (isSquare) request = request.centerCrop()
        request.listener(object : RequestListener<Drawable> {
            override fun onLoadFailed(e: GlideException?, m: Any?, t: Target<Drawable>?, first: Boolean): Boolean {
                Log.w(tag ?: "glideLoadImage", "image load failed: $m", e)
                // Returning false lets Glide go on to set the error drawable on the view.
                return false
            }

            // Returning false here likewise leaves it to Glide to put the loaded image into the
            // view.
            override fun onResourceReady(
                r: Drawable?, m: Any?, t: Target<Drawable>?, s: DataSource?, first: Boolean
            ) = false
        }).into(imageView)
    }

    /** dp to whole pixels, rounded. */
    fun dp2px(dp: Float): Int = (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

    /**
     * Scales by the user's font size setting as well as density, unlike dp2px, and returns the
     * value unrounded.
     */
    fun spToPx(sp: Float, context: Context): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, context.resources.displayMetrics)

    /** Gives `to` every setting of `from` (typeface, size, colour, alignment and flags). */
    fun copyPaintProperties(from: Paint, to: Paint) = to.set(from)

    /**
     * A random version-4 UUID in its 36-character text form.
     */
    fun createUUID(): String = UUID.randomUUID().toString()

    /**
     * A new SimpleDateFormat is made on every call, so no instance is shared across threads.
     * Locale.CHINA fixes the digits and literal text whatever the device language is.
     */
    private fun format(pattern: String, time: Long?): String =
        if (time == null) "" else SimpleDateFormat(pattern, Locale.CHINA).format(Date(time))

    /** yyyy.MM.dd, e.g. 2025.01.05; null gives "". */
    fun getDateFromTimeMillis1(time: Long?) = format("yyyy.MM.dd", time)

    /** yyyy-MM-dd, also used as a per-day key. */
    fun getDateFromTimeMillis2(time: Long?) = format("yyyy-MM-dd", time)

    /** yyyy-MM-dd HH:mm:ss, the stored sysTime of saved articles. */
    fun getDateFromTimeMillis4(time: Long?) = format("yyyy-MM-dd HH:mm:ss", time)

    /** MM月dd日, e.g. 01月05日. */
    fun getDateFromTimeMillis5(time: Long?) = format("MM月dd日", time)

    /** A getDateFromTimeMillis4 text ("yyyy-MM-dd HH:mm:ss") as MM月dd日; unreadable text gives "". */
    fun getDateFromTimeMillis5(sysTime: String?) = getDateFromTimeMillis5(parseSysTime(sysTime))

    /** MM-dd HH:mm, the time of a message. */
    fun getDateFromTimeMillis6(time: Long?) = format("MM-dd HH:mm", time)

    /** HH:mm, the time stamp of an item within a day. */
    fun getDateFromTimeMillis7(time: Long?) = format("HH:mm", time)

    /** yyyy年MM月dd日. */
    fun getDateFromTimeMillis12(time: Long?) = format("yyyy年MM月dd日", time)

    /** MM/dd, the chart axis label of a day. */
    fun getDateFromTimeMillis13(time: Long?) = format("MM/dd", time)

    /** A getDateFromTimeMillis4 text shown as yyyy.MM.dd; text that does not parse is shown as it is. */
    fun changeDateFormat(sysTime: String?): String =
        parseSysTime(sysTime)?.let { getDateFromTimeMillis1(it) } ?: sysTime ?: ""

    /**
     * A null text becomes "", which fails to parse. Any parse failure gives null, so callers fall
     * back to their own default.
     */
    private fun parseSysTime(sysTime: String?): Long? = try {
        SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(sysTime ?: "")?.time
    } catch (e: Exception) {
        null
    }

    /** "周日" to "周六" for the day of time. */
    fun getWeekOfDate(time: Long): String = WEEK_DAYS[calendarOf(time).get(Calendar.DAY_OF_WEEK) - 1]

    /**
     * A Calendar in the default time zone and locale, set to time. The day arithmetic in this
     * object is built on it.
     */
    private fun calendarOf(time: Long): Calendar = Calendar.getInstance().apply { timeInMillis = time }

    /** time moved by days calendar days, keeping its time of day. */
    fun getSumMillis(time: Long, days: Int): Long =
        calendarOf(time).apply { add(Calendar.DATE, days) }.timeInMillis

    /** The number of calendar days between the two days, whichever comes first. */
    fun getDayDiff(time1: Long, time2: Long): Int {
        // Comparing the two midnights ignores the time of day, so 10 Jan 23:00 and 8 Jan 01:00 are
        // 2 days apart.
        val diff = getStartAndEndOfDayTimestamps(time1).first - getStartAndEndOfDayTimestamps(time2).first
        // Rounding absorbs a 23 or 25 hour day at a daylight-saving change.
        return Math.round(abs(diff).toDouble() / DAY_MILLIS).toInt()
    }

    /** The first and the last millisecond of the day of time. */
    fun getStartAndEndOfDayTimestamps(time: Long): Pair<Long, Long> {
        val calendar = calendarOf(time)
        DateUtil.clearTime(calendar)
        val start = calendar.timeInMillis
        // Adding one calendar day, not 24 hours, keeps the end correct on a 23 or 25 hour day. One
        // millisecond before the next midnight is this day's last, 23:59:59.999.
        calendar.add(Calendar.DATE, 1)
        return Pair(start, calendar.timeInMillis - 1)
    }

    /** Midnight of the day shown by a calendar-view day. */
    fun getStartTimestampsFromCalendar(calendar: com.raldador.aifemhealth.ui.views.calendar.Calendar): Long =
        Calendar.getInstance().apply {
            // clear() zeroes every field, including the time of day and milliseconds, before the
            // date is set. month - 1 turns the view's month into Calendar's 0-based month, so 6
            // becomes 5 for June.
            clear()
            set(calendar.year, calendar.month - 1, calendar.day)
        }.timeInMillis

    fun isSameDay(time1: Long, time2: Long): Boolean = DateUtil.isWithinDay(time1, time2)

    fun isToday(time: Long): Boolean = DateUtil.isToday(calendarOf(time))

    /** True when time lies after now; callers pass a day's start to compare whole days. */
    fun isFuture(time: Long, now: Long): Boolean = time > now

    /** Day of week (Calendar.SUNDAY = 1 to SATURDAY = 7) of the first day of a 0-based month. */
    fun getWeekOfMonthBegin(year: Int, month: Int): Int =
        Calendar.getInstance().apply { clear(); set(year, month, 1) }.get(Calendar.DAY_OF_WEEK)

    /** Number of days in a 0-based month. */
    fun getThisMonthMaxDay(year: Int, month: Int): Int =
        Calendar.getInstance().apply { clear(); set(year, month, 1) }.getActualMaximum(Calendar.DAY_OF_MONTH)

    /** A "yyyy-MM-dd" birthday as a calendar; an unreadable one gives now. */
    fun getCalendarFromBirthDay(birthDay: String?): Calendar = Calendar.getInstance().apply {
        try {
            // On success the time is replaced by the birthday's midnight. A null parse result or
            // an exception leaves the calendar at the time it was created.
            SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).parse(birthDay ?: "")?.let { time = it }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /** Age in whole years on the day of recordTime for a "yyyy-MM-dd" birthday. */
    fun getAgeFromBirthDayToRecordTime(birthDay: String, recordTime: Long = System.currentTimeMillis()): Int {
        val birth = getCalendarFromBirthDay(birthDay)
        val now = calendarOf(recordTime)
        val age = now.get(Calendar.YEAR) - birth.get(Calendar.YEAR)
        // The age drops by one until the birthday's month and day are reached. A birthday of
        // 2000-06-15 gives 24 on 2025-06-14 and 25 on 2025-06-15.
        val beforeBirthday = now.get(Calendar.MONTH) < birth.get(Calendar.MONTH) ||
                (now.get(Calendar.MONTH) == birth.get(Calendar.MONTH) &&
                        now.get(Calendar.DAY_OF_MONTH) < birth.get(Calendar.DAY_OF_MONTH))
        return if (beforeBirthday) age - 1 else age
    }

    /** Every item of every group, in group order. */
    fun getAllItems(groups: ArrayList<MenstrualConfigGroup>): ArrayList<MenstrualConfigItem> =
        groups.flatMapTo(ArrayList()) { it.items ?: emptyList() }

    /** Every item of the groups with the given title (a sex record keeps its events under "措施"). */
    fun getAllSexualItems(groups: ArrayList<MenstrualConfigGroup>, title: String): ArrayList<MenstrualConfigItem> =
        getAllItems(ArrayList(groups.filter { it.title == title }))

    /** Sorts items in place by their "HH:mm" recordTime, earliest first, and returns the same list. */
    fun sortItemsByTime(items: ArrayList<MenstrualConfigItem>): ArrayList<MenstrualConfigItem> {
        // Collections.sort is stable, so items with equal times keep the order they had.
        Collections.sort(items, CycleComparator(5))
        return items
    }

    /** Sorts sex events in place by their "HH:mm" time (kept in subText), earliest first. */
    fun sortSexualItemsByTime(items: ArrayList<MenstrualConfigItem>): ArrayList<MenstrualConfigItem> {
        Collections.sort(items, CycleComparator(6))
        return items
    }

    /**
     * Plain string order matches time order for zero-padded "HH:mm" text, so "08:30" comes before
     * "21:05". A null time counts as "" and sorts first.
     */
    @JvmStatic
    fun compareItemsByRecordTime(item1: MenstrualConfigItem, item2: MenstrualConfigItem): Int =
        (item1.recordTime ?: "").compareTo(item2.recordTime ?: "")

    /**
     * Same rule as compareItemsByRecordTime, but on subText, where sex events keep their time.
     */
    @JvmStatic
    fun compareSexualItemsByTime(item1: MenstrualConfigItem, item2: MenstrualConfigItem): Int =
        (item1.subText ?: "").compareTo(item2.subText ?: "")

    /**
     * Swapping the arguments reverses the order, giving latest first.
     */
    @JvmStatic
    fun compareSexualItemsByTimeDesc(item1: MenstrualConfigItem, item2: MenstrualConfigItem): Int =
        compareSexualItemsByTime(item2, item1)

    /** The sex groups of all records, in record order. */
    fun getCombinedSexuallyList(records: List<MenstrualRecord>): ArrayList<MenstrualConfigGroup> =
        records.flatMapTo(ArrayList()) { it.sexuallyList ?: emptyList() }

    /** The weight groups of all records, in record order. */
    fun getCombinedWeightList(records: List<MenstrualRecord>): ArrayList<MenstrualConfigGroup> =
        records.flatMapTo(ArrayList()) { it.weight ?: emptyList() }

    /** The body-temperature groups of all records, in record order. */
    fun getCombinedBodyList(records: List<MenstrualRecord>): ArrayList<MenstrualConfigGroup?> =
        records.flatMapTo(ArrayList()) { it.bodyTemperature ?: emptyList() }
}
