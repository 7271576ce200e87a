package com.raldador.aifemhealth.ui.analysis;

import android.view.View;

/**
 * Routes clicks from several activity views to one handler each, picked by the id given at
 * construction.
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
                CycleAnalysisActivity.onBackClick(this.activity, view);
                return;
            case 1:
                CycleAnalysisActivity.onCycleLengthClick(this.activity, view);
                return;
            case 2:
                CycleAnalysisActivity.onPeriodLengthClick(this.activity, view);
                return;
            case 3:
                CycleAnalysisActivity.onRecordClick(this.activity, view);
                return;
            // Every id outside 0 to 3 reaches the VIP handler, so a mistyped id opens that path
            // rather than failing.
            default:
                CycleAnalysisActivity.onVipClick(this.activity, view);
                return;
        }
    }
}
