/*
 * Routes a click from its row holder to a static holder method with the holder, stored text and
 * clicked view. Action 0 calls the detail handler and every other code calls the remind handler.
 */
package com.raldador.aifemhealth.ui.record.adapter;

import android.view.View;

public final class RecordSexuallyClickListener implements View.OnClickListener {
    public final int action;
    public final RecordSexuallyHolder holder;
    public final String text;

    public RecordSexuallyClickListener(RecordSexuallyHolder recordSexuallyHolder, String str, int i) {
        this.action = i;
        this.holder = recordSexuallyHolder;
        this.text = str;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        String str = this.text;
        RecordSexuallyHolder recordSexuallyHolder = this.holder;
        // Example: action 1 reaches the default branch and so calls onRemindClick, not
        // onDetailClick.
        switch (i) {
            case 0:
                RecordSexuallyHolder.onDetailClick(recordSexuallyHolder, str, view);
                return;
            default:
                RecordSexuallyHolder.onRemindClick(recordSexuallyHolder, str, view);
                return;
        }
    }
}
