/*
 * Delivers speech engine results on the UI thread. Mode 0 handles a final recognition result, and
 * any other mode handles an error message. Both parse the JSON text and report through the
 * manager's optional callback.
 */
package com.raldador.aifemhealth.utils;

import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

public final class SpeechResultRunnable implements Runnable {

    public final int mode;
    public final SpeechManager manager;
    public final String text;

    public SpeechResultRunnable(SpeechManager manager, String text, int mode) {
        this.mode = mode;
        this.manager = manager;
        this.text = text;
    }

    @Override
    public final void run() {

        SpeechManager manager = this.manager;
        String text = this.text;
        int mode = this.mode;

        // Mode 0 comes from a final result; every other mode comes from an error callback.
        switch (mode) {
            case 0:
                try {
                    JSONObject obj = new JSONObject(text);
                    if (obj.has("result")) {
                        String resultText = obj.getJSONArray("result").getJSONObject(0).getString("text");
                        // An empty final text keeps the earlier value: if a partial set resultText
                        // to hello and the final text is empty, toTextFinish still gets hello.
                        if (!resultText.isEmpty()) {
                            manager.resultText = resultText;
                        }
                        Log.i("SpeechTag", "text===" + manager.resultText);
                        SpeechTextCallback callback = manager.callback;
                        // Called whenever result is present, even when the stored text is empty.
                        if (callback != null) {
                            callback.toTextFinish(manager.resultText);
                        }
                    }
                } catch (JSONException e) {
                    Log.i("SpeechTag", "Callback: ASR 当前请求最终结果 error: " + e.getMessage());
                    e.printStackTrace();
                }
                break;
            default:
                try {
                    JSONObject json = new JSONObject(text);
                    // Only an error JSON with both keys is shown, and the raw JSON string is
                    // passed as the input text.
                    if (json.has("err_code") && json.has("err_msg")) {
                        Log.d("SpeechTag", "setResultText： " + text);
                        SpeechTextCallback callback = manager.callback;
                        if (callback != null) {
                            callback.showInputText(text);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
        }

    }
}
