package com.raldador.aifemhealth.ui.detail;

import android.view.View;

/**
 * Holds no state and always calls the same handler.
 */
public final class ReportItemClickListener implements View.OnClickListener {
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        CycleAnalysisReportItemListAdapter.onEmptyClick(view);
    }
}
