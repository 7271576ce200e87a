/*
 * Receives activity results and hands each to one of two screens by action code: code 0 to
 * MainActivity's result handler and any other code to PasswordActivity's screen-lock result
 * handler.
 */
package com.raldador.aifemhealth.ui.main;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.raldador.aifemhealth.base.BaseVMActivity;
import com.raldador.aifemhealth.ui.password_setting.PasswordActivity;

public final class MainActivityResultCallback implements ActivityResultCallback<ActivityResult> {
    public final int action;
    /**
     * Held as the shared base type so both screens can use this class; each branch casts it, and a
     * code that does not match the real activity throws ClassCastException when a result arrives.
     */
    public final BaseVMActivity activity;

    public MainActivityResultCallback(BaseVMActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(ActivityResult result) {
        switch (action) {
            case 0: MainActivity.handleActivityResult((MainActivity) this.activity, result); break;
            default: PasswordActivity.onScreenLockResult((PasswordActivity) this.activity, result); break;
        }
    }
}
