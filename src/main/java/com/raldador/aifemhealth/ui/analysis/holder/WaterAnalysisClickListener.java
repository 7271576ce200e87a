/*
 * Sends a click to one of the water holder's two string handlers, picked by the id given at
 * construction, with the string captured then.
 */
package com.raldador.aifemhealth.ui.analysis.holder;

import android.view.View;

public final class WaterAnalysisClickListener implements View.OnClickListener {
    // selects which holder handler the click goes to
    public final int id;
    public final WaterAnalysisHolder holder;
    public final String str;

    public WaterAnalysisClickListener(WaterAnalysisHolder waterAnalysisHolder, String str, int i) {
        this.id = i;
        this.holder = waterAnalysisHolder;
        this.str = str;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        String str = this.str;
        WaterAnalysisHolder waterAnalysisHolder = this.holder;
        // Id 0 reaches the remind handler and every other id the more handler; if the chosen
        // handler is null the click has no effect.
        switch (this.id) {
            case 0:
                if (waterAnalysisHolder.getOnRemindClick() != null) waterAnalysisHolder.getOnRemindClick().invoke(str);
                return;
            default:
                if (waterAnalysisHolder.getOnMoreClick() != null) waterAnalysisHolder.getOnMoreClick().invoke(str);
                return;
        }
    }
}
