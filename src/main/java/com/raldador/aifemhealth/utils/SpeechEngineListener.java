/*
 * Receives speech engine callbacks on the engine's thread and turns them into manager state or
 * UI-thread work. Start and close messages set engineReady, and close also stops the recorder.
 * Errors, partial results and final results are handed to SpeechResultRunnable or
 * PartialResultRunnable through the activity's runOnUiThread, so every callback reaches the UI on
 * the main thread.
 */
package com.raldador.aifemhealth.utils;

import android.util.Log;

import com.bytedance.speech.speechengine.SpeechEngine;

public final class SpeechEngineListener implements SpeechEngine.SpeechListener {

    public final SpeechManager manager;

    public SpeechEngineListener(SpeechManager manager) {
        this.manager = manager;
    }

    // type 为引擎回调的消息类型
    @Override
    public final void onSpeechMessage(int type, byte[] data, int len) {

        // The payload is decoded with the platform default charset before the type is looked at.
        String message = new String(data);
        SpeechManager manager = this.manager;

        switch (type) {
            case 1001:
                Log.i("SpeechTag", "Callback: 引擎启动成功: data: " + message);
                // Set only here and cleared only on close, so it follows the engine's own reports.
                manager.engineReady = true;
                break;
            case 1002:
                Log.i("SpeechTag", "Callback: 引擎关闭: data: " + message);
                // The recorder is stopped on the UI thread, after the engine itself has closed.
                manager.engineReady = false;
                RecordStartRunnable stop = new RecordStartRunnable(manager, 1);
                manager.activity.runOnUiThread(stop);
                break;
            case 1003:
                Log.e("SpeechTag", "Callback: 错误信息: " + message);
                // Mode 1 shows the error JSON only if it carries both err_code and err_msg.
                SpeechResultRunnable error = new SpeechResultRunnable(manager, message, 1);
                manager.activity.runOnUiThread(error);
                break;
            case 1201:
                Log.d("SpeechTag", "Callback: ASR 当前请求的部分结果");
                // Partial text is parsed and shown on the UI thread.
                PartialResultRunnable partial = new PartialResultRunnable(manager, message);
                manager.activity.runOnUiThread(partial);
                break;
            case 1204:
                Log.i("SpeechTag", "Callback: ASR 当前请求最终结果: ".concat(message));
                // talkStartTime is positive only between stopAsr and this final result; it is
                // reset to 0 here.
                if (manager.talkStartTime > 0L) {
                    System.currentTimeMillis();
                    manager.talkStartTime = 0L;
                }
                SpeechResultRunnable result = new SpeechResultRunnable(manager, message, 0);
                manager.activity.runOnUiThread(result);
                break;
            case 1600:
                Log.d("SpeechTag", "Callback: 录音音量");
                break;
            case 2301:
                Log.i("SpeechTag", "Callback: 建连成功: data: " + message);
                break;
            default:
                break;
        }

    }
}
