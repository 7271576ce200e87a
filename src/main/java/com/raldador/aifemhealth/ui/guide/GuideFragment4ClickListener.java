/*
 * Forwards clicks on GuideFragment4 views to the fragment's static handlers for duration, cycle,
 * start date and saving the cycle, with any other code calling finishOnboarding.
 */
package com.raldador.aifemhealth.ui.guide;

import android.view.View;

public final class GuideFragment4ClickListener implements View.OnClickListener {
    public final int action;
    public final GuideFragment4 fragment;

    public GuideFragment4ClickListener(GuideFragment4 fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        // Each case returns at once, which has the same effect as break because nothing follows
        // the switch.
        switch (action) {
            case 0:
                GuideFragment4.onDurationClick(this.fragment, it);
                return;
            case 1:
                GuideFragment4.onCycleClick(this.fragment, it);
                return;
            case 2:
                GuideFragment4.onStartDateClick(this.fragment, it);
                return;
            case 3:
                GuideFragment4.onSaveCycleClick(this.fragment, it);
                return;
            // A code without its own case, including a mistyped one, runs finishOnboarding on
            // click.
            default:
                GuideFragment4.finishOnboarding(this.fragment, it);
                return;
        }
    }
}
