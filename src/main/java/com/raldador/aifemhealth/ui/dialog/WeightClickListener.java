/*
 * Hands a click, with the stored WeightDialog and the clicked view, to one of two static handlers
 * on that dialog. Action 0 runs onInitClick0, and any other value runs onInitClick1.
 */
package com.raldador.aifemhealth.ui.dialog;

import android.view.View;

public final class WeightClickListener implements android.view.View.OnClickListener {
    public final int action;
    public final WeightDialog dialog;

    public WeightClickListener(WeightDialog weightDialog, int i) {
        this.action = i;
        this.dialog = weightDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                WeightDialog.onInitClick0(this.dialog, view);
                return;
            default:
                WeightDialog.onInitClick1(this.dialog, view);
                return;
        }
    }
}
