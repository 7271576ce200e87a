package com.raldador.aifemhealth.ui.analysis.holder;

import android.view.View;

import com.raldador.aifemhealth.ui.detail.model.V2A89Detail;

/**
 * Shared by several holder types; the id fixes both the handler and the casts of receiver and
 * argument.
 */
public final class AnalysisDetailClickListener implements View.OnClickListener {
    // selects which handler the click goes to and how the two objects are cast
    public final int id;
    public final Object receiver;
    public final Object argument;

    public AnalysisDetailClickListener(int i, Object obj, Object obj2) {
        this.id = i;
        this.receiver = obj;
        this.argument = obj2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // A receiver or argument of the wrong type for its id throws ClassCastException at click
        // time, not at construction.
        switch (this.id) {
            case 0:
                MenstrualAnalysisHolder$reload$1.bindDetailClick((MenstrualAnalysisHolder) this.receiver, (V2A89Detail) this.argument, view);
                return;
            case 1:
                VaginalAnalysisHolder$reload$1.onQuestionClick((VaginalAnalysisHolder) this.receiver, (V2A89Detail) this.argument, view);
                return;
            case 2:
                MenstrualAnalysisHolder.onMoreClick((MenstrualAnalysisHolder) this.receiver, (String) this.argument, view);
                return;
            case 3:
                SymptomAnalysisQuestionAdapter.onDetailClick((SymptomAnalysisQuestionAdapter) this.receiver, (V2A89Detail) this.argument, view);
                return;
            // Ids 2 and the default both expect a String argument, while 0, 1 and 3 expect a
            // V2A89Detail.
            default:
                VaginalAnalysisHolder.onMoreClick((VaginalAnalysisHolder) this.receiver, (String) this.argument, view);
                return;
        }
    }
}
