package com.raldador.aifemhealth.ui.analysis.holder;

import android.view.View;

import com.raldador.aifemhealth.ui.detail.model.CycleAnalysisDetail;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Shared by several holder types; the id fixes both the handler and the casts of receiver and
 * argument. A question row hands its detail to the holder's or adapter's QuestionClick; a "more"
 * click does what the holder's clickAll view does.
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
                question(((MenstrualAnalysisHolder) this.receiver).getQuestionClick(), (CycleAnalysisDetail) this.argument);
                return;
            case 1:
                question(((VaginalAnalysisHolder) this.receiver).getQuestionClick(), (CycleAnalysisDetail) this.argument);
                return;
            case 2:
                ((MenstrualAnalysisHolder) this.receiver).getBinding().clickAll.callOnClick();
                return;
            case 3:
                question(((SymptomAnalysisQuestionAdapter) this.receiver).getQuestionClick(), (CycleAnalysisDetail) this.argument);
                return;
            // Ids 2 and the default both expect a String argument, while 0, 1 and 3 expect a
            // CycleAnalysisDetail.
            default:
                ((VaginalAnalysisHolder) this.receiver).getBinding().clickAll.callOnClick();
                return;
        }
    }

    private static void question(Function1<? super CycleAnalysisDetail, Unit> questionClick, CycleAnalysisDetail detail) {
        if (questionClick != null) questionClick.invoke(detail);
    }
}
