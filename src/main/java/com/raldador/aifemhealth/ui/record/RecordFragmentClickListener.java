/*
 * Routes clicks to RecordFragment's static handlers by a fixed index: 0, 1 and 2 each have their
 * own, and any other value reaches onClickDefault. Every handler is called with the fragment and
 * the clicked view.
 */
package com.raldador.aifemhealth.ui.record;

import android.view.View;

public final class RecordFragmentClickListener implements View.OnClickListener {
    public final int caseIndex;
    /**
     * Held for the listener's lifetime, so a view keeping this listener also keeps the fragment
     * reachable.
     */
    public final RecordFragment fragment;

    public RecordFragmentClickListener(RecordFragment recordFragment, int i) {
        this.caseIndex = i;
        this.fragment = recordFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.caseIndex) {
            case 0:
                RecordFragment.onClickCase0(this.fragment, view);
                return;
            case 1:
                RecordFragment.onClickCase1(this.fragment, view);
                return;
            case 2:
                RecordFragment.onClickCase2(this.fragment, view);
                return;
            default:
                RecordFragment.onClickDefault(this.fragment, view);
                return;
        }
    }
}
