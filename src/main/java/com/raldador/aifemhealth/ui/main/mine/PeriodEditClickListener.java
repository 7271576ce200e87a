package com.raldador.aifemhealth.ui.main.mine;

import android.view.View;

/**
 * One shared click listener for the edit screen; the index picks which static handler on the
 * activity runs, so each view gets its own instance.
 */
public final class PeriodEditClickListener implements View.OnClickListener {
    public final int caseIndex;
    public final PeriodEditActivity activity;

    public PeriodEditClickListener(PeriodEditActivity periodEditActivity, int i) {
        this.caseIndex = i;
        this.activity = periodEditActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Indexes 0 to 4 map to their own handler; any other value, including negatives, falls to
        // onClickDefault.
        switch (this.caseIndex) {
            case 0:
                PeriodEditActivity.onClickCase0(this.activity, view);
                return;
            case 1:
                PeriodEditActivity.onClickCase1(this.activity, view);
                return;
            case 2:
                PeriodEditActivity.onClickCase2(this.activity, view);
                return;
            case 3:
                PeriodEditActivity.onClickCase3(this.activity, view);
                return;
            case 4:
                PeriodEditActivity.onClickCase4(this.activity, view);
                return;
            default:
                PeriodEditActivity.onClickDefault(this.activity, view);
                return;
        }
    }
}
