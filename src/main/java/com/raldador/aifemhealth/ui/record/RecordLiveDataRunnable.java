/*
 * Runs one of two deferred actions chosen by index. Index 0 scrolls a RecordAllActivity's pager
 * using a Pair; any other index hands an Integer loading state and a RecordFragment to
 * LoadingStateHandler.
 */
package com.raldador.aifemhealth.ui.record;

import kotlin.Pair;

public final class RecordLiveDataRunnable implements Runnable {
    public final int caseIndex;
    /**
     * Its type depends on caseIndex: a RecordAllActivity for 0, an Integer otherwise. A mismatch
     * throws ClassCastException in run.
     */
    public final Object firstArg;
    public final Object secondArg;

    public RecordLiveDataRunnable(int i, Object obj, Object obj2) {
        this.caseIndex = i;
        this.firstArg = obj;
        this.secondArg = obj2;
    }

    @Override
    public final void run() {
        switch (this.caseIndex) {
            case 0:
                ScrollPagerAction.Companion.scrollPagerTo((RecordAllActivity) this.firstArg, (Pair) this.secondArg);
                return;
            default:
                LoadingStateHandler.Companion.handleLoadingState((Integer) this.firstArg, (RecordFragment) this.secondArg);
                return;
        }
    }
}
