package com.raldador.aifemhealth.ui.dialog;

import android.view.View;

/**
 * Sends a click to one of two static handlers on the dialog. Action 0 calls onInitClick1, and
 * every other value, negative ones included, falls through to onInitClick0.
 */
public final class ChangeCycleVisibleModeClickListener implements android.view.View.OnClickListener {
    public final int action;
    public final ChangeCycleVisibleModeDialog dialog;

    public ChangeCycleVisibleModeClickListener(ChangeCycleVisibleModeDialog changeCycleVisibleModeDialog, int i) {
        this.action = i;
        this.dialog = changeCycleVisibleModeDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Only 0 is matched, so adding a third action needs a new case here.
        switch (this.action) {
            case 0:
                ChangeCycleVisibleModeDialog.onInitClick1(this.dialog, view);
                return;
            default:
                ChangeCycleVisibleModeDialog.onInitClick0(this.dialog, view);
                return;
        }
    }
}
