/*
 * An empty pager that only fills its place in the layout; it adds nothing to ViewPager and no
 * adapter is set here.
 */
package com.raldador.aifemhealth.ui.views.calendar;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * The year picker's place in the calendar layout (selectLayout). No screen opens it: the calendar
 * screen moves between years with its own year list (YearAdapter), so it stays hidden and empty.
 */
public class YearViewPager extends ViewPager {

    public YearViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
