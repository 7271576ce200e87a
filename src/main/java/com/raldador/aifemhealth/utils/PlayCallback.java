package com.raldador.aifemhealth.utils;

/**
 * 播放回调
 */
public interface PlayCallback {
    /** 1 when playback starts; 0 when it is refused, fails or ends. */
    void onPlayState(int state);
}
