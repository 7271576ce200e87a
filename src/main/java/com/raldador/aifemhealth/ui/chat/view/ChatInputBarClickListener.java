/*
 * Lets one listener serve the audio and keyboard buttons of ChatInputBar. It switches on the kind
 * fixed at construction and passes the bar and the view to a static handler.
 */
package com.raldador.aifemhealth.ui.chat.view;

import android.view.View;

public final class ChatInputBarClickListener implements View.OnClickListener {
    public final ChatInputBar bar;
    public final int kind;

    public ChatInputBarClickListener(ChatInputBar chatInputBar, int i) {
        this.kind = i;
        this.bar = chatInputBar;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        ChatInputBar chatInputBar = this.bar;
        // Only 0 selects audio. Every other value selects keyboard.
        switch (i) {
            case 0:
                ChatInputBar.onAudioClick(chatInputBar, view);
                break;
            default:
                ChatInputBar.onKeyboardClick(chatInputBar, view);
                break;
        }
    }
}
