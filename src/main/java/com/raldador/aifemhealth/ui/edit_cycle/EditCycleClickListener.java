package com.raldador.aifemhealth.ui.edit_cycle;

import android.view.View;

/**
 * Sends clicks to six static handlers on EditCycleActivity. Actions 0 to 4 each have their own
 * case, and any other value runs onInitViewClick0.
 */
public final class EditCycleClickListener implements android.view.View.OnClickListener {
    public final int action;
    public final EditCycleActivity activity;

    public EditCycleClickListener(EditCycleActivity editCycleActivity, int i) {
        this.action = i;
        this.activity = editCycleActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // onInitViewClick0 is the default handler, not the one for action 0. Action 0 calls
        // onInitViewClick3.
        switch (this.action) {
            case 0:
                EditCycleActivity.onInitViewClick3(this.activity, view);
                return;
            case 1:
                EditCycleActivity.onInitViewClick5(this.activity, view);
                return;
            case 2:
                EditCycleActivity.onInitViewClick6(this.activity, view);
                return;
            case 3:
                EditCycleActivity.onInitViewClick7(this.activity, view);
                return;
            case 4:
                EditCycleActivity.onInitViewClick9(this.activity, view);
                return;
            default:
                EditCycleActivity.onInitViewClick0(this.activity, view);
                return;
        }
    }
}
