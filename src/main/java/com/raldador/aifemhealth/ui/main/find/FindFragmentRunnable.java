package com.raldador.aifemhealth.ui.main.find;

/**
 * Runnable whose target type depends on the action code. Code 0 expects a FindFragment and
 * anything else expects a WebAppInterface. Code 0 selects the first tab as FindFragment does once
 * its tabs are set; the other runs the page button, which does what the dialog's own button does.
 */
public final class FindFragmentRunnable implements Runnable {
    public final int action;
    public final Object target;

    public FindFragmentRunnable(int i, Object obj) {
        this.action = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        // The cast happens at run time, so pairing an action code with the wrong target object
        // throws ClassCastException.
        switch (this.action) {
            case 0: {
                FindFragment fragment = (FindFragment) this.target;
                fragment.new CustomTabSelectedListener().changeTab(true, fragment.binding.tabLayout.getTabAt(0));
                break;
            }
            default: ((WebAppInterface) this.target).getDialog().binding.btnAllBook.callOnClick(); break;
        }
    }
}
