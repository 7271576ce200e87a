/*
 * Compares timestamps by calendar day in the device's default time zone. daysBetween and
 * isWithinDay both reset a Calendar to midnight with clearTime before comparing, so the time of
 * day never affects the result. daysBetween also uses isToday to take one day off when either end
 * falls on the current date.
 */
package com.raldador.aifemhealth.utils;

import java.util.Calendar;

/**
 * 日期工具类
 */
public final class DateUtil {
    /**
     * 计算两个时间相差的天数，其中一个时间为今天时减去1天
     * @param startTime 起始时间
     * @param endTime 结束时间
     * @return 相差的天数
     */
    public static long daysBetween(long startTime,long endTime){
        // 创建日历对象
        Calendar calendar = Calendar.getInstance();
        // 将起始时间设置为日历的时间
        calendar.setTimeInMillis(startTime);
        // 将日历的时间设置为当天的0点0分0秒
        clearTime(calendar);
        // 创建另一个日历对象
        Calendar endCalendar = Calendar.getInstance();
        // 将另一个日历的时间设置为另一个时间的毫秒数
        endCalendar.setTimeInMillis(endTime);
        // 将另一个日历的时间设置为当天的0点0分0秒
        clearTime(endCalendar);
        // 获得两个时间的毫秒时间差异
        long diff = endCalendar.getTimeInMillis() -  calendar.getTimeInMillis();
        // 计算时间差异的天数
        long day = Math.round(diff / (double) (60 * 60 * 24 * 1000));
        // 如果天数为0，直接返回0
        if (day == 0){
            // The rounding above absorbs days of 23 or 25 hours around daylight-saving changes. A
            // same-day pair returns here, so the today adjustment below cannot yield -1.
            return 0;
        }
        // 取绝对值
        day = Math.abs(day);
        // 其中一个时间为今天时减去1天
        if (isToday(calendar) || isToday(endCalendar)) {
            // Example: day 1 at 23:00 and day 3 at 01:00 both clear to midnight, giving 2; if day
            // 3 is today the result is 1. Because of the absolute value, swapping the arguments
            // gives the same answer.
            day -= 1;
        }
        // 返回计算得到的天数
        return day;
    }

    /**
     * 将传入的 Calendar 对象的时间设置为当天的 00:00:00.000
     *
     * @param calendar 待处理的 Calendar 对象
     */
    public static void clearTime(Calendar calendar) {
        // 将小时设置为 00
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        // 将分钟设置为 00
        calendar.set(Calendar.MINUTE, 0);
        // 将秒设置为 00
        calendar.set(Calendar.SECOND, 0);
        // 将毫秒设置为 000
        calendar.set(Calendar.MILLISECOND, 0);
    }
    /**
     * True when the calendar's year, month and day fields match the current moment, read in the
     * default time zone; the time of day is ignored.
     */
    public static boolean isToday(Calendar calendar){
        // 获取当前日期
        Calendar nowCalendar = Calendar.getInstance();
        return calendar.get(Calendar.YEAR) == nowCalendar.get(Calendar.YEAR)
                && calendar.get(Calendar.MONTH) == nowCalendar.get(Calendar.MONTH)
                && calendar.get(Calendar.DAY_OF_MONTH) == nowCalendar.get(Calendar.DAY_OF_MONTH);
    }

    /**
     * 指定一个时间戳，判断另一个时间戳是否在指定时间戳的一天之内
     * @param fastTime 时间戳
     * @param needCompareTime 需要比较的时间戳
     * @return 在当天范围内返回 true
     */
    public static boolean isWithinDay(long fastTime,long needCompareTime){
        Calendar targetTime = Calendar.getInstance();
        targetTime.setTimeInMillis(fastTime);
        // 将日历的时间设置为当天的0点0分0秒
        clearTime(targetTime);
        // Cloned so that adding to the end bound leaves the start bound at midnight.
        Calendar tomorrow = (Calendar) targetTime.clone();
        // 明天
        tomorrow.add(Calendar.DATE, 1);
        // The end bound is the last millisecond of that day, so the check is inclusive at both
        // ends. For a fastTime at 15:00, 23:59:59.999 on the same day passes, and the next
        // midnight fails.
        tomorrow.add(Calendar.MILLISECOND, -1);
        // 在范围内，返回true
        return needCompareTime >= targetTime.getTimeInMillis() && needCompareTime <= tomorrow.getTimeInMillis();
    }
}
