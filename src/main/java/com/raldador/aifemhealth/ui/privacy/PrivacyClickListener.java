package com.raldador.aifemhealth.ui.privacy;

import android.view.View;

/**
 * A click listener for the privacy screen: index 0 agrees, index 1 denies, and every other index
 * counts a tap on the tip, each through the activity's own
 * {@link PrivacyActivity.PrivacyClickListener}.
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
        // Every index other than 0 and 1 counts as the tip's tap.
        if (caseIndex != 0) {
            if (caseIndex == 1) {
                new PrivacyActivity.PrivacyClickListener(this.activity, PrivacyActivity.TYPE_DENY).onClick(it);
                return;
            }
            new PrivacyActivity.PrivacyClickListener(this.activity, PrivacyActivity.TYPE_RELEASE_DEBUG).onClick(it);
            return;
        }
        new PrivacyActivity.PrivacyClickListener(this.activity, PrivacyActivity.TYPE_AGREE).onClick(it);
    }
}
