/*
 * Reacts to audio focus changes for a TtsPlayer, using its resumeOnFocusGain flag as the link
 * between a loss and the later gain. A transient loss pauses and remembers whether the engine was
 * running. A full loss pauses and drops both the resume flag and hasAudioFocus. A gain resumes
 * only when that flag is set.
 */
package com.raldador.aifemhealth.utils;

import android.media.AudioManager;
import android.util.Log;

public final class AudioFocusListener implements AudioManager.OnAudioFocusChangeListener {

    public final TtsPlayer target;

    public AudioFocusListener(TtsPlayer target) {

        this.target = target;

    }

    @Override
    public final void onAudioFocusChange(int focusChange) {

        TtsPlayer target = this.target;

        // Focus changes not listed here, such as a loss that allows ducking, are ignored.
        switch (focusChange) {
            case AudioManager.AUDIOFOCUS_GAIN:
                Log.d("SpeechTag", "onAudioFocusChange: AUDIOFOCUS_GAIN, " + target.resumeOnFocusGain);
                if (target.resumeOnFocusGain) {
                    // The flag is cleared before the resume directive is sent, so a second gain
                    // does not resume again.
                    target.resumeOnFocusGain = false;
                    Log.i("SpeechTag", "继续播放");
                    Log.i("SpeechTag", "Directive: DIRECTIVE_RESUME_PLAYER");
                    Log.i("SpeechTag", "Resume playback status:" + target.engine.sendDirective(1501, ""));
                }
                break;
            case AudioManager.AUDIOFOCUS_LOSS:
                Log.d("SpeechTag", "onAudioFocusChange: AUDIOFOCUS_LOSS");
                // A full loss never resumes on its own, so the flag is cleared before pausing.
                target.resumeOnFocusGain = false;
                target.pausePlayback();
                target.hasAudioFocus = false;
                break;
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                Log.d("SpeechTag", "onAudioFocusChange: AUDIOFOCUS_LOSS_TRANSIENT");
                // Resumes on the next gain only if the engine was running when focus was lost.
                target.resumeOnFocusGain = target.engineRunning;
                target.pausePlayback();
                break;
        }

    }
}
