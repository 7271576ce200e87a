package com.raldador.aifemhealth.ui.analysis;

/**
 * Runs one of two activity tasks chosen by id, so a single class can be posted as different
 * Runnables: 0 reloads the cycle and its analysis, any other id places the current cycle's views
 * (the today marker on the bar) again.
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
                this.activity.vm.getAllShowRecord(this.activity.vm.getMStartDate());
                return;
            // Any id other than 0 falls through to the chart position update, including negative
            // or unknown ids.
            default:
                this.activity.updateCurCycleContainerContent(this.activity.vm.getMCycle());
                return;
        }
    }
}
