/*
 * Makes the view it is set on act as the single-cycle activity's back or all button, chosen by the
 * id given at construction.
 */
package com.raldador.aifemhealth.ui.analysis.single_cycle;

import android.view.View;

public final class CycleSingleAnalysisClickListener implements View.OnClickListener {
    // selects which activity handler the click goes to
    public final int id;
    public final CycleSingleAnalysisActivity activity;

    public CycleSingleAnalysisClickListener(CycleSingleAnalysisActivity cycleSingleAnalysisActivity, int i) {
        this.id = i;
        this.activity = cycleSingleAnalysisActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.id) {
            case 0:
                this.activity.binding.btnBack.callOnClick();
                return;
            // Any id other than 0 goes to the all button; callOnClick runs that button's own
            // listener, so the logic stays with the button.
            default:
                this.activity.binding.btnAll.callOnClick();
                return;
        }
    }
}
