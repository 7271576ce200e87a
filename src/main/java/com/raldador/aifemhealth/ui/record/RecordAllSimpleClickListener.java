/*
 * Passes each click straight to RecordAllActivity.onSimpleClick with only the clicked view.
 */
package com.raldador.aifemhealth.ui.record;

import android.view.View;

public final class RecordAllSimpleClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View it) {
        RecordAllActivity.onSimpleClick(it);
    }
}
