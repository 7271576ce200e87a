/*
 * Routes a click to the weight holder's remind or more handler by the id fixed at construction,
 * handing over the string captured with it.
 */
package com.raldador.aifemhealth.ui.analysis.holder;

import android.view.View;

public final class WeightAnalysisClickListener implements View.OnClickListener {
    // selects which holder handler the click goes to
    public final int id;
    public final WeightAnalysisHolder holder;
    public final String str;

    public WeightAnalysisClickListener(WeightAnalysisHolder weightAnalysisHolder, String str, int i) {
        this.id = i;
        this.holder = weightAnalysisHolder;
        this.str = str;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        String str = this.str;
        WeightAnalysisHolder weightAnalysisHolder = this.holder;
        // Id 0 means remind and any other id means more, the same mapping as the temperature and
        // water listeners; a null handler is skipped.
        switch (this.id) {
            case 0:
                if (weightAnalysisHolder.getOnRemindClick() != null) weightAnalysisHolder.getOnRemindClick().invoke(str);
                return;
            default:
                if (weightAnalysisHolder.getOnMoreClick() != null) weightAnalysisHolder.getOnMoreClick().invoke(str);
                return;
        }
    }
}
