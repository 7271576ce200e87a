package com.raldador.aifemhealth.ui.privacy;

import android.view.View;

/**
 * A click listener for the privacy screen: index 0 and index 1 each have their own handler.
 */
public final class PrivacyClickListener implements View.OnClickListener {
    public final int caseIndex;
    public final PrivacyActivity activity;

    public PrivacyClickListener(PrivacyActivity privacyActivity, int i) {
        this.caseIndex = i;
        this.activity = privacyActivity;
    }

    @Override
    public final void onClick(final View it) {
        // Every index other than 0 and 1 goes to onClickDefault.
        if (caseIndex != 0) {
            if (caseIndex == 1) {
                PrivacyActivity.onClickCase1(this.activity, it);
                return;
            }
            PrivacyActivity.onClickDefault(this.activity, it);
            return;
        }
        PrivacyActivity.onClickCase0(this.activity, it);
    }
}
