/*
 * Sends a click to one of the temperature holder's two string handlers, picked by the id set at
 * construction, with the string captured then.
 */
package com.raldador.aifemhealth.ui.analysis.holder;

import android.view.View;

public final class TemperatureAnalysisClickListener implements View.OnClickListener {
    // selects which holder handler the click goes to
    public final int id;
    public final TemperatureAnalysisHolder holder;
    public final String str;

    public TemperatureAnalysisClickListener(TemperatureAnalysisHolder temperatureAnalysisHolder, String str, int i) {
        this.id = i;
        this.holder = temperatureAnalysisHolder;
        this.str = str;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        String str = this.str;
        TemperatureAnalysisHolder temperatureAnalysisHolder = this.holder;
        // Id 0 goes to the remind handler and any other id to the more handler, the reverse of the
        // symptom date listener; a null handler makes the click do nothing.
        switch (this.id) {
            case 0:
                if (temperatureAnalysisHolder.getOnRemindClick() != null) temperatureAnalysisHolder.getOnRemindClick().invoke(str);
                return;
            default:
                if (temperatureAnalysisHolder.getOnMoreClick() != null) temperatureAnalysisHolder.getOnMoreClick().invoke(str);
                return;
        }
    }
}
