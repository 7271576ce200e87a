/*
 * Holds the state shared by one speech-to-text session: the activity, the recorder holder, the
 * callback, the engine, flags and the last recognised text. The runnables and the engine listener
 * read and write these public fields, and stopAsr ends a talk or cancels a pending start.
 */
package com.raldador.aifemhealth.utils;

import android.app.Activity;
import android.os.Handler;
import android.util.Log;

import com.bytedance.speech.speechengine.SpeechEngine;
import com.bytedance.speech.speechengine.SpeechEngineGenerator;
import com.raldador.aifemhealth.base.MyApplication;

public final class SpeechManager {

    public final Activity activity;
    public final audio.AudioRecordHolder recorderHolder;
    public final SpeechTextCallback callback;

    /**
     * Only needed when pendingStart is set; stopAsr removes the pending start through it.
     */
    public Handler handler = null;
    public RecordStartRunnable pendingStart = null;

    public boolean isTalking = false;
    public String partialText = "";

    public SpeechEngine engine = null;
    public boolean engineReady = false;
    /**
     * -1 before any talk; stopAsr sets it to the current time, and the final-result callback
     * resets it to 0.
     */
    public long talkStartTime = -1;
    /**
     * The last non-empty recognised text, from a partial or a final result.
     */
    public String resultText = "";


    public SpeechManager(Activity activity,
                         audio.AudioRecordHolder audioRecordHolder,
                         SpeechTextCallback callback) {

        // The engine environment is prepared before any field is assigned, so it is ready before
        // the engine is used.
        SpeechEngineGenerator.PrepareEnvironment(activity, MyApplication.Companion.getApp());
        this.activity = activity;
        this.recorderHolder = audioRecordHolder;
        this.callback = callback;

    }

    // 结束录制与对话
    public final void stopAsr() {

        // A talk in progress is finished; otherwise a start that was scheduled but not yet run is
        // cancelled.
        if (this.isTalking) {

            isTalking = false;
            Log.i("SpeechTag", "AsrTouch: Finish");
            this.talkStartTime = System.currentTimeMillis();

            // 结束对话
            Log.i("SpeechTag", "Directive: DIRECTIVE_FINISH_TALKING");
            // The engine is told the talk has finished before the recorder stops.
            engine.sendDirective(1100, "");

            // 停止录制
            recorderHolder.stop();
        } else if (this.pendingStart != null) {
            // handler must be non-null whenever pendingStart is set, or this removal throws.
            Log.i("SpeechTag", "AsrTouch: Cancel");
            this.handler.removeCallbacks(this.pendingStart);
            this.pendingStart = null;
        }
    }

}
