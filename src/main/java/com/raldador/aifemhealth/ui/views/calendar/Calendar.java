/*
 * A plain day value: fromCalendar copies the year, month and day out of a java.util.Calendar, and
 * getTimeInMillis converts back. Comparison, equality and the hash all use the packed number
 * year*10000 + month*100 + day, so the flags never affect equality. A Calendar can therefore be
 * found in a list by its date alone.
 */
package com.raldador.aifemhealth.ui.views.calendar;

import java.io.Serializable;

/**
 * One day of the calendar views: year, month (1-12) and day, with the flags the month and week
 * views draw from. Two days are equal when year, month and day match.
 */
public class Calendar implements Serializable, Comparable<Calendar> {
    private int year;
    private int month;
    private int day;
    private boolean currentMonth;
    private boolean currentDay;
    /** The user recorded symptoms on this day. */
    private boolean record;
    /** The user recorded sexual activity on this day. */
    private boolean sex;

    /** The day of the given time; currentDay is set when it is today. */
    public static Calendar fromCalendar(java.util.Calendar source) {
        Calendar calendar = dayOf(source);
        // Builds a second day value for the present moment and compares by date, so any time on
        // today's date counts as today.
        calendar.currentDay = calendar.equals(dayOf(java.util.Calendar.getInstance()));
        return calendar;
    }

    private static Calendar dayOf(java.util.Calendar source) {
        Calendar calendar = new Calendar();
        calendar.year = source.get(java.util.Calendar.YEAR);
        // java.util.Calendar counts months from 0, which is why 1 is added here and subtracted in
        // getTimeInMillis.
        calendar.month = source.get(java.util.Calendar.MONTH) + 1;
        calendar.day = source.get(java.util.Calendar.DAY_OF_MONTH);
        return calendar;
    }

    public int getYear() { return year; }
    public void setYear(int year) { this.year = year; }
    public int getMonth() { return month; }
    public void setMonth(int month) { this.month = month; }
    public int getDay() { return day; }
    public void setDay(int day) { this.day = day; }
    public boolean isCurrentMonth() { return currentMonth; }
    public void setCurrentMonth(boolean currentMonth) { this.currentMonth = currentMonth; }
    public boolean isCurrentDay() { return currentDay; }
    public void setCurrentDay(boolean currentDay) { this.currentDay = currentDay; }
    public boolean isRecord() { return record; }
    public void setRecord(boolean record) { this.record = record; }
    public boolean isSex() { return sex; }
    public void setSex(boolean sex) { this.sex = sex; }

    /** A day carries a mark when something was recorded on it. */
    public boolean hasScheme() {
        return record || sex;
    }

    /** False for the empty Calendar() that stands for "no day picked". */
    public boolean isAvailable() {
        return year > 0 && month > 0 && day > 0;
    }

    /** Start of this day in the default time zone. */
    public long getTimeInMillis() {
        java.util.Calendar calendar = java.util.Calendar.getInstance();
        // clear resets every field, so the time of day is zero, giving midnight rather than the
        // current time.
        calendar.clear();
        calendar.set(year, month - 1, day);
        return calendar.getTimeInMillis();
    }

    @Override
    public int compareTo(Calendar other) {
        // Month 3 and day 5 of a year Y pack to Y*10000 + 305; months and days keep to their own
        // digits while they stay below 100, so the packed order is date order.
        return Integer.compare(year * 10000 + month * 100 + day, other.year * 10000 + other.month * 100 + other.day);
    }

    @Override
    public boolean equals(Object o) {
        // Equal means the same packed date; the record, sex and other flags are ignored, and any
        // object that is not a Calendar is unequal.
        return o instanceof Calendar && compareTo((Calendar) o) == 0;
    }

    @Override
    public int hashCode() {
        return year * 10000 + month * 100 + day;
    }
}
