/*
 * Runs one step of speech capture on the thread that posts it. Mode 0 prepares the shared
 * recorder, starts its loop thread, restarts the engine and then clears the shown text. Mode 1
 * stops the recorder, and any other mode clears the text through the callback.
 */
package com.raldador.aifemhealth.utils;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.util.Log;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

public final class RecordStartRunnable implements Runnable {

    public final int mode;
    public final SpeechManager manager;

    public RecordStartRunnable(SpeechManager manager, int mode) {
        this.mode = mode;
        this.manager = manager;
    }

    @Override
    public final void run() {

        SpeechManager manager = this.manager;
        int mode = this.mode;

        // Mode 2 is posted by mode 0 itself, so every start ends with an empty input field.
        switch (mode) {
            case 0:

                // Set first so that stopAsr sees a talk in progress even if the start fails later.
                manager.isTalking = true;
                Log.i("SpeechTag", "配置启动参数.");
                manager.engine.setOptionString("asr_result_type", "single");

                audio.AudioRecordHolder holder = manager.recorderHolder;
                Activity activity = manager.activity;
                boolean started = true;
                boolean ready;
                if (holder.audioRecord == null) {
                    // The recorder is built only once and then reused. The buffer is the larger of
                    // 14112 and the platform minimum; for example, with a minimum of 3584 it stays
                    // 14112 and the AudioRecord gets 141120 bytes, ten times that.
                    holder.bufferSize = Math.round(14112.0F);
                    int bufferSize = Math.max(AudioRecord.getMinBufferSize(44100, AudioFormat.CHANNEL_IN_STEREO, AudioFormat.ENCODING_PCM_16BIT), holder.bufferSize);
                    // Without the microphone permission, no recorder is built and permission is
                    // requested with code 153.
                    if (ContextCompat.checkSelfPermission(activity, "android.permission.RECORD_AUDIO") != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(activity, new String[]{"android.permission.RECORD_AUDIO"}, 153);
                        ready = false;
                    } else {
                        // 44.1 kHz stereo 16-bit PCM from the microphone.
                        AudioRecord record = new AudioRecord(MediaRecorder.AudioSource.MIC, 44100, AudioFormat.CHANNEL_IN_STEREO, AudioFormat.ENCODING_PCM_16BIT, bufferSize * 10);
                        holder.audioRecord = record;
                        // STATE_UNINITIALIZED means the record did not initialise. It is released and
                        // cleared so the next attempt builds a new one.
                        if (record.getState() != AudioRecord.STATE_UNINITIALIZED) {
                            ready = true;
                        } else {
                            Log.e("SpeechTag", "Failed to initialize stream recorder.");
                            holder.audioRecord.release();
                            holder.audioRecord = null;
                            ready = false;
                        }
                    }
                } else {
                    ready = true;
                }

                if (!ready) {
                    started = false;
                } else {
                    Thread recordThread = holder.recordThread;
                    // A loop thread that is still alive is left alone, so repeated starts don't
                    // create a second one.
                    if (recordThread != null && recordThread.isAlive()) {
                        Log.w("SpeechTag", "Already start!");
                    } else {
                        // Interval and thread are set on the holder before start, so the loop sees
                        // them from its first pass.
                        holder.recordThread = null;
                        holder.interval = 100;
                        Thread thread = new audiothread.AudioRecordLoop(holder, 0);
                        holder.recordThread = thread;
                        thread.start();
                        Log.i("SpeechTag", "Stream Recorder Started.");
                    }
                }

                // When capture could not start because permission is still missing, it is
                // requested again with code 22; if permission was granted but the recorder failed,
                // nothing is requested.
                if (!started) {
                    String[] permissions = new String[]{"android.permission.RECORD_AUDIO"};
                    if (ContextCompat.checkSelfPermission(activity, "android.permission.RECORD_AUDIO") != PackageManager.PERMISSION_GRANTED) {
                        activity.requestPermissions(permissions, 22);
                    }
                }

                // Auto stop is off, so the talk ends only when stopAsr is called.
                manager.engine.setOptionBoolean("asr_auto_stop", false);

                Log.i("SpeechTag", "关闭引擎（同步）");
                Log.i("SpeechTag", "Directive: DIRECTIVE_SYNC_STOP_ENGINE");
                // The engine is stopped synchronously before it is started, and if that stop fails
                // the start is skipped.
                int syncError = manager.engine.sendDirective(2001, "");
                if (syncError != 0) {
                    Log.e("SpeechTag", "send directive syncstop failed, " + syncError);
                } else {

                    Log.i("SpeechTag", "启动引擎");
                    Log.i("SpeechTag", "Directive: DIRECTIVE_START_ENGINE");
                    int asrError = manager.engine.sendDirective(1000, "");
                    // This error leads to a microphone permission request, made only when the
                    // permission is not granted.
                    if (asrError == -700) {
                        String[] permissions = new String[]{"android.permission.RECORD_AUDIO"};
                        if (ContextCompat.checkSelfPermission(activity, "android.permission.RECORD_AUDIO") != PackageManager.PERMISSION_GRANTED) {
                            activity.requestPermissions(permissions, 22);
                        }
                    } else if (asrError != 0) {
                        Log.e("SpeechTag", "send directive start failed, " + asrError);
                    } else {
                        Log.e("SpeechTag", "send success ");
                    }
                }

                // Through runOnUiThread this runs at once when already on the UI thread, and is
                // posted otherwise.
                activity.runOnUiThread(new RecordStartRunnable(manager, 2));
                break;
            // Sent by SpeechEngineListener when the engine reports it has closed.
            case 1:
                manager.recorderHolder.stop();
                break;
            // Any mode other than 0 and 1 clears the shown text.
            default:
                SpeechTextCallback callback = manager.callback;
                if (callback != null) {
                    callback.showInputText("");
                }
                break;
        }

    }
}
