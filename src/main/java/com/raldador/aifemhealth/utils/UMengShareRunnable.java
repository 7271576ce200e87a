package com.raldador.aifemhealth.utils;

/**
 * Runs a share-related step. Mode 0 does nothing, mode 1 runs the UMeng init and any other mode
 * is the share result's follow-up, which does nothing either.
 */
public final class UMengShareRunnable implements Runnable {

    public final int mode;

    public UMengShareRunnable(int mode) {
        this.mode = mode;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                break;
            case 1:
                UMengHelper.Companion.initUMENGAndAD();
                break;
            default:
                return;
        }
    }
}
