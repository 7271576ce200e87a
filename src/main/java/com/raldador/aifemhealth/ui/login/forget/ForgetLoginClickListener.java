/*
 * Dispatches clicks on ForgetLoginActivity views to its instance handlers, each receiving the
 * clicked view: code 0 goes to the Wechat login handler, code 1 to the login handler, and every
 * other code to the close handler.
 */
package com.raldador.aifemhealth.ui.login.forget;

import android.view.View;

public final class ForgetLoginClickListener implements View.OnClickListener {
    public final int action;
    public final ForgetLoginActivity activity;

    public ForgetLoginClickListener(ForgetLoginActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        switch (action) {
            case 0:
                this.activity.onWechatLoginClick(it);
                break;
            case 1:
                this.activity.onLoginClick(it);
                break;
            default:
                this.activity.onCloseClick(it);
                break;
        }
    }
}
