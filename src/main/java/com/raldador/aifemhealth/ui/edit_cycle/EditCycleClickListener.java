package com.raldador.aifemhealth.ui.edit_cycle;

import android.view.View;

/**
 * Sends clicks to six of EditCycleActivity's listeners. Actions 0 to 4 each have their own
 * case, and any other value runs the cancel text's.
 */
public final class EditCycleClickListener implements android.view.View.OnClickListener {
    public final int action;
    public final EditCycleActivity activity;

    public EditCycleClickListener(EditCycleActivity editCycleActivity, int action) {
        this.action = action;
        this.activity = editCycleActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The handlers are the listeners the activity sets in initListener, in that order: the
        // default one is the cancel text's, action 0 the first guide's, 4 the back button's.
        switch (this.action) {
            case 0:
                this.activity.binding.guide3.callOnClick();
                return;
            case 1:
                this.activity.binding.guide4.callOnClick();
                return;
            case 2:
                this.activity.binding.titleToday.callOnClick();
                return;
            case 3:
                this.activity.binding.tvSure.callOnClick();
                return;
            case 4:
                this.activity.binding.leftImageView.callOnClick();
                return;
            default:
                this.activity.binding.tvCancel.callOnClick();
                return;
        }
    }
}
