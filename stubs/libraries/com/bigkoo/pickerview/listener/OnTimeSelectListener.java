// Stand-in for Android-PickerView's listener (com.contrarywind:Android-PickerView is not served).
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

/** Gets the date the wheels show when the picker hands it back (TimePickerView.returnData). */
public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
