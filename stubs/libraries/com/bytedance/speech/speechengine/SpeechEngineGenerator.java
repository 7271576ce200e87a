// Stand-in for the engine factory of the Volcengine speech SDK (com.bytedance.speech.speechengine),
// which is not served and runs on the device: each call gives a new stand-in SpeechEngine.
package com.bytedance.speech.speechengine;

import android.app.Application;
import android.content.Context;

public class SpeechEngineGenerator {
    public static boolean PrepareEnvironment(Context context, Application application) { return true; }

    public static SpeechEngine getInstance() { return new SpeechEngine(); }
}
