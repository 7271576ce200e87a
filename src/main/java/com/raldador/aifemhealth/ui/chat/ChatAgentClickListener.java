/*
 * Dispatches clicks in ChatAgentActivity to one of four static handlers, picked by the kind code
 * fixed at construction. The activity and the clicked view are passed along.
 */
package com.raldador.aifemhealth.ui.chat;

import android.view.View;

public final class ChatAgentClickListener implements View.OnClickListener {
    public final ChatAgentActivity activity;
    public final int kind;

    public ChatAgentClickListener(ChatAgentActivity chatAgentActivity, int i) {
        this.kind = i;
        this.activity = chatAgentActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        ChatAgentActivity chatAgentActivity = this.activity;
        // Kinds 0, 1 and 2 select back, audio toggle and show-guide. Every other value ends in
        // onHideGuideClick.
        switch (i) {
            case 0:
                ChatAgentActivity.onBackClick(chatAgentActivity, view);
                break;
            case 1:
                ChatAgentActivity.onAudioToggleClick(chatAgentActivity, view);
                break;
            case 2:
                ChatAgentActivity.onShowGuideClick(chatAgentActivity, view);
                break;
            default:
                ChatAgentActivity.onHideGuideClick(chatAgentActivity, view);
                break;
        }
    }
}
