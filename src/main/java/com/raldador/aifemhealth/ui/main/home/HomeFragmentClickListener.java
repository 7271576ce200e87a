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
        // The codes with cases are the ones HomeFragment hands out (the other views of initListener
        // take method references). Any other value, including negatives, dismisses the age-select
        // dialog, so a new code without a case silently closes that dialog.
        switch (action) {
            case 0: HomeFragment.onShowModeContainerClick(this.fragment, it); break;
            case 2: HomeFragment.onEditCycleViewClick(this.fragment, it); break;
            case 4: HomeFragment.onDistanceContainerClick(this.fragment, it); break;
            case 8: HomeFragment.onLookTodayClick(this.fragment, it); break;
            case 9: HomeFragment.onNoRecordClick(this.fragment, it); break;
            case 10: HomeFragment.onEditCycleClick(this.fragment, it); break;
            case 11: HomeFragment.onCycleListAllClick(this.fragment, it); break;
            case 12: HomeFragment.onEditCycleEntryClick(this.fragment, it); break;
            case 13: HomeFragment.saveAgeSelection(this.fragment, it); break;
            default: HomeFragment.dismissAgeSelectDialog(this.fragment, it); break;
        }
    }
}
