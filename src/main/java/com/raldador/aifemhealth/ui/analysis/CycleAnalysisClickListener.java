package com.raldador.aifemhealth.ui.analysis;

import android.view.View;

/**
 * Routes clicks from several activity views to one handler each, picked by the id given at
 * construction: the listeners the activity sets in initListener, in that order.
 */
public final class CycleAnalysisClickListener implements View.OnClickListener {
    // selects which activity handler the click goes to
    public final int id;
    public final CycleAnalysisActivity activity;

    public CycleAnalysisClickListener(CycleAnalysisActivity cycleAnalysisActivity, int i) {
        this.id = i;
        this.activity = cycleAnalysisActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.id) {
            case 0:
                this.activity.binding.btnBack.callOnClick();
                return;
            case 1:
                this.activity.binding.btnCustom.callOnClick();
                return;
            case 2:
                this.activity.binding.lookAcurCycleBtn.callOnClick();
                return;
            case 3:
                this.activity.binding.editCycle.callOnClick();
                return;
            // Every id outside 0 to 3 reaches the all-cycles handler, so a mistyped id opens that
            // path rather than failing.
            default:
                this.activity.binding.btnAll.callOnClick();
                return;
        }
    }
}
