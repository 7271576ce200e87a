/*
 * Passes a record card's items to one of seven optional category callbacks on RecordCardAdapter,
 * picked by action code: menstrual, sex, symptoms, vaginal, body, weight, and wood for every other
 * code.
 */
package com.raldador.aifemhealth.ui.main.home;

import android.view.View;

import com.raldador.aifemhealth.bean.db.MenstrualConfigGroup;
import com.raldador.aifemhealth.bean.db.ShowMenstrualGroup;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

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
        // Each getter returns a Kotlin function taking the group's MenstrualConfigGroup list. The
        // getters are read at click time, so callbacks set after binding are used.
        Function1<ArrayList<MenstrualConfigGroup>, Unit> listener;
        switch (action) {
            case 0: listener = adapter.getMMenstrualClickListener(); break;
            case 1: listener = adapter.getMSexClickListener(); break;
            case 2: listener = adapter.getMSymptomsClickListener(); break;
            case 3: listener = adapter.getMVaginalClickListener(); break;
            case 4: listener = adapter.getMBodyClickListener(); break;
            case 5: listener = adapter.getMWeightClickListener(); break;
            default: listener = adapter.getMWoodClickListener(); break;
        }
        // A callback left null on the adapter turns clicks for that category into no-ops; when one
        // is set, it receives the items of the group captured at construction.
        if (listener != null) listener.invoke(group.getItems());
    }
}
