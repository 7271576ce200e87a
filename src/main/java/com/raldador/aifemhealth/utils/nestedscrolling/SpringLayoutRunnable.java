/*
 * Runnable that, each time it runs, calls one of two static SpringLayout tasks on the stored
 * layout, picked by the mode fixed at construction.
 */
package com.raldador.aifemhealth.utils.nestedscrolling;

public final class SpringLayoutRunnable implements Runnable {
    public final int mode;
    public final SpringLayout layout;

    public SpringLayoutRunnable(SpringLayout  layout,int mode) {
        this.mode = mode;
        this.layout = layout;
    }

    @Override
    public final void run() {
        // Even modes run the primary task, odd modes the secondary one.
        switch (mode) {
            case 0:
                SpringLayout.runPrimaryTask(layout);
                return;
            case 1:
                SpringLayout.runSecondaryTask(layout);
                return;
            case 2:
                SpringLayout.runPrimaryTask(layout);
                return;
            default:
                SpringLayout.runSecondaryTask(layout);
                return;
        }
    }
}
