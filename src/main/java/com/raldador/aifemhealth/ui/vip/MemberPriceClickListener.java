package com.raldador.aifemhealth.ui.vip;

import android.view.View;

/**
 * Routes one click to a MemberPriceHorAdapter handler. The mode picks the handler and the position
 * is the adapter item the click belongs to.
 */
public final class MemberPriceClickListener implements View.OnClickListener {

    public final int mode;
    public final int position;
    public final MemberPriceHorAdapter adapter;

    /**
     * The argument order is position, adapter, mode, and the fields are assigned in a different
     * order.
     */
    public MemberPriceClickListener(int i, MemberPriceHorAdapter memberPriceHorAdapter, int i1) {
        this.mode = i1;
        this.position = i;
        this.adapter = memberPriceHorAdapter;
    }

    @Override
    public final void onClick(View view) {

        int mode = this.mode;
        MemberPriceHorAdapter adapter = this.adapter;
        int position = this.position;

        // Mode 0 is a click on a plain item, any other value, not only 1, a click on the selected
        // item; both select the item at position.
        switch (mode) {
            case 0:
                adapter.select(position);
                break;
            default:
                adapter.select(position);
                break;
        }

    }
}
