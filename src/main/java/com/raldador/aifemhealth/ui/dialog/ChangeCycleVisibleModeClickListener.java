package com.raldador.aifemhealth.ui.dialog;

import android.view.View;

/**
 * Sends a click to one of the two listeners the dialog sets in init. Action 0 runs the know
 * button's, and every other value, negative ones included, falls through to the mode button's.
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
                this.dialog.binding.knowBtn.callOnClick();
                return;
            default:
                this.dialog.binding.btn.callOnClick();
                return;
        }
    }
}
