/*
 * Turns each click on a GuideFragment1 view into a call to one of that fragment's static handlers,
 * chosen by the action code fixed at construction: 0 confirms, 1 skips, and anything else closes.
 */
package com.raldador.aifemhealth.ui.guide;

import android.view.View;

public final class GuideFragment1ClickListener implements View.OnClickListener {
    public final int action;
    public final GuideFragment1 fragment;

    public GuideFragment1ClickListener(GuideFragment1 fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        // Every code other than 0 and 1, negatives included, reaches the close handler.
        switch (action) {
            case 0:
                GuideFragment1.onConfirmClick(this.fragment, it);
                break;
            case 1:
                GuideFragment1.onSkipClick(this.fragment, it);
                break;
            default:
                GuideFragment1.onCloseClick(this.fragment, it);
                break;
        }
    }
}
