/*
 * Lets one listener class serve both buttons of the common record dialog. Action 0 calls the
 * dialog's static confirm handler and any other code calls its back handler, each receiving the
 * dialog and the clicked view.
 */
package com.raldador.aifemhealth.ui.record.dialog;

import android.view.View;

public final class RecordCommonDialogClickListener implements View.OnClickListener {
    public final int action;
    public final RecordCommonDialog dialog;

    public RecordCommonDialogClickListener(RecordCommonDialog recordCommonDialog, int i) {
        this.action = i;
        this.dialog = recordCommonDialog;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        RecordCommonDialog recordCommonDialog = this.dialog;
        // The dialog is passed in explicitly because both handlers are static methods rather than
        // instance calls.
        switch (i) {
            case 0:
                RecordCommonDialog.onSureClick(recordCommonDialog, view);
                return;
            default:
                RecordCommonDialog.onBackClick(recordCommonDialog, view);
                return;
        }
    }
}
