/*
 * Forwards clicks on GuideFragment2 views to that fragment's static handlers, passing the fragment
 * and the clicked view. The action code given at construction picks the handler, so one class
 * serves the cancel, cycle-confirm, default-cycle and back views.
 */
package com.raldador.aifemhealth.ui.guide;

import android.view.View;

public final class GuideFragment2ClickListener implements View.OnClickListener {
    public final int action;
    public final GuideFragment2 fragment;

    public GuideFragment2ClickListener(GuideFragment2 fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        switch (action) {
            case 0:
                GuideFragment2.onCancelClick(this.fragment, it);
                break;
            case 1:
                GuideFragment2.onCycleConfirmClick(this.fragment, it);
                break;
            case 2:
                GuideFragment2.onDefaultCycleClick(this.fragment, it);
                break;
            // Codes other than 0, 1 and 2 all go to the back handler.
            default:
                GuideFragment2.onBackClick(this.fragment, it);
                break;
        }
    }
}
