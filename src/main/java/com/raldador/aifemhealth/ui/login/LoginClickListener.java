/*
 * Routes clicks on LoginActivity views to its instance handlers by action code: 0 user agreement,
 * 1 privacy policy, 2 privacy selection, and any other code the Wechat login handler.
 */
package com.raldador.aifemhealth.ui.login;

import android.view.View;

public final class LoginClickListener implements View.OnClickListener {
    public final int action;
    public final LoginActivity activity;

    public LoginClickListener(LoginActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        switch (action) {
            case 0: this.activity.onUserAgreementClick(it); break;
            case 1: this.activity.onPrivacyPolicyClick(it); break;
            case 2: this.activity.onPrivacySelectClick(it); break;
            // Any code outside 0 to 2 starts the login handler, so a new code needs its own case.
            default:
                this.activity.onWechatLoginClick(it);
                break;
        }
    }
}
