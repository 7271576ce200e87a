package com.raldador.aifemhealth.ui.detail;

import android.view.View;

/**
 * Holds no state; the report's empty placeholder row has nothing to do when tapped.
 */
public final class ReportItemClickListener implements View.OnClickListener {
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
    }
}
