package com.raldador.aifemhealth.ui.diet;

import android.view.View;

/**
 * Sends clicks to static handlers on DietListDialog. Action 0 calls onInitClick0, and any other
 * value calls onInitClick1.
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
                DietListDialog.onInitClick0(this.dialog, view);
                return;
            default:
                DietListDialog.onInitClick1(this.dialog, view);
                return;
        }
    }
}
