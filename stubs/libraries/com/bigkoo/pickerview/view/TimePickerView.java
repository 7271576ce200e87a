// Stand-in for Android-PickerView's TimePickerView (com.contrarywind:Android-PickerView is not
// served): inflates the caller's layout, fills its WheelViews (platform NumberPickers) with the
// years of the allowed range, months, days and times, and hands the date they show back to the
// caller's OnTimeSelectListener in returnData().
package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

public class TimePickerView {
    private static final String[] NAMES = {"year", "month", "day", "hour", "min", "second"};
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final PickerOptions options;
    private final View contentView;
    private final Map<String, WheelView> wheels = new HashMap<>();
    private ViewGroup parent;
    private View clickView;

    public TimePickerView(PickerOptions options) {
        this.options = options;
        ViewGroup decor = options.decorView;
        contentView = LayoutInflater.from(options.context).inflate(options.layoutRes, decor, false);
        findWheels(contentView);
        Calendar date = options.date != null ? options.date : Calendar.getInstance();
        String[] labels = {options.label_year, options.label_month, options.label_day,
                options.label_hours, options.label_minutes, options.label_seconds};
        for (int i = 0; i < NAMES.length; i++) {
            WheelView wheel = wheels.get(NAMES[i]);
            if (wheel == null) continue;
            boolean shown = options.type == null || (i < options.type.length && options.type[i]);
            wheel.setVisibility(shown ? View.VISIBLE : View.GONE);
            String label = labels[i] == null ? "" : labels[i];
            wheel.setFormatter(value -> value + label);
            wheel.setMinValue(i == 0 ? yearOf(options.startDate, 1900) : i == 2 ? 1 : i == 1 ? 1 : 0);
            wheel.setMaxValue(i == 0 ? yearOf(options.endDate, 2100) : i == 1 ? 12 : i == 2 ? 31 : i == 3 ? 23 : 59);
            wheel.setValue(date.get(FIELDS[i]) + (i == 1 ? 1 : 0));
            wheel.setWrapSelectorWheel(i != 0);
        }
        // Years and months change how many days the day wheel offers.
        for (String name : new String[]{"year", "month"}) {
            WheelView wheel = wheels.get(name);
            if (wheel != null) wheel.setOnItemSelectedListener(index -> fitDays());
        }
        fitDays();
        if (options.customListener != null) options.customListener.customLayout(contentView);
    }

    private void findWheels(View view) {
        if (view instanceof WheelView && view.getId() != View.NO_ID) {
            wheels.put(view.getResources().getResourceEntryName(view.getId()), (WheelView) view);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) findWheels(group.getChildAt(i));
        }
    }

    private static int yearOf(Calendar calendar, int fallback) {
        return calendar == null ? fallback : calendar.get(Calendar.YEAR);
    }

    private void fitDays() {
        WheelView day = wheels.get("day");
        if (day == null) return;
        Calendar month = Calendar.getInstance();
        month.clear();
        month.set(value("year", month.get(Calendar.YEAR)), value("month", 1) - 1, 1);
        day.setMaxValue(month.getActualMaximum(Calendar.DAY_OF_MONTH));
    }

    private int value(String name, int fallback) {
        WheelView wheel = wheels.get(name);
        return wheel == null ? fallback : wheel.getValue();
    }

    public void show() {
        show(null, false);
    }

    /** Shows the picker in the options' decorView, or over the activity's content. */
    public void show(View v, boolean withAnim) {
        // The withAnim argument is ignored and the picker appears at once; the library keeps it
        // and animates the picker in when it is true.
        clickView = v;
        if (isShowing()) return;
        parent = options.decorView != null ? options.decorView
                : (ViewGroup) ((Activity) options.context).findViewById(android.R.id.content);
        parent.addView(contentView);
    }

    public boolean isShowing() {
        return contentView.getParent() != null;
    }

    public void dismiss() {
        // The view is removed at once, while the library, when shown with animation, plays its out
        // animation before removing it.
        if (isShowing()) ((ViewGroup) contentView.getParent()).removeView(contentView);
    }

    /** Hands the date the wheels show (kept inside the allowed range) to the select listener. */
    public void returnData() {
        if (options.timeSelectListener == null) return;
        Calendar date = Calendar.getInstance();
        date.clear();
        date.set(value("year", date.get(Calendar.YEAR)), value("month", 1) - 1, value("day", 1),
                value("hour", 0), value("min", 0), value("second", 0));
        if (options.startDate != null && date.before(options.startDate)) date = (Calendar) options.startDate.clone();
        if (options.endDate != null && date.after(options.endDate)) date = (Calendar) options.endDate.clone();
        options.timeSelectListener.onTimeSelect(date.getTime(), clickView);
    }
}
