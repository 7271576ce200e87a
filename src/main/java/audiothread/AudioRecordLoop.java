/*
 * Each read blocks until a chunk arrives, so an interrupt ends the loop only after the current
 * read. The recorder is started and stopped on this thread.
 */
package audiothread;

import android.media.AudioRecord;

import audio.AudioRecordHolder;

/**
 * Records from the holder's AudioRecord (44.1 kHz, stereo, 16 bit) and feeds the speech engine one
 * chunk of holder.interval milliseconds at a time, until the holder stops it.
 */
public class AudioRecordLoop extends Thread {
    private final AudioRecordHolder holder;

    public AudioRecordLoop(AudioRecordHolder holder, int kind) {
        this.holder = holder;
    }

    @Override
    public void run() {
        AudioRecord record = holder.audioRecord;
        // Each frame is 4 bytes, two 16-bit channels. An interval of 100 gives 44100*4*100/1000 =
        // 17640 bytes.
        byte[] buffer = new byte[44100 * 4 * holder.interval / 1000];
        record.startRecording();
        while (!isInterrupted()) {
            int len = record.read(buffer, 0, buffer.length);
            if (len > 0 && holder.engine != null) holder.engine.feedAudio(buffer, len);
        }
        record.stop();
    }
}
