/*
 * Dispatches clicks from a menstrual record row to one of its holder's two callbacks, always
 * passing the stored text. Action codes 0, 1 and 2 go to the more-click callback and any other
 * code goes to the remind-click callback. If the chosen callback is null, the click does nothing.
 */
package com.raldador.aifemhealth.ui.record.adapter;

import android.view.View;

public final class RecordMenstrualClickListener implements View.OnClickListener {
    public final int action;
    public final RecordMenstrualHolder holder;
    public final String text;

    public RecordMenstrualClickListener(RecordMenstrualHolder recordMenstrualHolder, String str, int i) {
        this.action = i;
        this.holder = recordMenstrualHolder;
        this.text = str;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        String str = this.text;
        RecordMenstrualHolder recordMenstrualHolder = this.holder;
        // Example: action 3, or a negative code such as -1, reaches the default branch, so the
        // remind callback receives the text instead of the more callback.
        switch (i) {
            case 0:
                if (recordMenstrualHolder.getOnMoreClick() != null) recordMenstrualHolder.getOnMoreClick().invoke(str);
                return;
            case 1:
                if (recordMenstrualHolder.getOnMoreClick() != null) recordMenstrualHolder.getOnMoreClick().invoke(str);
                return;
            case 2:
                if (recordMenstrualHolder.getOnMoreClick() != null) recordMenstrualHolder.getOnMoreClick().invoke(str);
                return;
            default:
                if (recordMenstrualHolder.getOnRemindClick() != null) recordMenstrualHolder.getOnRemindClick().invoke(str);
                return;
        }
    }
}
