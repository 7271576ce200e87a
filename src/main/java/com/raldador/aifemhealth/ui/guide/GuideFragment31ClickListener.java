/*
 * Dispatches clicks on GuideFragment31 views to eleven static handlers on that fragment, one per
 * action code from 0 to 9 plus a default. Each handler gets the fragment and the clicked view.
 */
package com.raldador.aifemhealth.ui.guide;

import android.view.View;

public final class GuideFragment31ClickListener implements View.OnClickListener {
    public final int action;
    public final GuideFragment31 fragment;

    public GuideFragment31ClickListener(GuideFragment31 fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        switch (action) {
            case 0: GuideFragment31.onDurationClick(this.fragment, it); break;
            // The record-item handlers do not follow code order: code 1 reaches item 10, codes 6
            // to 9 reach items 5 to 8, and the default, which takes any code above 9 or below 0,
            // reaches item 9.
            case 1: GuideFragment31.onRecordItemClick10(this.fragment, it); break;
            case 2: GuideFragment31.onCycleClick(this.fragment, it); break;
            case 3: GuideFragment31.onStartDateClick(this.fragment, it); break;
            case 4: GuideFragment31.onNextFragmentClick(this.fragment, it); break;
            case 5: GuideFragment31.onStartDateResetClick(this.fragment, it); break;
            case 6: GuideFragment31.onRecordItemClick5(this.fragment, it); break;
            case 7: GuideFragment31.onRecordItemClick6(this.fragment, it); break;
            case 8: GuideFragment31.onRecordItemClick7(this.fragment, it); break;
            case 9: GuideFragment31.onRecordItemClick8(this.fragment, it); break;
            default:
                GuideFragment31.onRecordItemClick9(this.fragment, it);
                break;
        }
    }
}
