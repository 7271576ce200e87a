/*
 * One instance is built from the view's AttributeSet and given to every month and week view
 * through setup, so settings, range and selection are shared rather than copied. Taps from the
 * views arrive in onClick. It updates the selection fields, runs onSelectionChanged so the owner
 * can redraw, and then notifies the listener for the current mode. The position helpers map page
 * indexes to the months and weeks between minDate and maxDate, and createView builds the views
 * from class names.
 */
package com.raldador.aifemhealth.ui.views.calendar;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;

import com.raldador.aifemhealth.R;

import java.util.ArrayList;
import java.util.List;

/**
 * What a CalendarView and its month and week views share: the settings read from the
 * CalendarView attributes, the selectable range, the selection and the listeners. The selection
 * rules of the three select modes live in onClick.
 */
public final class CalendarAttributes {
    public static final int SELECT_MODE_SINGLE = 0;
    public static final int SELECT_MODE_RANGE = 1;
    public static final int SELECT_MODE_MULTI = 2;
    /** month_view_show_mode: six rows with the neighbouring months' days drawn. */
    public static final int MODE_ALL_MONTH = 0;
    /** Six rows, the neighbouring months' cells left empty. */
    public static final int MODE_ONLY_CURRENT_MONTH = 1;
    /** Only the rows the month needs, the neighbouring months' cells left empty. */
    public static final int MODE_FIT_MONTH = 2;

    /**
     * One of the SELECT_MODE constants; isSelected and onClick treat any other value as single
     * selection.
     */
    public int selectMode;
    public int weekStart;
    public int monthViewShowMode;
    /**
     * For these three limits, zero or less (the default is -1) means no limit; they are applied
     * only when greater than 0.
     */
    public int minSelectRange;
    public int maxSelectRange;
    public int maxMultiSelectSize;
    /** calendar_show_mode of CalendarLayout: 1 shows the week pager instead of the month pager. */
    public boolean weekMode;
    public int itemHeight;
    public int padding;
    public int weekBarHeight;
    public float dayTextSize;
    public float weekTextSize;
    public int curMonthTextColor;
    public int otherMonthTextColor;
    public int curDayTextColor;
    public int schemeTextColor;
    public int selectedTextColor;
    public int selectedFutureTextColor;
    public int schemeThemeColor;
    public int selectedThemeColor;
    public int selectedFutureThemeColor;
    public int weekTextColor;
    public String monthViewClass;
    public String weekViewClass;
    public int monthItemLayoutId;

    public Calendar minDate;
    public Calendar maxDate;
    /**
     * Fixed when the attributes are created, so a screen kept open past midnight still marks the
     * earlier day as today.
     */
    public final Calendar today = Calendar.fromCalendar(java.util.Calendar.getInstance());
    /** The selected day, or in range mode the range start; an empty Calendar() until one is picked. */
    public Calendar selectedCalendar = new Calendar();
    /** Range end; null while only the start is picked. */
    public Calendar selectEndCalendar;
    /**
     * Kept in the order the days were added; contains and remove use Calendar.equals, so this
     * class never adds the same date twice.
     */
    public final ArrayList<Calendar> multiSelectCalendars = new ArrayList<>();

    public CalendarSelectListener selectListener;
    public CalendarRangeSelectListener rangeSelectListener;
    public CalendarMultiSelectListener multiSelectListener;
    public CalendarMonthChangeListener monthChangeListener;
    public CalendarInterceptListener interceptListener;
    /** Run after the selection changed, to redraw the views. */
    public Runnable onSelectionChanged;

