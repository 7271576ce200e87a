/*
 * Routes a click to one of seven static handlers on DietEditDialog, handing over the dialog it
 * holds and the clicked view, and the action given to the constructor picks the handler. Action
 * numbers and handler suffixes differ, so for example action 3 runs onInitClick13 and action 4
 * runs onInitClick18.
 */
package com.raldador.aifemhealth.ui.diet;

import android.view.View;

public final class DietEditClickListener implements android.view.View.OnClickListener {
    public final int action;
    public final DietEditDialog dialog;

    public DietEditClickListener(DietEditDialog dietEditDialog, int i) {
        this.action = i;
        this.dialog = dietEditDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                DietEditDialog.onInitClick0(this.dialog, view);
                return;
            case 1:
                DietEditDialog.onInitClick1(this.dialog, view);
                return;
            case 2:
                DietEditDialog.onInitClick11(this.dialog, view);
                return;
            case 3:
                DietEditDialog.onInitClick13(this.dialog, view);
                return;
            case 4:
                DietEditDialog.onInitClick18(this.dialog, view);
                return;
            case 5:
                DietEditDialog.onInitClick20(this.dialog, view);
                return;
            // Action 6, and any value below 0 or above 5, runs onInitClick22.
            default:
                DietEditDialog.onInitClick22(this.dialog, view);
                return;
        }
    }
}
