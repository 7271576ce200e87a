package com.raldador.aifemhealth.ui.main.find;

/**
 * Runnable whose target type depends on the action code. Code 0 expects a FindFragment and
 * anything else expects a WebAppInterface.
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
            case 0: FindFragment$initViews$1.selectFirstTab((FindFragment) this.target); break;
            default: WebAppInterface.runButtonClick((WebAppInterface) this.target); break;
        }
    }
}
