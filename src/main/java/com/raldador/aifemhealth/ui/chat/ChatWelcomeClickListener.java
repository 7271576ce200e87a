/*
 * Sends a click on the ChatWelcomeActivity screen to one of six instance methods, picked by the
 * kind code fixed when the listener is made. Each method takes only the clicked view.
 */
package com.raldador.aifemhealth.ui.chat;

import android.view.View;

public final class ChatWelcomeClickListener implements View.OnClickListener {
    public final ChatWelcomeActivity activity;
    public final int kind;

    public ChatWelcomeClickListener(ChatWelcomeActivity chatWelcomeActivity, int i) {
        this.kind = i;
        this.activity = chatWelcomeActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        ChatWelcomeActivity chatWelcomeActivity = this.activity;
        // Kinds 0 to 4 each map to one open method. Any value outside that range, not only 5, goes
        // to hideGuideOnClick.
        switch (i) {
            case 0:
                chatWelcomeActivity.openChatActivityFromLabel(view);
                break;
            case 1:
                chatWelcomeActivity.openAgentYs(view);
                break;
            case 2:
                chatWelcomeActivity.openChatActivity(view);
                break;
            case 3:
                chatWelcomeActivity.openAgentQs(view);
                break;
            case 4:
                chatWelcomeActivity.openAgentTsg(view);
                break;
            default:
                chatWelcomeActivity.hideGuideOnClick(view);
                break;
        }
    }
}
