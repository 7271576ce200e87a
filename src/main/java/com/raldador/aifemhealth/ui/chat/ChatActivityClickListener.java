/*
 * Routes a click on a ChatActivity view to one of five static ChatActivity handlers, chosen by the
 * kind code given at construction, so one listener class serves several buttons. Each handler
 * receives the activity and the clicked view.
 */
package com.raldador.aifemhealth.ui.chat;

import android.view.View;

public final class ChatActivityClickListener implements View.OnClickListener {
    public final ChatActivity activity;
    public final int kind;

    public ChatActivityClickListener(ChatActivity chatActivity, int i) {
        this.kind = i;
        this.activity = chatActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        ChatActivity chatActivity = this.activity;
        // Kinds 0 to 3 map to fixed handlers. Any other value, including 4 or a negative number,
        // falls through to onCustomRoleClick.
        switch (i) {
            case 0:
                ChatActivity.finishOnClick(chatActivity, view);
                break;
            case 1:
                ChatActivity.onCreateRoleClick(chatActivity, view);
                break;
            case 2:
                ChatActivity.openRoleList(chatActivity, view);
                break;
            case 3:
                ChatActivity.toggleAudio(chatActivity, view);
                break;
            default:
                ChatActivity.onCustomRoleClick(chatActivity, view);
                break;
        }
    }
}
