// Stand-in for Android-PickerView's WheelView (com.contrarywind:wheelview is not served): the
// platform NumberPicker wheel, with the members the app and the TimePickerView stand-in call.
package com.contrarywind.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

import com.contrarywind.listener.OnItemSelectedListener;

public class WheelView extends NumberPicker {

    public WheelView(Context context) {
        super(context);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The listener gets the index of the new item, counted from the first item. */
    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        setOnValueChangedListener((picker, oldVal, newVal) -> listener.onItemSelected(newVal - getMinValue()));
    }

    public int getCurrentItem() {
        return getValue() - getMinValue();
    }
}
