/*
 * Forwards a click to one of PasswordActivity's bound views by firing that view's own listener,
 * chosen by the index fixed at construction. This lets one class stand in for all thirteen
 * handlers of the password screen.
 */
package com.raldador.aifemhealth.ui.password_setting;

import android.view.View;

public final class PasswordClickListener implements View.OnClickListener {
    /**
     * Read on every click and never changed, so each instance always forwards to the same view.
     */
    public final int caseIndex;
    /**
     * Its binding is read afresh on each click, so it must be set before the first click arrives.
     */
    public final PasswordActivity activity;

    public PasswordClickListener(PasswordActivity passwordActivity, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = passwordActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The handlers are the listeners the activity sets: 0 back, 1 forgotten password, 2 to 11
        // the digits 0 to 9; any index outside 0 to 11 deletes a digit, so a handler added to the
        // activity also needs a case added here.
        switch (this.caseIndex) {
            case 0:
                // Each branch returns at once, so exactly one view's listener runs per click.
                this.activity.binding.btnBack.callOnClick();
                return;
            case 1:
                this.activity.binding.ivForget.callOnClick();
                return;
            case 2:
                // callOnClick runs the target's listener without a real touch, and does nothing if
                // that view has no listener.
                this.activity.binding.passwordKeyboard.password0.callOnClick();
                return;
            case 3:
                this.activity.binding.passwordKeyboard.password1.callOnClick();
                return;
            case 4:
                this.activity.binding.passwordKeyboard.password2.callOnClick();
                return;
            case 5:
                this.activity.binding.passwordKeyboard.password3.callOnClick();
                return;
            case 6:
                this.activity.binding.passwordKeyboard.password4.callOnClick();
                return;
            case 7:
                this.activity.binding.passwordKeyboard.password5.callOnClick();
                return;
            case 8:
                this.activity.binding.passwordKeyboard.password6.callOnClick();
                return;
            case 9:
                this.activity.binding.passwordKeyboard.password7.callOnClick();
                return;
            case 10:
                this.activity.binding.passwordKeyboard.password8.callOnClick();
                return;
            case 11:
                this.activity.binding.passwordKeyboard.password9.callOnClick();
                return;
            default:
                this.activity.binding.passwordKeyboard.deleteImg.callOnClick();
                return;
        }
    }
}
