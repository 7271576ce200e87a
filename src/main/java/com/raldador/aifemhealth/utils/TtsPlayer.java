/*
 * Drives a speech engine to speak text aloud. The constructor prepares the SDK environment, and
 * initEngine then creates the engine, configures it and installs a SpeechEventListener. After
 * that, speakText splits long text and hands the first piece to startEngine. startEngine gets
 * audio focus, stops the engine synchronously, sets the text and voice, starts the engine and
 * reports 1 or 0 to the PlayCallback. The listener reads and writes engineRunning and
 * hasAudioFocus, and textChunks holds the pieces not yet sent. initEngine must succeed before
 * preconnect, pausePlayback or startEngine, because they use engine without a null check.
 */
package com.raldador.aifemhealth.utils;

import android.app.Activity;
import android.media.AudioManager;
import android.text.TextUtils;
import android.util.Log;

import com.bytedance.speech.speechengine.SpeechEngine;
import com.bytedance.speech.speechengine.SpeechEngineGenerator;
import com.raldador.aifemhealth.user.LoginCache;

import java.util.ArrayList;

public final class TtsPlayer {
    /**
     * Static, so a change applies to the next startEngine of every player.
     */
    public static String voiceType = "BV001_streaming";

    public final Activity activity;
    public com.raldador.aifemhealth.utils.AudioFocusListener focusListener = null;
    public AudioManager audioManager = null;
    public final PlayCallback callback;

    /**
     * The environment is prepared before any engine is created; the callback hears 1 when playback
     * starts and 0 when it is refused, fails or ends.
     */
    public TtsPlayer(Activity act, AudioManager am, PlayCallback cb) {
        SpeechEngineGenerator.PrepareEnvironment(act, act.getApplication());
        activity = act;
        // The same object is used to request focus here and to abandon it in the listener, so
        // replacing it while focus is held would keep the later abandon from matching.
        focusListener = new AudioFocusListener(this);
        audioManager = am;
        callback = cb;
    }

    public String debugPath = "";  // debug 时，日志文件及合成音频存放的路径，调用 engine 时指定

    public SpeechEngine engine = null;
    public boolean engineRunning = false;
    public boolean connected = false;  // 是否创建了长连接
    public boolean resumeOnFocusGain = true;
    public boolean hasAudioFocus = false; // 是否获取了音频焦点
    /**
     * Null after a short text. After a long one, it holds the 299-character pieces that follow the
     * one already sent.
     */
    public ArrayList textChunks = null;

    static final String TAG = "SpeechTag";

    /**
     * 提前建立到合成服务器的连接
     */
    public void preconnect() {
        if (!this.connected) {
            Log.i(TAG, "触发提前建连");
            String params = ""; // 这里可以 getParams 获取 json 格式的参数串
            Log.i(TAG, "Directive: DIRECTIVE_CREATE_CONNECTION");
            int ret = engine.sendDirective(1700, params); // 建连指令的 params 为空
            if (ret != 0) {
                String errMsg = "在线合成提前建连失败: " + ret;
                Log.e(TAG, errMsg);
                Log.e(TAG, "在线合成提前建连失败: " + errMsg);
                // Failure reaches the UI with state code 3 and success with code 1, both through
                // StateUpdateRunnable.
                activity.runOnUiThread(new StateUpdateRunnable(this, errMsg, 3));
            } else {
                String errMsg = "在线合成提前建连成功 " + ret;
                Log.e(TAG, errMsg);
                Log.e(TAG, "在线合成提前建连成功: " + errMsg);
                activity.runOnUiThread(new StateUpdateRunnable(this, errMsg, 1));
            }
        } else {
            Log.i(TAG, "Connection is created.");
        }
    }

    public void pausePlayback() {
        Log.i(TAG, "暂停播放");
        Log.i(TAG, "Directive: DIRECTIVE_PAUSE_PLAYER");
        // The directive's result is only logged; the caller is not told whether pausing worked.
        int ret = engine.sendDirective(1500, "");
        String tips = "Pause playback status:" + ret;
        Log.i(TAG, tips);
    }

    public void speakText(String text) {
        // TextUtils.isEmpty treats null as empty, so null or "" reports 0 and never touches the
        // engine.
        if (!TextUtils.isEmpty(text)) {
            if (text.length() < 300) {
                textChunks = null;
                startEngine(text);
            } else {
                int partLength = 299;
                // This is ceiling division. For example, 700 characters give (700+298)/299 = 3
                // pieces of 299, 299 and 102, and exactly 300 characters give 2 pieces of 299 and
                // 1.
                int partCount = (text.length() + partLength - 1) / partLength;
                ArrayList<String> textLines = new ArrayList<>();
                for (int i = 0; i < partCount; i++) {
                    int from = i * partLength;
                    int to = Math.min(from + partLength, text.length());
                    textLines.add(text.substring(from, to));
                }
                textChunks = textLines;
                startEngine(textLines.get(0));
                // The first piece is removed even when startEngine refused it, so afterwards the
                // list holds only later pieces.
                if (textChunks != null && !textChunks.isEmpty()) {
                    textChunks.remove(0);
                }
            }
        } else {
            if (callback != null) {
                callback.onPlayState(0);
            }
        }
    }

