/*
 * Reacts to a tap on one cycle row by handing that row's menstrual cycle to a callback held by
 * CycleListAdapter. The callbacks are read at click time, so one set later also takes effect for
 * listeners made earlier.
 */
package com.raldador.aifemhealth.ui.detail;

import android.view.View;

import com.raldador.aifemhealth.ui.detail.model.cycleanalysis.CycleAnalysisReportItemOne;

public final class CycleItemClickListener implements View.OnClickListener {
    public final CycleListAdapter adapter;
    public final CycleAnalysisReportItemOne one;

    public CycleItemClickListener(CycleListAdapter cycleListAdapter, CycleAnalysisReportItemOne cycleAnalysisReportItemOne, int i) {
        this.kind = i;
        this.adapter = cycleListAdapter;
        this.one = cycleAnalysisReportItemOne;
    }

    /**
     * This field is declared after the constructor but is still assigned there, because field
     * order does not affect constructor assignment.
     */
    public final int kind;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        CycleAnalysisReportItemOne cycleAnalysisReportItemOne = this.one;
        CycleListAdapter cycleListAdapter = this.adapter;
        // Kind 0 uses the analysis callback, while kind 1 and every other value use the edit
        // callback. If the chosen callback is null, the tap does nothing.
        switch (i) {
            case 0:
                if (cycleListAdapter.getOnCycleAnalysis() != null) cycleListAdapter.getOnCycleAnalysis().invoke(cycleAnalysisReportItemOne.getMenstrualCycle());
                break;
            case 1:
                if (cycleListAdapter.getOnEditCycle() != null) cycleListAdapter.getOnEditCycle().invoke(cycleAnalysisReportItemOne.getMenstrualCycle());
                break;
            default:
                if (cycleListAdapter.getOnEditCycle() != null) cycleListAdapter.getOnEditCycle().invoke(cycleAnalysisReportItemOne.getMenstrualCycle());
                break;
        }
    }
}