    /**
     * Reads three styleables from the same AttributeSet: CalendarView for most settings,
     * CalendarLayout for the show mode and VerticalCalendarView for the month item layout.
     */
    public CalendarAttributes(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CalendarView);
        selectMode = a.getInt(R.styleable.CalendarView_select_mode, SELECT_MODE_SINGLE);
        weekStart = a.getInt(R.styleable.CalendarView_week_start_with, java.util.Calendar.SUNDAY);
        monthViewShowMode = a.getInt(R.styleable.CalendarView_month_view_show_mode, MODE_ALL_MONTH);
        minSelectRange = a.getInt(R.styleable.CalendarView_min_select_range, -1);
        maxSelectRange = a.getInt(R.styleable.CalendarView_max_select_range, -1);
        maxMultiSelectSize = a.getInt(R.styleable.CalendarView_max_multi_select_size, -1);
        itemHeight = a.getDimensionPixelSize(R.styleable.CalendarView_calendar_height, dp(context, 56));
        padding = a.getDimensionPixelSize(R.styleable.CalendarView_calendar_padding, 0);
        weekBarHeight = a.getDimensionPixelSize(R.styleable.CalendarView_week_bar_height, dp(context, 40));
        dayTextSize = a.getDimension(R.styleable.CalendarView_day_text_size, sp(context, 16));
        weekTextSize = a.getDimension(R.styleable.CalendarView_week_text_size, sp(context, 12));
        curMonthTextColor = a.getColor(R.styleable.CalendarView_current_month_text_color, 0xFF333333);
        otherMonthTextColor = a.getColor(R.styleable.CalendarView_other_month_text_color, 0xFFCCCCCC);
        curDayTextColor = a.getColor(R.styleable.CalendarView_current_day_text_color, 0xFFFF6089);
        schemeTextColor = a.getColor(R.styleable.CalendarView_scheme_text_color, 0xFF333333);
        selectedTextColor = a.getColor(R.styleable.CalendarView_selected_text_color, 0xFF333333);
        selectedFutureTextColor = a.getColor(R.styleable.CalendarView_selected_future_text_color, 0xFFFF8488);
        schemeThemeColor = a.getColor(R.styleable.CalendarView_scheme_theme_color, 0xFFFF6089);
        selectedThemeColor = a.getColor(R.styleable.CalendarView_selected_theme_color, 0xFFFFD0E1);
        selectedFutureThemeColor = a.getColor(R.styleable.CalendarView_selected_theme_future_color, 0xFFFFF5F5);
        weekTextColor = a.getColor(R.styleable.CalendarView_week_text_color, 0xFF999999);
        // A missing or empty class name falls back to the custom range month and week views.
        monthViewClass = orDefault(a.getString(R.styleable.CalendarView_month_view), CustomRangeMonthView.class);
        weekViewClass = orDefault(a.getString(R.styleable.CalendarView_week_view), CustomRangeWeekView.class);
        // Missing min attributes fall back to the first day of the default min year, and missing
        // max attributes to day 31 of month 12 of the default max year; setRange clamps both days.
        setRange(a.getInt(R.styleable.CalendarView_min_year, 2020), a.getInt(R.styleable.CalendarView_min_year_month, 1),
                a.getInt(R.styleable.CalendarView_min_year_day, 1), a.getInt(R.styleable.CalendarView_max_year, 2125),
                a.getInt(R.styleable.CalendarView_max_year_month, 12), a.getInt(R.styleable.CalendarView_max_year_day, 31));
        a.recycle();
        a = context.obtainStyledAttributes(attrs, R.styleable.CalendarLayout);
        weekMode = a.getInt(R.styleable.CalendarLayout_calendar_show_mode, 0) == 1;
        a.recycle();
        a = context.obtainStyledAttributes(attrs, R.styleable.VerticalCalendarView);
        monthItemLayoutId = a.getResourceId(R.styleable.VerticalCalendarView_vertical_month_item_layout_id,
                R.layout.cv_layout_vertical_month_view);
        a.recycle();
    }

    private static String orDefault(String className, Class<?> fallback) {
        return className == null || className.isEmpty() ? fallback.getName() : className;
    }

    private static int dp(Context context, float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    private static float sp(Context context, float sp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, context.getResources().getDisplayMetrics());
    }

    /** The selectable days, both ends included; a max day past the month's end means its last day. */
    public void setRange(int minYear, int minMonth, int minDay, int maxYear, int maxMonth, int maxDay) {
        // Example: a max of month 2, day 31 in a non-leap year becomes day 28 through
        // getDaysInMonth; the min day is clamped the same way.
        minDate = CalendarUtils.newCalendar(minYear, minMonth, Math.min(minDay, CalendarUtils.getDaysInMonth(minYear, minMonth)));
        maxDate = CalendarUtils.newCalendar(maxYear, maxMonth, Math.min(maxDay, CalendarUtils.getDaysInMonth(maxYear, maxMonth)));
    }

    public boolean isInRange(Calendar calendar) {
        return calendar.compareTo(minDate) >= 0 && calendar.compareTo(maxDate) <= 0;
    }

    /** The screen's intercept listener, else the one set on VerticalMonthRecyclerView. */
    public boolean isIntercepted(Calendar calendar) {
        // When the screen's listener is set, it replaces the static one entirely rather than being
        // combined with it.
        CalendarInterceptListener listener = interceptListener != null ? interceptListener : VerticalMonthRecyclerView.sInterceptDraw;
        return listener != null && listener.onCalendarIntercept(calendar);
    }

    public boolean isSelected(Calendar calendar) {
        switch (selectMode) {
            case SELECT_MODE_RANGE:
                // With no start picked nothing is selected; with only a start, just that day is;
                // with both, every day from start to end inclusive is.
                if (!selectedCalendar.isAvailable()) {
                    return false;
                }
                if (selectEndCalendar == null) {
                    return calendar.equals(selectedCalendar);
                }
                return calendar.compareTo(selectedCalendar) >= 0 && calendar.compareTo(selectEndCalendar) <= 0;
            case SELECT_MODE_MULTI:
                // A linear search by date through the whole list on each call.
                return multiSelectCalendars.contains(calendar);
            default:
                return calendar.equals(selectedCalendar);
        }
    }

    /** Adds the days not yet selected to the multi selection. */
    public void addMultiSelectCalendars(List<Calendar> calendars) {
        for (Calendar calendar : calendars) {
            // Uses equality by date, so a day that is already present with other flags is not
            // added again.
            if (!multiSelectCalendars.contains(calendar)) {
                multiSelectCalendars.add(calendar);
            }
        }
        // Notifies once for the whole batch; unlike onClick, no size cap or range check applies
        // here.
        selectionChanged();
    }

    /**
     * A tap on a day. A blocked day goes to the intercept listener and a day outside the range to
     * the mode's out-of-range callback; otherwise the day is selected by the rules of the mode and
     * the mode's listener is told.
     */
    public void onClick(Calendar calendar) {
        // Blocked days are checked before the range and the mode, so a blocked day is never
        // selected; the intercept click goes only to the screen's own listener, not to the static
        // one.
        if (isIntercepted(calendar)) {
            if (interceptListener != null) {
                interceptListener.onCalendarInterceptClick(calendar, true);
            }
            return;
        }
        boolean inRange = isInRange(calendar);
        switch (selectMode) {
            case SELECT_MODE_RANGE:
                if (!inRange) {
                    if (rangeSelectListener != null) rangeSelectListener.onCalendarSelectOutOfRange(calendar);
                    return;
                }
                // A new range starts when none is open or the tap is before the open start.
                if (!selectedCalendar.isAvailable() || selectEndCalendar != null || calendar.compareTo(selectedCalendar) < 0) {
                    // Example: with a start on day 10 and no end, a tap on day 8 restarts the
                    // range at day 8, while a tap on day 12 goes on below to close it.
                    selectedCalendar = calendar;
                    selectEndCalendar = null;
                    selectionChanged();
                    if (rangeSelectListener != null) rangeSelectListener.onCalendarRangeSelect(calendar, false);
                    return;
                }
                // The size counts both ends, one more than daysBetween returns; a result of 2
                // gives a size of 3.
                int size = CalendarUtils.daysBetween(selectedCalendar, calendar) + 1;
                if ((minSelectRange > 0 && size < minSelectRange) || (maxSelectRange > 0 && size > maxSelectRange)) {
                    // The boolean tells the listener which limit failed: true when the range is
                    // too short, false when it is too long; the open start is kept.
                    if (rangeSelectListener != null) rangeSelectListener.onSelectOutOfRange(calendar, minSelectRange > 0 && size < minSelectRange);
                    return;
                }
                selectEndCalendar = calendar;
                selectionChanged();
                // The true flag marks the range as closed; the call above passes false when only a
                // start was picked.
                if (rangeSelectListener != null) rangeSelectListener.onCalendarRangeSelect(calendar, true);
                return;
            case SELECT_MODE_MULTI:
                if (!inRange) {
                    if (multiSelectListener != null) multiSelectListener.onCalendarMultiSelectOutOfRange(calendar);
                    return;
                }
                // A second tap on a selected day removes it; remove returns false only when the
                // day was not there, which leads to the add path.
                if (!multiSelectCalendars.remove(calendar)) {
                    // The cap blocks only adding, so a full selection can still shrink.
                    if (maxMultiSelectSize > 0 && multiSelectCalendars.size() >= maxMultiSelectSize) {
                        if (multiSelectListener != null) multiSelectListener.onMultiSelectOutOfSize(calendar, maxMultiSelectSize);
                        return;
                    }
                    multiSelectCalendars.add(calendar);
                }
                selectionChanged();
                if (multiSelectListener != null) {
                    // Reports the day, the new count and the cap, also when the tap removed the
                    // day.
                    multiSelectListener.onCalendarMultiSelect(calendar, multiSelectCalendars.size(), maxMultiSelectSize);
                }
                return;
            default:
                if (!inRange) {
                    if (selectListener != null) selectListener.onCalendarOutOfRange(calendar);
                    return;
                }
                // Replaces any previous day; tapping the same day again keeps it selected and
                // still notifies.
                selectedCalendar = calendar;
                selectionChanged();
                if (selectListener != null) selectListener.onCalendarSelect(calendar, true);
        }
    }

    void selectionChanged() {
        // When this is null, a selection change triggers no redraw.
        if (onSelectionChanged != null) onSelectionChanged.run();
    }

    /** Months from the range's first month to its last one. */
    public int monthCount() {
        // Both end months count: min month 1 and max month 12 of the same year give 12.
        return (maxDate.getYear() - minDate.getYear()) * 12 + maxDate.getMonth() - minDate.getMonth() + 1;
    }

    public int monthPosition(int year, int month) {
        int position = (year - minDate.getYear()) * 12 + month - minDate.getMonth();
        // Clamped to the valid pages, so a month before minDate maps to 0 and a month after
        // maxDate to the last page.
        return Math.max(0, Math.min(position, monthCount() - 1));
    }

    public int positionYear(int position) {
        // Positions count months from minDate's month. Example: with min month 11, position 3
        // gives (11 - 1 + 3) / 12 = 1, so the year after the min year.
        return minDate.getYear() + (minDate.getMonth() - 1 + position) / 12;
    }

    public int positionMonth(int position) {
        // Continuing the example, (11 - 1 + 3) % 12 + 1 = 2, the second month of that next year.
        return (minDate.getMonth() - 1 + position) % 12 + 1;
    }

    /** First day of the week row holding the range's first day; week page 0 starts there. */
    Calendar firstWeekDay() {
        // Steps back from minDate by the offset getWeekOffset gives for weekStart, so the week
        // pages line up with weeks that begin on weekStart.
        return CalendarUtils.addDays(minDate, -CalendarUtils.getWeekOffset(minDate.getYear(), minDate.getMonth(), minDate.getDay(), weekStart));
    }

    public int weekCount() {
        // Whole weeks from the first week row to maxDate, plus one for the row that holds maxDate
        // itself; 20 days apart gives 20 / 7 + 1 = 3 weeks.
        return CalendarUtils.daysBetween(firstWeekDay(), maxDate) / 7 + 1;
    }

    public int weekPosition(Calendar calendar) {
        // Integer division puts every day of one week on the same page; days outside the range are
        // clamped to the first or last page.
        return Math.max(0, Math.min(CalendarUtils.daysBetween(firstWeekDay(), calendar) / 7, weekCount() - 1));
    }

    /** A month or week view of the class named by month_view or week_view. */
    <T extends BaseView> T createView(Context context, String className) {
        try {
            @SuppressWarnings("unchecked")
            T view = (T) Class.forName(className).getConstructor(Context.class).newInstance(context);
            view.setup(this);
            return view;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create calendar view " + className, e);
        }
    }
}
