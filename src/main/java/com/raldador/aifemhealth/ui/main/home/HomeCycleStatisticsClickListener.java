/*
 * Reports a click on a cycle statistics row to one of two optional callbacks held by
 * HomeCycleStatisticsAdapter, passing the MenstrualCycle of the row's report item.
 */
package com.raldador.aifemhealth.ui.main.home;

import android.view.View;

import com.raldador.aifemhealth.bean.db.MenstrualCycle;
import com.raldador.aifemhealth.ui.detail.model.cycleanalysis.CycleAnalysisReportItemOne;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class HomeCycleStatisticsClickListener implements View.OnClickListener {
    public final int action;
    public final HomeCycleStatisticsAdapter adapter;
    public final CycleAnalysisReportItemOne item;

    public HomeCycleStatisticsClickListener(HomeCycleStatisticsAdapter adapter, CycleAnalysisReportItemOne one, int action) {
        this.action = action;
        this.adapter = adapter;
        this.item = one;
    }

    @Override
    public final void onClick(View view) {
        // The callback is read from the adapter on each click, not at construction, so one set
        // later still takes effect; code 0 picks cycle analysis and any other code picks edit.
        Function1<MenstrualCycle, Unit> listener = action == 0 ? adapter.getOnCycleAnalysis() : adapter.getOnEditCycle();
        // A null callback means none is registered, and the click is then ignored.
        if (listener != null) listener.invoke(item.getMenstrualCycle());
    }
}
