/*
 * Maps click action codes to MainActivity's static handlers, each called with the activity and the
 * clicked view. Codes 0 to 9 cover the guide steps, the chat-start variants, the three description
 * steps and their close, and the chat guide. The default runs onGuide1NextClick.
 */
package com.raldador.aifemhealth.ui.main;

import android.view.View;

public final class MainActivityClickListener implements View.OnClickListener {
    public final int action;
    public final MainActivity activity;

    public MainActivityClickListener(MainActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        // The default branch also takes any code outside 0 to 9, so a mistyped code calls
        // onGuide1NextClick instead of failing.
        switch (action) {
            case 0: MainActivity.onGuide2Click(this.activity, it); break;
            case 1: MainActivity.onModeGuideOverClick(this.activity, it); break;
            case 2: MainActivity.onStartChatCountClick(this.activity, it); break;
            case 3: MainActivity.onStartChatNoCountClick(this.activity, it); break;
            case 4: MainActivity.onStartChatClick(this.activity, it); break;
            case 5: MainActivity.onDescStep1Click(this.activity, it); break;
            case 6: MainActivity.onDescStep2Click(this.activity, it); break;
            case 7: MainActivity.onDescStep3Click(this.activity, it); break;
            case 8: MainActivity.onDescCloseClick(this.activity, it); break;
            case 9: MainActivity.onChatGuideClick(this.activity, it); break;
            default: MainActivity.onGuide1NextClick(this.activity, it); break;
        }
    }
}
