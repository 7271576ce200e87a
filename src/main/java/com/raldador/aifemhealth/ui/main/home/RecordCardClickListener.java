package com.raldador.aifemhealth.ui.main.home;

import android.view.View;

import com.raldador.aifemhealth.bean.db.ShowMenstrualGroup;

/**
 * Routes clicks on a record card's category entries. The adapter and the group are captured at
 * construction.
 */
public final class RecordCardClickListener implements View.OnClickListener {
    public final int action;
    public final RecordCardAdapter adapter;
    public final ShowMenstrualGroup group;

    public RecordCardClickListener(RecordCardAdapter adapter, ShowMenstrualGroup group, int action) {
        this.action = action;
        this.adapter = adapter;
        this.group = group;
    }

    @Override
    public final void onClick(View it) {
        // Codes 0 to 5 map to menstrual, sex, symptoms, vaginal, body and weight. Every other code
        // reaches woodClick.
        switch (action) {
            case 0: RecordCardAdapter.menstrualClick(this.adapter, this.group, it); break;
            case 1: RecordCardAdapter.sexClick(this.adapter, this.group, it); break;
            case 2: RecordCardAdapter.symptomsClick(this.adapter, this.group, it); break;
            case 3: RecordCardAdapter.vaginalClick(this.adapter, this.group, it); break;
            case 4: RecordCardAdapter.bodyClick(this.adapter, this.group, it); break;
            case 5: RecordCardAdapter.weightClick(this.adapter, this.group, it); break;
            default: RecordCardAdapter.woodClick(this.adapter, this.group, it); break;
        }
    }
}