    public void startEngine(String text) {
        Log.d(TAG, "Start engine, current status: " + this.engineRunning);
        // While the engine runs, new text is not queued: it is dropped and the callback hears 0.
        if (!this.engineRunning) {
            int ret = audioManager.requestAudioFocus(focusListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
            // Any other result, such as a delayed grant, leaves hasAudioFocus at its previous
            // value.
            if (ret == AudioManager.AUDIOFOCUS_REQUEST_FAILED) {
                this.hasAudioFocus = false;
            } else if (ret == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
                this.hasAudioFocus = true;
            }
            if (!this.hasAudioFocus) {
                Log.w(TAG, "Acquire audio focus failed, can't play audio");
                if (callback != null) {
                    callback.onPlayState(0);
                }
                return;
            }

            Log.i(TAG, "关闭引擎（同步）");
            Log.i(TAG, "Directive: DIRECTIVE_SYNC_STOP_ENGINE");

            // The engine is stopped synchronously before the options are set, so the new text and
            // voice apply to the next start; if this fails, 0 is reported and nothing starts.
            int syncStopResult = engine.sendDirective(2001, "");
            if (syncStopResult != 0) {
                Log.e(TAG, "send directive syncstop failed, " + syncStopResult);
                if (callback != null) {
                    callback.onPlayState(0);
                }
                return;
            }
            // 设置在线合成需要的参数
            engine.setOptionString("tts_scenario", "normal");
            // 要合成的文本
            engine.setOptionString("tts_text", text);
            // 设置合成音色
            engine.setOptionString("tts_voice_type_online", this.voiceType);


            // 启动合成
            Log.i(TAG, "启动引擎");
            Log.i(TAG, "Directive: DIRECTIVE_START_ENGINE");
            engine.sendDirective(2001, "");
            // If starting fails the callback gets 0 only, since the success report below is
            // skipped.
            int startResult = engine.sendDirective(1000, "");
            if (startResult != 0) {
                Log.e(TAG, "send directive start failed, " + startResult);
                if (callback != null) {
                    callback.onPlayState(0);
                }
                return;
            }
            // Here 1 means only that the start directive was accepted; the listener hears the
            // actual engine start and playback start later.
            if (callback != null) {
                callback.onPlayState(1);
            }
        } else {
            if (callback != null) {
                callback.onPlayState(0);
            }
        }
    }

    public void stopEngine() {
        Log.i(TAG, "关闭引擎（异步）");
        Log.i(TAG, "Directive: DIRECTIVE_STOP_ENGINE");
        // The stop request is sent only while the engine runs, and it is asynchronous. The
        // listener's stop callback clears engineRunning and releases focus.
        if (this.engineRunning) {
            String paramStr = "";
            engine.sendDirective(1001, paramStr); // 请求关闭引擎
        }
    }

    public void initEngine() {
        // Returning while the engine runs keeps its options from changing under it.
        if (this.engineRunning) return;
        if (debugPath.isEmpty()) {
            debugPath = FileUtil.INSTANCE.getDebugPath(activity);
        }

        // Bit 10, which is 1024, is passed as tts_work_mode.
        int modeMask = 1 << 10;
        Log.i(TAG, "调用初始化接口前的语音合成工作模式为 " + modeMask);

        // The engine is created once and reused by later calls, but the options below are set
        // again on every call.
        if (engine == null) {
            Log.i(TAG, "创建引擎.");
            engine = SpeechEngineGenerator.getInstance();
            engine.createEngine();
        }

        Log.d(TAG, "SDK 版本号: " + engine.getVersion());

        Log.i(TAG, "配置初始化参数.");
        engine.setOptionString("engine_name", "tts");
        engine.setOptionInt("tts_work_mode", modeMask);

        if (debugPath.isEmpty()) {
            debugPath = FileUtil.INSTANCE.getDebugPath(activity);
        }

        Log.i(TAG,"Debug path: " + debugPath);
        engine.setOptionString("debug_path", debugPath);
        engine.setOptionString("log_level", "TRACE");

        String user_uid = LoginCache.INSTANCE.getId();
        String user_deviceID = UMengHelper.Companion.getUMidCache(null);
        engine.setOptionString("uid", user_uid);
        engine.setOptionString("device_id", user_deviceID);

        // 设置合成鉴权参数
        String app_id;
        String app_token;

        app_id = "YOUR_APP_ID";
        app_token = "Bearer;" + "YOUR_TOKEN";

        engine.setOptionString("appid", app_id);
        engine.setOptionString("token", app_token);

        // ws v1
        engine.setOptionString("tts_address", "wss://openspeech.bytedance.com");
        engine.setOptionString("tts_uri", "/api/v1/tts/ws_binary");
        Log.i(TAG, "Current address: wss://openspeech.bytedance.com");
        Log.i(TAG, "Current uri: /api/v1/tts/ws_binary");
        Log.i(TAG, "Current cluster: volcano_tts");
        engine.setOptionString("tts_cluster", "volcano_tts");


        long stTime = System.currentTimeMillis();
        Log.i(TAG, "引擎初始化.");
        // If init fails, the UI gets state code 0 and no listener is installed, so engineRunning
        // never becomes true and startEngine keeps working with an engine that never started.
        int ret = engine.initEngine();
        if (ret != 0) {
            String errMsg = "初始化失败，返回值: " + ret;
            Log.e(TAG, errMsg);
            Log.e(TAG, "引擎初始化失败: " + errMsg);
            activity.runOnUiThread(new StateUpdateRunnable(this, errMsg, 0));
            return;
        }
        Log.i(TAG, "设置消息监听");
        engine.setListener(new SpeechEventListener(this));

        // The measured time covers engine.initEngine and setListener only, not the option setup.
        long gap = System.currentTimeMillis() - stTime;
        Log.d(TAG, String.format("初始化耗时 %d 毫秒", gap));

        Log.i(TAG, "引擎初始化成功!");
        activity.runOnUiThread(new InitSuccessRunnable(this, gap));
    }

}
