package com.raldador.aifemhealth.ui.diet;

import android.view.View;

/**
 * Sends clicks to DietListDialog's own handlers. Action 0 runs its back click, and any other
 * value runs its add-record click.
 */
public final class DietListClickListener implements android.view.View.OnClickListener {
    public final int action;
    public final DietListDialog dialog;

    public DietListClickListener(DietListDialog dietListDialog, int i) {
        this.action = i;
        this.dialog = dietListDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                this.dialog.getOnBackClick().onClick(view);
                return;
            default:
                this.dialog.getOnAddRecordClick().onClick(view);
                return;
        }
    }
}
