/*
 * Forwards a click on a water record row to a holder callback with the stored text. Codes 0 and 1
 * both reach the more-click callback, anything else reaches the remind-click callback, and a null
 * callback turns the click into a no-op.
 */
package com.raldador.aifemhealth.ui.record.adapter;

import android.view.View;

public final class RecordWaterClickListener implements View.OnClickListener {
    public final int action;
    public final RecordWaterHolder holder;
    public final String text;

    public RecordWaterClickListener(RecordWaterHolder recordWaterHolder, String str, int i) {
        this.action = i;
        this.holder = recordWaterHolder;
        this.text = str;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        String str = this.text;
        RecordWaterHolder recordWaterHolder = this.holder;
        // Cases 0 and 1 behave the same, so only codes of 2 or more, or negative codes, change
        // which callback fires.
        switch (i) {
            case 0:
                if (recordWaterHolder.getOnMoreClick() != null) recordWaterHolder.getOnMoreClick().invoke(str);
                return;
            case 1:
                if (recordWaterHolder.getOnMoreClick() != null) recordWaterHolder.getOnMoreClick().invoke(str);
                return;
            // Example: action 2 lands here and hands the same text to the remind callback.
            default:
                if (recordWaterHolder.getOnRemindClick() != null) recordWaterHolder.getOnRemindClick().invoke(str);
                return;
        }
    }
}
