/*
 * A composite calendar widget. It builds one CalendarAttributes from the XML attributes, inflates
 * either the paged layout or the vertical layout, and hands that same object to both pagers.
 * Because of this, range, selection, today and listeners are shared state. The setters and
 * scrollToCalendar write into the attributes rather than into the pagers. A selection change fires
 * the attributes' onSelectionChanged hook, which repaints the whole view tree. setRange and
 * scrollToCalendar depend on the pagers having been set up in the constructor.
 */
package com.raldador.aifemhealth.ui.views.calendar;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.raldador.aifemhealth.R;
import com.raldador.aifemhealth.databinding.CvLayoutCalendarViewBinding;
import com.raldador.aifemhealth.databinding.CvLayoutVerticalCalendarViewBinding;
import com.raldador.aifemhealth.databinding.NewWeekBarBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * The calendar: a week bar over a pager of months (or of weeks when calendar_show_mode is 1).
 * Taps select days by the select_mode of the attributes (single, range or multi) and reach the
 * listeners set here.
 */
public class CalendarView extends LinearLayout {
    protected final CalendarAttributes mAttributes;
    private final MonthViewPager mMonthPager;
    private final WeekViewPager mWeekPager;

    public CalendarView(Context context, AttributeSet attrs) {
        this(context, attrs, false);
    }

