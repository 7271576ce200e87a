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
        // Indexes 0 to 4 map to their own handler, the listeners the activity sets on its views in
        // that order; any other value, including negatives, falls to the BMI one.
        switch (this.caseIndex) {
            case 0:
                this.activity.binding.btnBack.callOnClick();
                return;
            case 1:
                this.activity.binding.btnPeriod.callOnClick();
                return;
            case 2:
                this.activity.binding.btnCycle.callOnClick();
                return;
            case 3:
                this.activity.binding.btnHeight.callOnClick();
                return;
            case 4:
                this.activity.binding.btnWeight.callOnClick();
                return;
            default:
                this.activity.binding.btnBmi.callOnClick();
                return;
        }
    }
}
