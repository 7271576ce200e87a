package com.raldador.aifemhealth.ui.main.home;

import android.view.View;

/**
 * Routes clicks for a HomeFragment by an action code fixed at construction.
 */
public final class HomeFragmentClickListener implements View.OnClickListener {
    public final int action;
    public final HomeFragment fragment;

    public HomeFragmentClickListener(HomeFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        // Codes 0 to 13 have explicit cases. Any other value, including negatives, dismisses the
        // age-select dialog, so a new code without a case silently closes that dialog.
        switch (action) {
            case 0: HomeFragment.onFirstListenerClick(this.fragment, it); break;
            case 1: HomeFragment.onCalendarClick(this.fragment, it); break;
            case 2: HomeFragment.onSecondListenerClick(this.fragment, it); break;
            case 3: HomeFragment.onPrimaryListenerClick(this.fragment, it); break;
            case 4: HomeFragment.handleInitListenerClick(this.fragment, it); break;
            case 5: HomeFragment.onRecordAllClick(this.fragment, it); break;
            case 6: HomeFragment.onChatClick(this.fragment, it); break;
            case 7: HomeFragment.onSecondaryListenerClick(this.fragment, it); break;
            case 8: HomeFragment.onInitViewsClick(this.fragment, it); break;
            case 9: HomeFragment.onViewsInitClick(this.fragment, it); break;
            case 10: HomeFragment.onCycleRecordClick(this.fragment, it); break;
            case 11: HomeFragment.onCurrentRecordClick(this.fragment, it); break;
            case 12: HomeFragment.onCycleEditClick(this.fragment, it); break;
            case 13: HomeFragment.onAgeSelectClick(this.fragment, it); break;
            default: HomeFragment.dismissAgeSelectDialog(this.fragment, it); break;
        }
    }
}