    /** vertical: the months scroll in a VerticalMonthRecyclerView, see VerticalCalendarView. */
    CalendarView(Context context, AttributeSet attrs, boolean vertical) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mAttributes = new CalendarAttributes(context, attrs);
        // Every descendant is repainted because the selection is drawn by each month and week page
        // on its own.
        mAttributes.onSelectionChanged = () -> invalidateAll(this);
        LayoutInflater inflater = LayoutInflater.from(context);
        FrameLayout weekBarFrame;
        if (vertical) {
            CvLayoutVerticalCalendarViewBinding binding = CvLayoutVerticalCalendarViewBinding.inflate(inflater, this);
            weekBarFrame = binding.frameContent;
            mWeekPager = binding.vpWeek;
            // Kept for the callers that set up a month pager; the list shows the months instead.
            mMonthPager = new MonthViewPager(context);
            binding.rvMonth.setup(mAttributes);
        } else {
            CvLayoutCalendarViewBinding binding = CvLayoutCalendarViewBinding.inflate(inflater, this);
            weekBarFrame = binding.frameContent;
            mWeekPager = binding.vpWeek;
            mMonthPager = binding.vpMonth;
            // Only one pager is shown at a time, chosen by weekMode.
            mMonthPager.setVisibility(mAttributes.weekMode ? GONE : VISIBLE);
            mWeekPager.setVisibility(mAttributes.weekMode ? VISIBLE : GONE);
        }
        // Both pagers are set up even in vertical mode, where the month pager is never attached to
        // the layout.
        mMonthPager.setup(mAttributes);
        mWeekPager.setup(mAttributes);
        LinearLayout weekBar = NewWeekBarBinding.inflate(inflater, weekBarFrame).container;
        String[] weekNames = getResources().getStringArray(R.array.week_string_array);
        for (int i = 0; i < 7; i++) {
            TextView name = new TextView(context);
            // Rotates the names so the bar starts at weekStart: with weekStart 2 it reads indices
            // 1 through 6 and then 0. Index 0 must therefore hold Sunday's name to match
            // weekStart's numbering.
            name.setText(weekNames[(mAttributes.weekStart - 1 + i) % 7]);
            name.setGravity(Gravity.CENTER);
            name.setTextColor(mAttributes.weekTextColor);
            name.setTextSize(TypedValue.COMPLEX_UNIT_PX, mAttributes.weekTextSize);
            // A width of 0 with weight 1 splits the bar into seven equal columns.
            weekBar.addView(name, new LinearLayout.LayoutParams(0, mAttributes.weekBarHeight, 1));
        }
        weekBar.setPadding(mAttributes.padding, 0, mAttributes.padding, 0);
    }

    /**
     * Recurses depth-first, so pages nested inside the pagers are redrawn too.
     */
    private static void invalidateAll(View view) {
        view.invalidate();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                invalidateAll(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    public CalendarAttributes getAttributes() {
        return mAttributes;
    }

    public MonthViewPager getMonthViewPager() {
        return mMonthPager;
    }

    /** Today's year. */
    public int getCurYear() {
        return mAttributes.today.getYear();
    }

    /** Today's month, 1-12. */
    public int getCurMonth() {
        return mAttributes.today.getMonth();
    }

    /** The selected day; an empty Calendar() (year, month and day 0) until one is picked. */
    public Calendar getSelectedCalendar() {
        return mAttributes.selectedCalendar;
    }

    public ArrayList<Calendar> getMultiSelectCalendars() {
        // The attributes' own list is returned, so changes made to it alter the selection
        // directly.
        return mAttributes.multiSelectCalendars;
    }

    public void addMultiSelectCalendars(List<Calendar> calendars) {
        mAttributes.addMultiSelectCalendars(calendars);
    }

    /** Limits the selectable days to the given ones, both included, and rebuilds the pagers. */
    public void setRange(int minYear, int minMonth, int minDay, int maxYear, int maxMonth, int maxDay) {
        mAttributes.setRange(minYear, minMonth, minDay, maxYear, maxMonth, maxDay);
        // Each pager gets a new adapter so its page count follows the new range. The month pager
        // also jumps back to today's month.
        mMonthPager.setup(mAttributes);
        mWeekPager.setup(mAttributes);
    }

    public void scrollToNext() {
        // ViewPager clamps setCurrentItem to its page range, so these do nothing at the first or
        // last month.
        mMonthPager.setCurrentItem(mMonthPager.getCurrentItem() + 1, true);
    }

    public void scrollToPre() {
        mMonthPager.setCurrentItem(mMonthPager.getCurrentItem() - 1, true);
    }

    /**
     * Shows the day's month and week; in single select mode the day also becomes the selected one
     * and, with invokeListener, is reported to onCalendarSelect with isClick false. A day outside
     * the range is ignored.
     */
    public void scrollToCalendar(int year, int month, int day, boolean smoothScroll, boolean invokeListener) {
        Calendar calendar = CalendarUtils.newCalendar(year, month, day);
        // An out-of-range day is dropped before any state changes, so no listener fires for it.
        if (!mAttributes.isInRange(calendar)) {
            return;
        }
        // In range and multi modes the selection is left untouched and only the pagers move.
        if (mAttributes.selectMode == CalendarAttributes.SELECT_MODE_SINGLE) {
            mAttributes.selectedCalendar = calendar;
            mAttributes.selectionChanged();
            if (invokeListener && mAttributes.selectListener != null) {
                mAttributes.selectListener.onCalendarSelect(calendar, false);
            }
        }
        // Both pagers are moved, whichever one is visible.
        mMonthPager.scrollToMonth(calendar.getYear(), calendar.getMonth(), smoothScroll);
        mWeekPager.scrollToWeek(calendar, smoothScroll);
    }

    public void setOnCalendarSelectListener(CalendarSelectListener listener) {
        // Stored in the shared attributes, where the views read it. Passing null clears it.
        mAttributes.selectListener = listener;
    }

    public void setOnCalendarRangeSelectListener(CalendarRangeSelectListener listener) {
        mAttributes.rangeSelectListener = listener;
    }

    public void setOnCalendarMultiSelectListener(CalendarMultiSelectListener listener) {
        mAttributes.multiSelectListener = listener;
    }

    public void setOnMonthChangeListener(CalendarMonthChangeListener listener) {
        mAttributes.monthChangeListener = listener;
    }

    /** Blocked days are drawn as unavailable and refused on tap. */
    public void setOnCalendarInterceptListener(CalendarInterceptListener listener) {
        mAttributes.interceptListener = listener;
        // Redraws every page at once so blocked days show as unavailable without waiting for a
        // page change.
        invalidateAll(this);
    }
}
