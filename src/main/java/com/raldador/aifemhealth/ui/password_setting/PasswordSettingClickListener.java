package com.raldador.aifemhealth.ui.password_setting;

import android.view.View;

/**
 * One click listener for the password settings screen, with one instance per view and the index
 * choosing the handler.
 */
public final class PasswordSettingClickListener implements View.OnClickListener {
    public final int caseIndex;
    public final PasswordSettingActivity activity;

    public PasswordSettingClickListener(PasswordSettingActivity passwordSettingActivity, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = passwordSettingActivity;
    }

    @Override
    public final void onClick(final View it) {
        int i = caseIndex;
        // Indexes 0 to 3 have their own handler, the listener the activity sets on that view; any
        // other value runs the system password switch's.
        switch (i) {
            case 0:
                this.activity.binding.btnBack.callOnClick();
                return;
            case 1:
                this.activity.binding.intervalImg.callOnClick();
                return;
            case 2:
                this.activity.binding.everyImg.callOnClick();
                return;
            case 3:
                this.activity.binding.passwordSwitch.callOnClick();
                return;
            default:
                this.activity.binding.systemPasswordSwitch.callOnClick();
                return;
        }
    }
}
