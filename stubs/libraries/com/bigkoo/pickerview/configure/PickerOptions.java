// Stand-in for Android-PickerView's options (com.contrarywind:Android-PickerView is not served).
// Only the fields the app sets; TimePickerView reads the ones it needs.
package com.bigkoo.pickerview.configure;

import android.content.Context;
import android.view.ViewGroup;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class PickerOptions {
    public static final int TYPE_PICKER_TIME = 2;

    public Context context;
    public OnTimeSelectListener timeSelectListener;
    public CustomListener customListener;
    /** Which wheels show: year, month, day, hours, minutes, seconds. */
    public boolean[] type = new boolean[]{true, true, true, false, false, false};
    public Calendar date;
    public Calendar startDate;
    public Calendar endDate;
    /** The layout holding WheelViews with the ids year, month, day, hour, min and second. */
    public int layoutRes;
    /** Where the picker is shown; without one it covers the activity's content. */
    public ViewGroup decorView;
    public String label_year, label_month, label_day, label_hours, label_minutes, label_seconds;
    public int x_offset_year, x_offset_month, x_offset_day, x_offset_hours, x_offset_minutes, x_offset_seconds;
    public int textSizeContent = 18;
    public float lineSpacingMultiplier = 1.6f;
    public int itemsVisibleCount = 9;
    public int dividerColor;
    public int bgColorWheel;
    public boolean cancelable = true;
    public boolean isAlphaGradient;
    public boolean isDialog;
    public boolean isLunarCalendar;

    /**
     * buildType is ignored here, so layoutRes stays 0 until the caller sets it; the library's
     * constructor picks its own time or options layout from buildType.
     */
    public PickerOptions(int buildType) {
    }
}
