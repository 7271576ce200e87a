/*
 * Forwards a click, with its view, to one of two static handlers on ConfirmDialog, chosen by the
 * action given at construction. Action 0 runs onInitClick1, and every other value, negative ones
 * included, runs onInitClick3.
 */
package com.raldador.aifemhealth.ui.dialog;

import android.view.View;

public final class ConfirmDialogClickListener implements android.view.View.OnClickListener {
    public final int action;
    public final ConfirmDialog dialog;

    public ConfirmDialogClickListener(ConfirmDialog confirmDialog, int i) {
        this.action = i;
        this.dialog = confirmDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                ConfirmDialog.onInitClick1(this.dialog, view);
                return;
            default:
                ConfirmDialog.onInitClick3(this.dialog, view);
                return;
        }
    }
}
