package com.raldador.aifemhealth.ui.analysis.holder;

import android.view.View;

/**
 * Passes the string captured at bind time to one of two handlers chosen by id: 0 the all-cycles
 * page, any other id the reminder settings.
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
                if (holder.getOnMoreClick() != null) holder.getOnMoreClick().invoke(str);
                return;
            // Any id other than 0 goes to the reminder handler.
            default:
                if (holder.getOnRemindClick() != null) holder.getOnRemindClick().invoke(str);
                return;
        }
    }
}
