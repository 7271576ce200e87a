/*
 * Click dispatcher for the common record adapter. Action 0 calls the adapter's static edit-mode
 * toggle and any other code calls its edit-click dispatcher, each receiving the adapter and the
 * clicked view.
 */
package com.raldador.aifemhealth.ui.record.dialog.adapter;

import android.view.View;

public final class RecordCommonAdapterClickListener implements View.OnClickListener {
    public final int action;
    public final RecordCommonAdapter adapter;

    public RecordCommonAdapterClickListener(RecordCommonAdapter recordCommonAdapter, int i) {
        this.action = i;
        this.adapter = recordCommonAdapter;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        RecordCommonAdapter recordCommonAdapter = this.adapter;
        // Example: action 1, or any code other than 0, goes to dispatchEditClick.
        switch (i) {
            case 0:
                RecordCommonAdapter.toggleEditMode(recordCommonAdapter, view);
                return;
            default:
                RecordCommonAdapter.dispatchEditClick(recordCommonAdapter, view);
                return;
        }
    }
}
