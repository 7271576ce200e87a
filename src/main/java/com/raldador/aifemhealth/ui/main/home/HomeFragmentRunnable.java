/*
 * Runs HomeFragment work as Runnable tasks: codes 0 and 1 call runGuidePageCheckDelayed and
 * runGuidePageCheck, code 2 scrolls to the top, and any other code dismisses the custom time
 * picker through AgeSelectDismissThread.
 */
package com.raldador.aifemhealth.ui.main.home;

public final class HomeFragmentRunnable implements Runnable {
    public final int action;
    public final HomeFragment fragment;

    public HomeFragmentRunnable(HomeFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        switch (action) {
            case 0: HomeFragment.runGuidePageCheckDelayed(this.fragment); break;
            case 1: HomeFragment.runGuidePageCheck(this.fragment); break;
            case 2: this.fragment.scrollToTop(); break;
            default: AgeSelectDismissThread.Companion.dismissCustomTimePicker(this.fragment); break;
        }
    }
}
