/*
 * Shared click dispatcher whose untyped target is cast only when the click arrives. Action 0
 * treats it as the order list dialog and dismisses it, action 1 treats it as the web activity's
 * back handler, and any other code passes it to the date picker's static method d.
 */
package com.raldador.aifemhealth.ui.record.dialog;

import android.view.View;

import com.raldador.aifemhealth.ui.web.WebNoTitleActivity;
import com.google.android.material.datepicker.MaterialDatePicker;

public final class RecordDialogClickListener implements View.OnClickListener {
    public final int action;
    public final Object target;

    public RecordDialogClickListener(int i, Object obj) {
        this.action = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        Object obj = this.target;
        // The target's runtime class must match the action code. A mismatched pair throws
        // ClassCastException at click time, not at construction.
        switch (i) {
            case 0:
                CustomRecordOrderListDialog.dismissDialog((CustomRecordOrderListDialog) obj, view);
                return;
            case 1:
                WebNoTitleActivity.onBackClick((WebNoTitleActivity) obj, view);
                return;
            default:
                MaterialDatePicker.d((MaterialDatePicker) obj, view);
                return;
        }
    }
}
