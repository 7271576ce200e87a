/*
 * Advances a TtsPlayer's queue of text chunks by one step each time it runs as a Runnable. It
 * reads and writes the player's connected flag, textChunks list and callback directly, so the
 * player and this runnable share that state. Each run either hands the head chunk to the engine
 * and drops it from the queue, or signals the end of playback.
 */
package com.raldador.aifemhealth.utils;

import java.util.ArrayList;

/**
 * Mode 0 moves on to the next queued TTS text chunk, or reports completion when none remain. Other
 * modes do nothing.
 */
public final class NextTtsChunkRunnable implements Runnable {

    /**
     * Picks the action in run. Only 0 has one.
     */
    public final int mode;
    public final TtsPlayer target;

    public NextTtsChunkRunnable(TtsPlayer ttsPlayer, int mode) {
        this.mode = mode;
        this.target = ttsPlayer;
    }

    @Override
    public final void run() {

        switch (this.mode) {
            case 0:
                TtsPlayer target = this.target;
                // Cleared before starting the next chunk, so the connection state has to be
                // reported again for that chunk.
                target.connected = false;
                ArrayList textChunks = target.textChunks;

                // 还有待处理的文本段时取出第一段继续处理
                if (textChunks != null && !textChunks.isEmpty()) {

                    String text = (String) target.textChunks.get(0);
                    // Chunk 0 is started before it is removed, so the queue still holds it while
                    // startEngine runs.
                    target.startEngine(text);

                    // The list is read again after startEngine instead of reusing the earlier
                    // reference. Index 0 is removed only if the list is still non-null and
                    // non-empty at that point, so a list that was cleared or nulled in between is
                    // left alone.
                    ArrayList remaining = target.textChunks;
                    if (remaining != null && !remaining.isEmpty()) {
                        target.textChunks.remove(0);
                    }

                } else {

                    // With one chunk queued, a first run starts and removes it, and a second run
                    // reaches this branch.
                    PlayCallback callback = target.callback;
                    // Completion is reported only when the queue is null or empty.
                    if (callback != null) {
                        callback.onPlayState(0);
                    }
                }
                break;
            default:
                break;
        }
    }
}
