package com.raldador.aifemhealth.ui.analysis.holder;

import android.view.View;

import com.raldador.aifemhealth.bean.db.MenstrualCycle;

/**
 * Holds the holder, string and cycle from bind time so the click acts on that row's data: 0 adds a
 * record to the cycle (no day chosen), any other id opens its single analysis.
 */
public final class SymptomAnalysisClickListener implements View.OnClickListener {
    // selects which holder handler the click goes to
    public final int id;
    public final MenstrualCycle cycle;
    public final SymptomAnalysisHolder holder;
    public final String str;

    public SymptomAnalysisClickListener(SymptomAnalysisHolder symptomAnalysisHolder, String str, MenstrualCycle menstrualCycle, int i) {
        this.id = i;
        this.holder = symptomAnalysisHolder;
        this.str = str;
        this.cycle = menstrualCycle;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.id) {
            case 0:
                if (this.holder.getOnAddRecord() != null) this.holder.getOnAddRecord().invoke(this.str, this.cycle, 0L);
                return;
            // Any id other than 0 goes to single analysis; only 0 goes to the record handler.
            default:
                if (this.holder.getOnClickSingleAnalysis() != null) this.holder.getOnClickSingleAnalysis().invoke(this.str, this.cycle);
                return;
        }
    }
}
