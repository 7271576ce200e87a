/*
 * Calls one of the vaginal holder's two handlers with the string and cycle captured when the
 * listener was built. Unlike its siblings it takes no id: the constructor used sets it, cycle
 * before string giving 0 and string before cycle giving 1.
 */
package com.raldador.aifemhealth.ui.analysis.holder;

import android.view.View;

import com.raldador.aifemhealth.bean.db.MenstrualCycle;

public final class VaginalAnalysisClickListener implements View.OnClickListener {
    // selects which holder handler the click goes to; set by the constructor used
    public final int id;
    public final VaginalAnalysisHolder holder;
    public final MenstrualCycle cycle;
    public final String str;

    public VaginalAnalysisClickListener(VaginalAnalysisHolder vaginalAnalysisHolder, MenstrualCycle menstrualCycle, String str) {
        this.id = 0;
        this.holder = vaginalAnalysisHolder;
        this.cycle = menstrualCycle;
        this.str = str;
    }

    /**
     * Same parameter types as the constructor above in another order, so swapping the arguments at
     * a call site changes which handler runs.
     */
    public VaginalAnalysisClickListener(VaginalAnalysisHolder vaginalAnalysisHolder, String str, MenstrualCycle menstrualCycle) {
        this.id = 1;
        this.holder = vaginalAnalysisHolder;
        this.str = str;
        this.cycle = menstrualCycle;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.id) {
            case 0:
                // Add-record always gets 0L as its long argument; a null handler makes the click
                // do nothing.
                if (this.holder.getOnAddRecord() != null) this.holder.getOnAddRecord().invoke(this.str, this.cycle, 0L);
                return;
            default:
                if (this.holder.getOnClickSingleAnalysis() != null) this.holder.getOnClickSingleAnalysis().invoke(this.str, this.cycle);
                return;
        }
    }
}
