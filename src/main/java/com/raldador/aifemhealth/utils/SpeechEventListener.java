/*
 * Receives speech engine callbacks, turns each payload into a String and switches on the message
 * type. For the types logged as engine start and engine stop, it updates the player's
 * engineRunning flag and posts a NextTtsChunkRunnable to the UI thread. On engine stop it also
 * gives back audio focus. Errors and playback start post their own runnables, and progress
 * messages are parsed as JSON only for logging. All other types are only logged. It shares state
 * with TtsPlayer through the player's public fields, and initEngine installs it only after the
 * engine has initialised.
 */
package com.raldador.aifemhealth.utils;

import android.util.Log;

import com.bytedance.speech.speechengine.SpeechEngine;

import org.json.JSONException;
import org.json.JSONObject;

public final class SpeechEventListener implements SpeechEngine.SpeechListener {
    private static final String TAG = TtsPlayer.TAG;

    public final TtsPlayer player;
    public SpeechEventListener(TtsPlayer player){
        this.player = player;
    }

    @Override
    public void onSpeechMessage(int type, byte[] data, int len) {
        // The whole array is decoded with the platform default charset.
        String message = new String(data);
        switch (type) {
            case 1001:
                Log.i(TAG, "Callback: 引擎启动成功: data: " + message);
                // startEngine and stopEngine both test this flag, so a new text can only start
                // after the stop callback below has cleared it.
                player.engineRunning = true;
                // runOnUiThread runs the runnable on the activity's main thread, whichever thread
                // delivers this callback.
                player.activity.runOnUiThread(new NextTtsChunkRunnable(player,1));
                break;
            case 1002:
                Log.i(TAG, "Callback: 引擎关闭: data: " + message);
                player.engineRunning = false;
                player.activity.runOnUiThread(new NextTtsChunkRunnable(player,0));
                // Focus is released only when it is held, and the flag is cleared, so the next
                // startEngine asks for focus again. This must use the same listener object that
                // was passed when focus was requested.
                if (player.hasAudioFocus) {
                    player.audioManager.abandonAudioFocus(player.focusListener);
                    player.hasAudioFocus = false;
                }
                break;
            case 1003:
                Log.e(TAG, "Callback: 错误信息: " + message);
                // Error text reaches the UI with state code 2.
                player.activity.runOnUiThread(new StateUpdateRunnable(player,message,2));
                break;
            case 1403:
                Log.e(TAG, "Callback: 合成开始: " + message);
                break;
            case 1404:
                Log.e(TAG, "Callback: 合成结束: " + message);
                break;
            case 1400:
                Log.e(TAG, String.format("Callback: 音频数据，长度 %d 字节", message.length()));
                break;
            case 1401:
                Log.e(TAG, "Callback: 播放开始: " + message);
                player.activity.runOnUiThread(new UMengShareRunnable(0));
                break;
            case 1402:
                Log.e(TAG, "Callback: 播放结束: " + message);
                break;
            case 1407:
                Log.e(TAG, "Callback: 播放进度");
                // A progress payload without reqid or progress only logs a warning, and malformed
                // JSON is printed and dropped; playback is not affected in either case.
                try {
                    JSONObject obj = new JSONObject(message);
                    if (obj.has("reqid") && obj.has("progress")) {
                        double prog = obj.getDouble("progress");
                        String reqid = obj.getString("reqid");
                        Log.d(TAG, "当前播放的文本对应的 reqid: " + reqid + ", 播放进度：" + prog);
                    } else {
                        Log.w(TAG, "Can't find necessary field in progress callback. ");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            default:
                break;
        }
    }
}
