/*
 * Works out which phase of a cycle a timestamp falls in and adds small helpers for day ranges and
 * dates. All day arithmetic goes through Utils and counts from the start of the cycle's first day.
 */
package com.raldador.aifemhealth.utils

import com.raldador.aifemhealth.bean.db.MenstrualCycle
import com.raldador.aifemhealth.user.LoginCache
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The phases of a cycle, counted in days from its start: menstrual [0, menstrual), follicular
 * [menstrual, follicular), the ovulation day (day follicular), luteal (follicular, cycle).
 * NULL is a day outside any cycle.
 */
enum class CheckCycle { NULL, MENSTRUAL, FOLLICULAR, OVUALATION, LUTEAL }

/**
 * True when the day of timestamp falls in the given phase of cycle. Missing lengths fall back to
 * the user's cycle and period, and a missing follicular length to cycle minus the luteal length
 * (14 days when the cycle is longer than 28 days, half the cycle otherwise).
 */
fun checkTimestampIsCycle(timestamp: Long, type: CheckCycle, cycle: MenstrualCycle): Boolean {
    // A cycle without a start date is in no phase. Taking the start of the day means that any time
    // on the first day is not earlier than the start.
    val startDay = Utils.getStartAndEndOfDayTimestamps(cycle.startDate ?: return false).first
    if (timestamp < startDay) return false
    val day = Utils.getDayDiff(timestamp, startDay)
    val length = cycle.cycle ?: LoginCache.getUserCycle()
    val menstrual = cycle.menstrual ?: LoginCache.getUserMenstrual()
    // For example, with no follicular or luteal value a 30-day cycle gives 30 - 14 = 16, a 28-day
    // cycle 28 - 14 = 14, and a 25-day cycle 25 - 12 = 13 (integer half).
    val follicular = cycle.follicular ?: (length - (cycle.luteal ?: if (length > 28) 14 else length / 2))
    // Days at or past the cycle length are in no phase. For example, with length 28, period 5 and
    // follicular 14, day 3 is menstrual, day 10 follicular, day 14 ovulation and day 20 luteal.
    return day < length && when (type) {
        CheckCycle.MENSTRUAL -> day < menstrual
        CheckCycle.FOLLICULAR -> day in menstrual until follicular
        CheckCycle.OVUALATION -> day == follicular
        CheckCycle.LUTEAL -> day > follicular
        CheckCycle.NULL -> false
    }
}

/** True when timestamp lies between the start of startDay's day and the end of endDay's day. */
fun isBetweenDays(startDay: Long, endDay: Long, timestamp: Long): Boolean =
    timestamp >= Utils.getStartAndEndOfDayTimestamps(startDay).first &&
            timestamp <= Utils.getStartAndEndOfDayTimestamps(endDay).second

/**
 * The end (exclusive) of a phase of days length that begins at startDate: startDate moved by days
 * calendar days, e.g. a 5-day period from the 1st ends at the start of the 6th.
 */
fun DateUtil.calculateMenstruationEndDate(startDate: Long, days: Int): Long = Utils.getSumMillis(startDate, days)

/** Month and day without padding, e.g. 1月5日. */
fun timestampToMonthDay(timestamp: Long): String = SimpleDateFormat("M月d日", Locale.CHINA).format(Date(timestamp))
