/*
 * Handles a partial speech recognition result on the UI thread. It parses the engine's JSON, keeps
 * the first result's text in the manager, and passes it to the callback for display.
 */
package com.raldador.aifemhealth.utils;

import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

public final class PartialResultRunnable implements Runnable {

    public final SpeechManager manager;
    public final String text;
    public final boolean isFinal;

    public PartialResultRunnable(SpeechManager manager, String text) {
        this.manager = manager;
        this.text = text;
        this.isFinal = false;
    }

    @Override
    public final void run() {

        String text = this.text;
        boolean isFinal = this.isFinal;
        SpeechManager manager = this.manager;
        try {

            // A malformed message, a non-array result, an empty result array or a missing text
            // field all throw JSONException; it is caught below and nothing is updated.
            JSONObject obj = new JSONObject(text);
            if (obj.has("result")) {

                // Only the first entry of the result array is read.
                String resultText = obj.getJSONArray("result").getJSONObject(0).getString("text");
                // 空结果不更新也不回调
                if (!resultText.isEmpty()) {
                    // Stored so that a later final result with empty text can still report the
                    // last partial text.
                    manager.resultText = resultText;

                    SpeechTextCallback callback = manager.callback;

                    if (isFinal) {
                        Log.i("SpeechTag", "text===" + resultText);
                        if (callback != null) {
                            callback.toTextFinish(resultText);
                        }
                    }

                    // The callback is optional; with a null callback the text is only stored.
                    Log.d("SpeechTag", "setResultText： " + resultText);
                    if (callback != null) {
                        callback.showInputText(resultText);
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
