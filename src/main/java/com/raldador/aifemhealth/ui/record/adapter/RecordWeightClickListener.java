/*
 * Forwards a click on a weight record row to a holder callback with the stored text. Codes 0 and 1
 * both invoke the more-click callback, every other code invokes the remind-click callback, and a
 * null callback leaves the click without effect.
 */
package com.raldador.aifemhealth.ui.record.adapter;

import android.view.View;

public final class RecordWeightClickListener implements View.OnClickListener {
    public final int action;
    public final RecordWeightHolder holder;
    public final String text;

    public RecordWeightClickListener(RecordWeightHolder recordWeightHolder, String str, int i) {
        this.action = i;
        this.holder = recordWeightHolder;
        this.text = str;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        String str = this.text;
        RecordWeightHolder recordWeightHolder = this.holder;
        // Example: with action 1 the more callback runs. With action 7 the default branch runs the
        // remind callback.
        switch (i) {
            case 0:
                if (recordWeightHolder.getOnMoreClick() != null) recordWeightHolder.getOnMoreClick().invoke(str);
                return;
            case 1:
                if (recordWeightHolder.getOnMoreClick() != null) recordWeightHolder.getOnMoreClick().invoke(str);
                return;
            default:
                if (recordWeightHolder.getOnRemindClick() != null) recordWeightHolder.getOnRemindClick().invoke(str);
                return;
        }
    }
}
