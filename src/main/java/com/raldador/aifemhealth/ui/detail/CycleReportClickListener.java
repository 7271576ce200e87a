/*
 * Asks CycleAnalysisReportItemListAdapter for its click interface on every tap and calls one of
 * three methods on it, chosen by kind.
 */
package com.raldador.aifemhealth.ui.detail;

import android.view.View;

public final class CycleReportClickListener implements View.OnClickListener {
    public final CycleAnalysisReportItemListAdapter adapter;
    public final int kind;

    public CycleReportClickListener(CycleAnalysisReportItemListAdapter cycleAnalysisReportItemListAdapter, int i) {
        this.kind = i;
        this.adapter = cycleAnalysisReportItemListAdapter;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        CycleAnalysisReportItemListAdapter.CycleAdapterClick click = this.adapter.getCycleAdapterClick();
        // If no interface is set, the tap is dropped before the kind is checked.
        if (click == null) return;
        // Kind 0 calls onLookAllCycle and kind 1 calls onStartCyclePage. Every other value calls
        // onNotVipMaksBgClick.
        switch (i) {
            case 0:
                click.onLookAllCycle();
                break;
            case 1:
                click.onStartCyclePage();
                break;
            default:
                click.onNotVipMaksBgClick();
                break;
        }
    }
}
