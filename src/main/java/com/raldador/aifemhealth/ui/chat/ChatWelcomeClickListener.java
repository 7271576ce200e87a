package com.raldador.aifemhealth.ui.chat;

import android.view.View;

/**
 * Click listener for the welcome screen's entries; kind fixes the destination when the listener is
 * created, not when the click happens.
 */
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
        // Kinds 0 to 4 each open a chat or agent screen, while every other value hides the guide,
        // which makes the default branch reachable by any unlisted kind.
        switch (i) {
            case 0:
                ChatWelcomeActivity.openChatActivityFromLabel(chatWelcomeActivity, view);
                break;
            case 1:
                ChatWelcomeActivity.openAgentYs(chatWelcomeActivity, view);
                break;
            case 2:
                ChatWelcomeActivity.openChatActivity(chatWelcomeActivity, view);
                break;
            case 3:
                ChatWelcomeActivity.openAgentQs(chatWelcomeActivity, view);
                break;
            case 4:
                ChatWelcomeActivity.openAgentTsg(chatWelcomeActivity, view);
                break;
            default:
                ChatWelcomeActivity.hideGuideOnClick(chatWelcomeActivity, view);
                break;
        }
    }
}
