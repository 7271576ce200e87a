/*
 * Forwards a click, with the UpdateDialog it holds and the clicked view, to one of two static
 * handlers on that dialog. Action 0 runs onInitClick0, and any other value runs onInitClick1.
 */
package com.raldador.aifemhealth.ui.dialog;

import android.view.View;

public final class UpdateClickListener implements android.view.View.OnClickListener {
    public final int action;
    public final UpdateDialog dialog;

    public UpdateClickListener(UpdateDialog updateDialog, int i) {
        this.action = i;
        this.dialog = updateDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                UpdateDialog.onInitClick0(this.dialog, view);
                return;
            default:
                UpdateDialog.onInitClick1(this.dialog, view);
                return;
        }
    }
}
