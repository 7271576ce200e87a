/*
 * Dispatches clicks inside MenstrualPeriodDialog to its static handlers by action code: 0 close, 1
 * cancel, 2 confirm, 3 period start, and any other code period end. Each handler gets the dialog
 * and the clicked view.
 */
package com.raldador.aifemhealth.ui.main.home;

import android.view.View;

public final class MenstrualPeriodDialogClickListener implements View.OnClickListener {
    public final int action;
    public final MenstrualPeriodDialog dialog;

    public MenstrualPeriodDialogClickListener(MenstrualPeriodDialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: MenstrualPeriodDialog.onCloseClick(this.dialog, view); break;
            case 1: MenstrualPeriodDialog.onCancelClick(this.dialog, view); break;
            case 2: MenstrualPeriodDialog.onConfirmClick(this.dialog, view); break;
            case 3: MenstrualPeriodDialog.onPeriodStartClick(this.dialog, view); break;
            // Codes above 3 or below 0 all reach the period-end handler.
            default: MenstrualPeriodDialog.onPeriodEndClick(this.dialog, view); break;
        }
    }
}
