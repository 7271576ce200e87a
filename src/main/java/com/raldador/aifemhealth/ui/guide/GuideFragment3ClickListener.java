/*
 * Routes clicks on GuideFragment3 views to that fragment's static handlers by a fixed action code.
 * Codes 0 to 5 cover duration, cycle layout, finish, the last-data cancel and back buttons, and
 * next month, and every other code moves to the previous month.
 */
package com.raldador.aifemhealth.ui.guide;

import android.view.View;

public final class GuideFragment3ClickListener implements View.OnClickListener {
    public final int action;
    public final GuideFragment3 fragment;

    public GuideFragment3ClickListener(GuideFragment3 fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        // The code is read on each click but set only in the constructor, so one instance always
        // calls the same handler and each view needs its own instance.
        switch (action) {
            case 0:
                GuideFragment3.onMenstrualDurationClick(this.fragment, it);
                break;
            case 1:
                GuideFragment3.onCycleLayoutClick(this.fragment, it);
                break;
            case 2:
                GuideFragment3.onFinishClick(this.fragment, it);
                break;
            case 3:
                GuideFragment3.onLastDataCancelClick(this.fragment, it);
                break;
            case 4:
                GuideFragment3.onLastDataBackClick(this.fragment, it);
                break;
            case 5:
                GuideFragment3.onNextMonthClick(this.fragment, it);
                break;
            default:
                GuideFragment3.onPreviousMonthClick(this.fragment, it);
                break;
        }
    }
}
