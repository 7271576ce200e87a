package com.raldador.aifemhealth.ui.password_setting;

import android.view.View;

/**
 * One click listener for the password screen; the index selects one of the twelve handlers, 0 to
 * 11, on the activity.
 */
public final class PasswordClickListener implements View.OnClickListener {
    public final int caseIndex;
    public final PasswordActivity activity;

    public PasswordClickListener(PasswordActivity passwordActivity, int i) {
        this.caseIndex = i;
        this.activity = passwordActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Any index outside 0 to 11 goes to onClickDefault, so a handler added to the activity
        // also needs a case added here.
        switch (this.caseIndex) {
            case 0:
                PasswordActivity.onClickCase0(this.activity, view);
                return;
            case 1:
                PasswordActivity.onClickCase1(this.activity, view);
                return;
            case 2:
                PasswordActivity.onClickCase2(this.activity, view);
                return;
            case 3:
                PasswordActivity.onClickCase3(this.activity, view);
                return;
            case 4:
                PasswordActivity.onClickCase4(this.activity, view);
                return;
            case 5:
                PasswordActivity.onClickCase5(this.activity, view);
                return;
            case 6:
                PasswordActivity.onClickCase6(this.activity, view);
                return;
            case 7:
                PasswordActivity.onClickCase7(this.activity, view);
                return;
            case 8:
                PasswordActivity.onClickCase8(this.activity, view);
                return;
            case 9:
                PasswordActivity.onClickCase9(this.activity, view);
                return;
            case 10:
                PasswordActivity.onClickCase10(this.activity, view);
                return;
            case 11:
                PasswordActivity.onClickCase11(this.activity, view);
                return;
            default:
                PasswordActivity.onClickDefault(this.activity, view);
                return;
        }
    }
}
