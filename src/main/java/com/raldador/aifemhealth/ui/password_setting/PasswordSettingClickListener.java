/*
 * Maps a fixed index to one of PasswordSettingActivity's click types and runs a new instance of
 * the activity's nested PasswordSettingClickListener with the clicked view.
 */
package com.raldador.aifemhealth.ui.password_setting;

import android.view.View;

public final class PasswordSettingClickListener implements View.OnClickListener {
    public final int caseIndex;
    public final PasswordSettingActivity activity;

    public PasswordSettingClickListener(PasswordSettingActivity passwordSettingActivity, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = passwordSettingActivity;
    }

    @Override
    public final void onClick(final View it) {
        // Copied once per click; the index itself is final, so an instance always picks the same
        // type.
        int i = caseIndex;
        // Indexes 0 to 3 have their own handler, the activity's listener of that type; any other
        // value runs the system password switch's.
        switch (i) {
            case 0:
                // A fresh nested listener is built on each click, so no nested instance is reused
                // between clicks. The tapped view is passed on unchanged.
                new PasswordSettingActivity.PasswordSettingClickListener(this.activity, PasswordSettingActivity.BACK).onClick(it);
                return;
            case 1:
                new PasswordSettingActivity.PasswordSettingClickListener(this.activity, PasswordSettingActivity.INTERVAL).onClick(it);
                return;
            case 2:
                new PasswordSettingActivity.PasswordSettingClickListener(this.activity, PasswordSettingActivity.EVERY).onClick(it);
                return;
            case 3:
                new PasswordSettingActivity.PasswordSettingClickListener(this.activity, PasswordSettingActivity.PASSWORD_SWITCH).onClick(it);
                return;
            default:
                new PasswordSettingActivity.PasswordSettingClickListener(this.activity, PasswordSettingActivity.SYSTEM_PASSWORD_SWITCH).onClick(it);
                return;
        }
    }
}
