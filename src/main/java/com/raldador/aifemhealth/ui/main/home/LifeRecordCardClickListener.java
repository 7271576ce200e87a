/*
 * Forwards clicks on a life record card to LifeRecordCardAdapter's static handlers, passing the
 * adapter, the ShowMenstrualGroup the card was built for and the clicked view. Codes 0 to 2 pick
 * the record, title and edit handlers, and any other code the more handler.
 */
package com.raldador.aifemhealth.ui.main.home;

import android.view.View;

import com.raldador.aifemhealth.bean.db.ShowMenstrualGroup;

public final class LifeRecordCardClickListener implements View.OnClickListener {
    public final int action;
    public final LifeRecordCardAdapter adapter;
    /**
     * The group is fixed when the listener is made, so each bound card needs its own instance to
     * report its own group.
     */
    public final ShowMenstrualGroup group;

    public LifeRecordCardClickListener(LifeRecordCardAdapter adapter, ShowMenstrualGroup group, int action) {
        this.action = action;
        this.adapter = adapter;
        this.group = group;
    }

    @Override
    public final void onClick(View it) {
        switch (action) {
            case 0: LifeRecordCardAdapter.onRecordClick(this.adapter, this.group, it); break;
            case 1: LifeRecordCardAdapter.onTitleClick(this.adapter, this.group, it); break;
            case 2: LifeRecordCardAdapter.onEditClick(this.adapter, this.group, it); break;
            default: LifeRecordCardAdapter.onMoreClick(this.adapter, this.group, it); break;
        }
    }
}
