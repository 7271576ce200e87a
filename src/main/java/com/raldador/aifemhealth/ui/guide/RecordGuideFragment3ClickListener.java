/*
 * Sends clicks on RecordGuideFragment3 views to its static handlers: code 0 confirms and every
 * other code goes back, each handler receiving the fragment and the clicked view.
 */
package com.raldador.aifemhealth.ui.guide;

import android.view.View;

public final class RecordGuideFragment3ClickListener implements View.OnClickListener {
    public final int action;
    public final RecordGuideFragment3 fragment;

    public RecordGuideFragment3ClickListener(RecordGuideFragment3 fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: RecordGuideFragment3.onConfirmClick(this.fragment, view); break;
            default: RecordGuideFragment3.onBackClick(this.fragment, view); break;
        }
    }
}
