package com.raldador.aifemhealth.ui.analysis.holder;

import android.view.View;

/**
 * Passes the string captured at bind time to one of two date handlers chosen by id.
 */
public final class SymptomAnalysisDateClickListener implements View.OnClickListener {
    // selects which holder handler the click goes to
    public final int id;
    public final String str;
    public final SymptomAnalysisHolder holder;

    public SymptomAnalysisDateClickListener(SymptomAnalysisHolder symptomAnalysisHolder, String str, int i) {
        this.id = i;
        this.holder = symptomAnalysisHolder;
        this.str = str;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        String str = this.str;
        SymptomAnalysisHolder holder = this.holder;
        switch (this.id) {
            case 0:
                SymptomAnalysisHolder$onBind$3.onSymptomDateClick(holder, str, view);
                return;
            // Any id other than 0 goes to the plain date handler.
            default:
                SymptomAnalysisHolder.onDateClick(holder, str, view);
                return;
        }
    }
}
