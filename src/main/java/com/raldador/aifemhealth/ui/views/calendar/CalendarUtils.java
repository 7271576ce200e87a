/*
 * Static day arithmetic and month-grid layout. Every computation goes through start, which clears
 * a java.util.Calendar and then sets the date, so time-of-day fields never leak in. Results come
 * back as app Calendar objects through Calendar.fromCalendar. buildMonthDays sizes a grid with
 * getWeekOffset, getDaysInMonth and getTrailingDays, then fills it with buildDays.
 */
package com.raldador.aifemhealth.ui.views.calendar;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Date arithmetic of the calendar views. Months are 1-12; weekStart is 1 for Sunday, 2 for
 * Monday ... 7 for Saturday, as in java.util.Calendar.
 */
public final class CalendarUtils {
    private CalendarUtils() {
    }

    /** The field of date given by the pattern as a number, e.g. ("MM", 2024-03-05) gives 3. */
    public static int getDateField(String pattern, Date date) {
        // A new formatter is built on each call. The formatted field must be all digits, or
        // parseInt throws NumberFormatException.
        return Integer.parseInt(new SimpleDateFormat(pattern, Locale.getDefault()).format(date));
    }

    public static int getDaysInMonth(int year, int month) {
        java.util.Calendar calendar = start(year, month, 1);
        return calendar.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
    }

    /** Cells before the given day in its week row, i.e. its column in the month grid. */
    public static int getWeekOffset(int year, int month, int day, int weekStart) {
        // Example: weekStart 2 and a Sunday (DAY_OF_WEEK 1) give (1 - 2 + 7) % 7 = 6, the last
        // column. The +7 keeps the value non-negative before the modulo.
        return (start(year, month, day).get(java.util.Calendar.DAY_OF_WEEK) - weekStart + 7) % 7;
    }

    /**
     * Cells of the next month after the last day: up to the end of its week row, or up to six
     * full rows when attributes ask for a fixed grid.
     */
    public static int getTrailingDays(int year, int month, int daysInMonth, int weekStart, CalendarAttributes attributes) {
        int used = getWeekOffset(year, month, 1, weekStart) + daysInMonth;
        if (attributes != null && attributes.monthViewShowMode != CalendarAttributes.MODE_FIT_MONTH) {
            // The fixed grid has 6 rows of 7, which is 42 cells. For example, offset 3 plus 31
            // days uses 34 cells and leaves 8 trailing ones.
            return 42 - used;
        }
        // Only the last row is filled. The outer % 7 turns a complete row into 0: 28 used cells
        // give 0 and 30 give 5.
        return (7 - used % 7) % 7;
    }

    public static Calendar getPreCalendar(Calendar calendar) {
        return addDays(calendar, -1);
    }

    public static Calendar getNextCalendar(Calendar calendar) {
        return addDays(calendar, 1);
    }

    public static Calendar addDays(Calendar calendar, int days) {
        java.util.Calendar c = start(calendar.getYear(), calendar.getMonth(), calendar.getDay());
        c.add(java.util.Calendar.DAY_OF_MONTH, days);
        return Calendar.fromCalendar(c);
    }

    /** Whole days from one day to another (negative when to is earlier). */
    public static int daysBetween(Calendar from, Calendar to) {
        // Rounding rather than truncating maps a gap that is an hour off a whole day, as across a
        // daylight-saving change, to the nearest day.
        return (int) Math.round((to.getTimeInMillis() - from.getTimeInMillis()) / 86400000d);
    }

    /**
     * The grid of a month: the end of the previous month up to the week start, the month's days
     * (flagged currentMonth) and the trailing days of the next month.
     */
    public static List<Calendar> buildMonthDays(int year, int month, CalendarAttributes attributes) {
        int offset = getWeekOffset(year, month, 1, attributes.weekStart);
        int days = getDaysInMonth(year, month);
        int count = offset + days + getTrailingDays(year, month, days, attributes.weekStart, attributes);
        // The grid starts offset days before the 1st, so its first cell is the day in the
        // weekStart column.
        List<Calendar> items = buildDays(addDays(newCalendar(year, month, 1), -offset), count);
        for (Calendar item : items) {
            // The grid spans at most 42 days, so a matching month number appears only on the shown
            // month and never on a leading or trailing cell.
            item.setCurrentMonth(item.getMonth() == month);
        }
        return items;
    }

    /** count consecutive days from first. */
    public static List<Calendar> buildDays(Calendar first, int count) {
        List<Calendar> items = new ArrayList<>(count);
        java.util.Calendar c = start(first.getYear(), first.getMonth(), first.getDay());
        for (int i = 0; i < count; i++) {
            items.add(Calendar.fromCalendar(c));
            c.add(java.util.Calendar.DAY_OF_MONTH, 1);
        }
        return items;
    }

    public static Calendar newCalendar(int year, int month, int day) {
        return Calendar.fromCalendar(start(year, month, day));
    }

    private static java.util.Calendar start(int year, int month, int day) {
        java.util.Calendar calendar = java.util.Calendar.getInstance();
        calendar.clear();
        // month - 1 converts to the zero-based month of java.util.Calendar. That class is lenient
        // by default, so day 0 or 32 rolls into the neighbouring month.
        calendar.set(year, month - 1, day);
        return calendar;
    }
}
