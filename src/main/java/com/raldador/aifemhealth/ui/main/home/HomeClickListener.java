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
        // Code 0 is the cycle-day distance container, every other code the period-state card: both
        // take the click without acting on it, so it reaches no view below them.
    }
}
