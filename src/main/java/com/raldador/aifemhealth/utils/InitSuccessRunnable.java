/*
 * A Runnable that initEngine posts to the UI thread after a successful init; it keeps the player,
 * and its run does nothing.
 */
package com.raldador.aifemhealth.utils;

public final class InitSuccessRunnable implements Runnable {
    public InitSuccessRunnable(TtsPlayer player,long initMillis){
        this.player = player;
    }

    public final TtsPlayer player;

    @Override
    public void run() {
        // 无操作
    }

}
