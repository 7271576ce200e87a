package com.raldador.aifemhealth.ui.password_setting;

import android.view.View;

/**
 * One click listener for the password settings screen, with one instance per view and the index
 * choosing the handler.
 */
public final class PasswordSettingClickListener implements View.OnClickListener {
    public final int caseIndex;
    public final PasswordSettingActivity activity;

    public PasswordSettingClickListener(PasswordSettingActivity passwordSettingActivity, int i) {
        this.caseIndex = i;
        this.activity = passwordSettingActivity;
    }

    @Override
    public final void onClick(final View it) {
        int i = caseIndex;
        // Indexes 0 to 3 have their own handler; any other value runs onClickDefault.
        switch (i) {
            case 0:
                PasswordSettingActivity.onClickCase0(this.activity, it);
                return;
            case 1:
                PasswordSettingActivity.onClickCase1(this.activity, it);
                return;
            case 2:
                PasswordSettingActivity.onClickCase2(this.activity, it);
                return;
            case 3:
                PasswordSettingActivity.onClickCase3(this.activity, it);
                return;
            default:
                PasswordSettingActivity.onClickDefault(this.activity, it);
                return;
        }
    }
}
