// Stand-in for the speech engine of the Volcengine speech SDK (com.bytedance.speech.speechengine),
// which is not served and runs on the device (native speech synthesis and recognition). Only the
// members the app calls: options are kept, every directive answers 0, and the engine's events go
// to the listener on the main thread as the device engine reports them: start gives 1001; a "tts"
// engine then plays at once (1401, 1402) and stops (1002); an "asr" engine, when the talk is
// finished (1100), gives the final result (1204) of recognizedText and stops. Stop gives 1002.
package com.bytedance.speech.speechengine;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

public class SpeechEngine {
    public interface SpeechListener {
        void onSpeechMessage(int type, byte[] data, int len);
    }

    /** What this stand-in recognises from any talk, as it has no recogniser. */
    public static String recognizedText = "";

    private final Map<String, Object> options = new HashMap<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private SpeechListener listener;
    private boolean running;

    public long createEngine() { return 1; }

    public int initEngine() { return 0; }

    public void destroyEngine() { listener = null; running = false; }

    public String getVersion() { return "stand-in"; }

    public void setListener(SpeechListener listener) { this.listener = listener; }

    public void setOptionString(String key, String value) { options.put(key, value); }

    public void setOptionInt(String key, int value) { options.put(key, value); }

    public void setOptionBoolean(String key, boolean value) { options.put(key, value); }

    /**
     * The audio is dropped here, so no sound affects the result; an asr engine in this stub always
     * answers recognizedText.
     */
    public int feedAudio(byte[] data, int len) { return 0; }

    public int sendDirective(int directive, String params) {
        switch (directive) {
            case 1000: // start
                running = true;
                report(1001, "{}");
                if ("tts".equals(options.get("engine_name"))) {
                    report(1401, "{}");
                    report(1402, "{}");
                    stop();
                }
                break;
            case 1001: // stop
                stop();
                break;
            case 1100: // finish talking
                if (running) {
                    try {
                        report(1204, new JSONObject().put("result",
                                new JSONArray().put(new JSONObject().put("text", recognizedText))).toString());
                    } catch (JSONException e) {
                        throw new IllegalStateException(e);
                    }
                    stop();
                }
                break;
            case 2001: // synchronous stop: no event
                running = false;
                break;
            default:
                break;
        }
        return 0;
    }

    private void stop() {
        if (running) {
            running = false;
            report(1002, "{}");
        }
    }

    private void report(int type, String message) {
        byte[] data = message.getBytes();
        handler.post(() -> {
            if (listener != null) listener.onSpeechMessage(type, data, data.length);
        });
    }
}
