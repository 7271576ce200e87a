package com.raldador.aifemhealth.utils;

/**
 * Runs a share-related step. Mode 0 does nothing, mode 1 runs init and any other mode notifies the
 * share result.
 */
public final class UMengShareRunnable implements Runnable {

    public final int mode;

    public UMengShareRunnable(int i) {
        this.mode = i;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                break;
            case 1:
                ((UMengHelper.Companion) null).init();
                break;
            default:
                UMengShareHelper$Companion$shareListener$1.notifyResult();
                return;
        }
    }
}
