package com.raldador.aifemhealth.ui.main.home;

import android.view.View;

/**
 * Click router that holds no target. Both handlers receive only the clicked view.
 */
public final class HomeClickListener implements View.OnClickListener {
    public final int action;

    public HomeClickListener(int action) {
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        // Code 0 handles the cycle-day distance click. Every other code goes to
        // RecordCardAdapter.emptyClick.
        switch (action) {
            case 0: HomeFragment.onDistanceCycleDayClick(view); break;
            default: RecordCardAdapter.emptyClick(view); break;
        }
    }
}
