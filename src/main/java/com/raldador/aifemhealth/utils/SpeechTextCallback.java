/*
 * Receives recognised speech text: the final text, and text to show while input continues.
 */
package com.raldador.aifemhealth.utils;

public interface SpeechTextCallback {
    void toTextFinish(String text);

    void showInputText(String text);
}
