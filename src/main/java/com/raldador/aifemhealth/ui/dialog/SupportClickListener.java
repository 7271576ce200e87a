/*
 * Forwards a click, with the stored SupportDialog and the view, to one of three static handlers on
 * that dialog, picked by the action fixed at construction.
 */
package com.raldador.aifemhealth.ui.dialog;

import android.view.View;

public final class SupportClickListener implements android.view.View.OnClickListener {
    public final int action;
    public final SupportDialog dialog;

    public SupportClickListener(SupportDialog supportDialog, int i) {
        this.action = i;
        this.dialog = supportDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                SupportDialog.onInitClick4(this.dialog, view);
                return;
            case 1:
                SupportDialog.onInitClick5(this.dialog, view);
                return;
            // Any action other than 0 or 1, such as 2 or -1, ends up in onInitClick3.
            default:
                SupportDialog.onInitClick3(this.dialog, view);
                return;
        }
    }
}
