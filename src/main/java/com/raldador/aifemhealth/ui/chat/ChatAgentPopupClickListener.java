/*
 * Carries a chat message and the popup it was opened from, so a click on a popup option reaches
 * ChatAgentActivity with both. The kind code chosen at construction picks copy, share or save. The
 * popup window is handed to the handler along with the chat, the view and the activity.
 */
package com.raldador.aifemhealth.ui.chat;

import android.view.View;
import android.widget.PopupWindow;

import com.raldador.aifemhealth.bean.db.Chat;

public final class ChatAgentPopupClickListener implements View.OnClickListener {
    public final ChatAgentActivity activity;
    public final Chat chat;
    public final int kind;
    public final PopupWindow popup;

    public ChatAgentPopupClickListener(ChatAgentActivity chatAgentActivity, Chat chat, PopupWindow popupWindow, int i) {
        this.kind = i;
        this.activity = chatAgentActivity;
        this.chat = chat;
        this.popup = popupWindow;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        ChatAgentActivity chatAgentActivity = this.activity;
        PopupWindow popupWindow = this.popup;
        Chat chat = this.chat;
        // Kind 0 copies and kind 1 shares. Any other value saves.
        switch (i) {
            case 0:
                ChatAgentActivity.onCopyClick(chatAgentActivity, chat, popupWindow, view);
                break;
            case 1:
                ChatAgentActivity.onShareClick(chatAgentActivity, chat, popupWindow, view);
                break;
            default:
                ChatAgentActivity.onSaveClick(chatAgentActivity, chat, popupWindow, view);
                break;
        }
    }
}
