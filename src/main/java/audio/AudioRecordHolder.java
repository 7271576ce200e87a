/*
 * Shared state of one recording session; the loop thread reads the recorder, the interval and the
 * engine from it.
 */
package audio;

import android.media.AudioRecord;

import com.bytedance.speech.speechengine.SpeechEngine;

/**
 * The microphone recorder of voice input: RecordStartRunnable creates the AudioRecord and starts
 * the loop that feeds the speech engine; stop ends the loop and the recording.
 */
public class AudioRecordHolder {
    public AudioRecord audioRecord;
    public int bufferSize;
    public Thread recordThread;
    /** Length in milliseconds of each chunk the loop feeds to the engine. */
    public int interval;
    public SpeechEngine engine;

    public void stop() {
        // Clearing the field first makes a second stop return at once. join then waits for the
        // thread to end, and if the caller is interrupted meanwhile its flag is set again.
        Thread thread = recordThread;
        recordThread = null;
        if (thread == null) return;
        thread.interrupt();
        try {
            thread.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
