/*
 * Updates a TtsPlayer's connection state on whatever thread runs it, chosen by mode. Mode 1 marks
 * it connected and every mode from 3 up, or below 0, marks it disconnected. Mode 2 parses the
 * message JSON and checks its error keys, while mode 0 does nothing.
 */
package com.raldador.aifemhealth.utils;

import org.json.JSONException;
import org.json.JSONObject;

public final class StateUpdateRunnable implements Runnable {

    public final int mode;
    public final TtsPlayer target;

    public final String message;

    public StateUpdateRunnable(TtsPlayer ttsPlayer, String message, int i) {
        this.mode = i;
        this.target = ttsPlayer;
        this.message = message;
    }

    @Override
    public final void run() {

        // Modes 0 and 2 leave connected unchanged.
        switch (mode) {
            case 0:
                break;
            case 1:
                // Only connected is written; message is read only by mode 2.
                this.target.connected = true;
                break;
            case 2:
                String message = this.message;
                // A message that is not valid JSON is printed and ignored, and no state changes.
                try {
                    JSONObject jsonObject = new JSONObject(message);
                    if (jsonObject.has("err_code")) {
                        jsonObject.has("err_msg");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            default:
                this.target.connected = false;
        }
    }

}
