/*
 * Routes a click to one of two static handlers on DateHourMinPickerDialog, passing the dialog and
 * the clicked view. The action is fixed when the listener is built: 0 runs onInitClick0, and any
 * other int runs onInitClick1.
 */
package com.raldador.aifemhealth.ui.dialog;

import android.view.View;

public final class DateHourMinPickerClickListener implements android.view.View.OnClickListener {
    public final int action;
    public final DateHourMinPickerDialog dialog;

    public DateHourMinPickerClickListener(DateHourMinPickerDialog dateHourMinPickerDialog, int i) {
        this.action = i;
        this.dialog = dateHourMinPickerDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                DateHourMinPickerDialog.onInitClick0(this.dialog, view);
                return;
            default:
                DateHourMinPickerDialog.onInitClick1(this.dialog, view);
                return;
        }
    }
}
