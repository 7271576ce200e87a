/*
 * Routes a click on the record screen to one of nine static handlers on RecordAllActivity, picked
 * by the index given at construction. Indexes 0 to 7 each have their own handler, and every other
 * value, negatives included, goes to onClickDefault. Each handler receives the activity and the
 * clicked view.
 */
package com.raldador.aifemhealth.ui.record;

import android.view.View;

public final class RecordAllClickListener implements View.OnClickListener {
    /**
     * Fixed at construction, so one instance always reaches the same handler.
     */
    public final int caseIndex;
    public final RecordAllActivity activity;

    public RecordAllClickListener(RecordAllActivity recordAllActivity, int i) {
        this.caseIndex = i;
        this.activity = recordAllActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.caseIndex) {
            case 0:
                RecordAllActivity.onClickCase0(this.activity, view);
                return;
            case 1:
                RecordAllActivity.onClickCase1(this.activity, view);
                return;
            case 2:
                RecordAllActivity.onClickCase2(this.activity, view);
                return;
            case 3:
                RecordAllActivity.onClickCase3(this.activity, view);
                return;
            case 4:
                RecordAllActivity.onClickCase4(this.activity, view);
                return;
            case 5:
                RecordAllActivity.onClickCase5(this.activity, view);
                return;
            case 6:
                RecordAllActivity.onClickCase6(this.activity, view);
                return;
            case 7:
                RecordAllActivity.onClickCase7(this.activity, view);
                return;
            // A new handler needs its own case above this one, or its index falls through to
            // onClickDefault.
            default:
                RecordAllActivity.onClickDefault(this.activity, view);
                return;
        }
    }
}
