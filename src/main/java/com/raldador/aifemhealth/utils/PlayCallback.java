package com.raldador.aifemhealth.utils;

/**
 * 播放回调
 */
public interface PlayCallback {
}
