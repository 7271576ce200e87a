package com.raldador.aifemhealth.ui.analysis;

/**
 * Runs one of two activity tasks chosen by id, so a single class can be posted as different
 * Runnables.
 */
public final class CycleAnalysisRunnable implements Runnable {
    // selects which activity task is run
    public final int id;
    public final CycleAnalysisActivity activity;

    public CycleAnalysisRunnable(CycleAnalysisActivity cycleAnalysisActivity, int i) {
        this.id = i;
        this.activity = cycleAnalysisActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.id) {
            case 0:
                CycleAnalysisActivity.refreshAnalysis(this.activity);
                return;
            // Any id other than 0 falls through to the chart position update, including negative
            // or unknown ids.
            default:
                CycleAnalysisActivity.updateChartPosition(this.activity);
                return;
        }
    }
}
