/*
 * Carries the arguments of one list row click to one of two adapters' static handlers, and adds
 * the clicked view as the last argument. Each constructor fixes the action and stores its
 * arguments, and onClick casts them back to those same types, so the fields only make sense
 * together with the action.
 */
package com.raldador.aifemhealth.ui.dialog;

import android.view.View;

import com.raldador.aifemhealth.bean.db.MenstrualConfigGroup;

/**
 * Click listener shared by two adapters; {@code action} selects which adapter handler runs.
 */
public final class AdapterItemClickListener implements android.view.View.OnClickListener {
    public final int action;
    /**
     * Holds the holder for action 0 and the adapter for action 1, while second holds the other
     * one, so the two constructors store them in opposite order.
     */
    public final Object first;
    public final Object second;
    public final int position;
    public final Object item;

    public AdapterItemClickListener(MenstrualConfigGroupAdapter.ViewHolder holder, MenstrualConfigGroupAdapter adapter, int position, MenstrualConfigGroup group) {
        this.action = 0;
        this.first = holder;
        this.second = adapter;
        this.position = position;
        this.item = group;
    }

    public AdapterItemClickListener(RoleRelationAdapter adapter, RoleRelationAdapter.MyHolder holder, String text, int position) {
        this.action = 1;
        this.first = adapter;
        this.second = holder;
        this.item = text;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                MenstrualConfigGroupAdapter.onItemClick((MenstrualConfigGroupAdapter.ViewHolder) this.first, (MenstrualConfigGroupAdapter) this.second, this.position, (MenstrualConfigGroup) this.item, view);
                return;
            default:
                RoleRelationAdapter.onItemClick((RoleRelationAdapter) this.first, (RoleRelationAdapter.MyHolder) this.second, (String) this.item, this.position, view);
                return;
        }
    }
}
