/*
 * Forwards a click on a food record row to its holder's more-click callback, passing the text
 * fixed at construction. Action 0 and every other code take the same path, and a missing callback
 * makes the click do nothing.
 */
package com.raldador.aifemhealth.ui.record.adapter;

import android.view.View;

public final class RecordFoodClickListener implements View.OnClickListener {
    public final int action;
    public final RecordFoodHolder holder;
    public final String text;

    /**
     * Nothing is checked here, so a null holder only fails when the view is clicked.
     */
    public RecordFoodClickListener(RecordFoodHolder recordFoodHolder, String str, int i) {
        this.action = i;
        this.holder = recordFoodHolder;
        this.text = str;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        String str = this.text;
        RecordFoodHolder recordFoodHolder = this.holder;
        // Example: an action of 5 falls to the default branch, which does exactly what case 0
        // does.
        switch (i) {
            case 0:
                if (recordFoodHolder.getOnMoreClick() != null) recordFoodHolder.getOnMoreClick().invoke(str);
                return;
            default:
                if (recordFoodHolder.getOnMoreClick() != null) recordFoodHolder.getOnMoreClick().invoke(str);
                return;
        }
    }
}
