package com.raldador.aifemhealth.ui.analysis.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Keeps the holder as the base ViewHolder type; the id decides which concrete holder it is cast
 * to. Each click does what the holder's VIP prompt does.
 */
public final class AnalysisHolderClickListener implements View.OnClickListener {
    // selects which holder type the view holder is cast to and handled by
    public final int id;
    public final RecyclerView.ViewHolder holder;

    public AnalysisHolderClickListener(RecyclerView.ViewHolder viewHolder, int i) {
        this.id = i;
        this.holder = viewHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The id must match the holder's real class, or the cast throws ClassCastException on
        // click.
        switch (this.id) {
            case 0:
                ((SymptomAnalysisHolder) this.holder).getBinding().noVip.callOnClick();
                return;
            case 1:
                ((MenstrualAnalysisHolder) this.holder).getBinding().noVip.callOnClick();
                return;
            default:
                ((VaginalAnalysisHolder) this.holder).getBinding().noVip.callOnClick();
                return;
        }
    }
}
