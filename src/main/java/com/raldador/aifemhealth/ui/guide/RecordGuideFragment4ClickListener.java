package com.raldador.aifemhealth.ui.guide;

import android.view.View;

/**
 * Routes clicks for a RecordGuideFragment4. Code 0 saves the guide, and every other code,
 * including negatives, goes back.
 */
public final class RecordGuideFragment4ClickListener implements View.OnClickListener {
    public final int action;
    public final RecordGuideFragment4 fragment;

    public RecordGuideFragment4ClickListener(RecordGuideFragment4 fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: RecordGuideFragment4.onSaveGuideClick(this.fragment, view); break;
            default: RecordGuideFragment4.onBackClick(this.fragment, view); break;
        }
    }
}
