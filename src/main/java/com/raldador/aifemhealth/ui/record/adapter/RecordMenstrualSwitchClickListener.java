/*
 * Routes a click on a menstrual switch row to one of two static methods on its holder, passing the
 * holder, the stored text and the clicked view. Action 0 selects the switch handler and any other
 * code selects the more handler.
 */
package com.raldador.aifemhealth.ui.record.adapter;

import android.view.View;

public final class RecordMenstrualSwitchClickListener implements View.OnClickListener {
    public final int action;
    public final RecordMenstrualSwitchHolder holder;
    public final String text;

    public RecordMenstrualSwitchClickListener(RecordMenstrualSwitchHolder recordMenstrualSwitchHolder, String str, int i) {
        this.action = i;
        this.holder = recordMenstrualSwitchHolder;
        this.text = str;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        String str = this.text;
        RecordMenstrualSwitchHolder recordMenstrualSwitchHolder = this.holder;
        // No null check happens here, so handling of an absent callback, if any, rests with the
        // holder's static methods.
        switch (i) {
            case 0:
                RecordMenstrualSwitchHolder.onSwitchClick(recordMenstrualSwitchHolder, str, view);
                return;
            default:
                RecordMenstrualSwitchHolder.onSwitchMoreClick(recordMenstrualSwitchHolder, str, view);
                return;
        }
    }
}
