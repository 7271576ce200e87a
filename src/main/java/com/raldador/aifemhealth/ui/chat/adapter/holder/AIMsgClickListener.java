/*
 * Handles like and dislike taps on an AI message row by sending the message bean and a
 * one-argument callback to static handlers. The kind code picks both the holder type and the
 * action, so one class serves rows of ChatAIMsgAgentHolder and ChatAIMsgHolder.
 */
package com.raldador.aifemhealth.ui.chat.adapter.holder;

import android.view.View;

import com.raldador.aifemhealth.ui.chat.adapter.ChatAdapterBean;

import kotlin.jvm.functions.Function1;

public final class AIMsgClickListener implements View.OnClickListener {
    public final ChatAdapterBean.AIMsgBean bean;
    public final Function1 function;
    public final int kind;

    public AIMsgClickListener(Function1 function1, ChatAdapterBean.AIMsgBean aIMsgBean, int i) {
        this.kind = i;
        this.function = function1;
        this.bean = aIMsgBean;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        ChatAdapterBean.AIMsgBean aIMsgBean = this.bean;
        Function1 function1 = this.function;
        // Kinds 0 and 1 are like and dislike on the agent holder. Kind 2 is like on
        // ChatAIMsgHolder, and any other value is dislike there.
        switch (i) {
            case 0:
                ChatAIMsgAgentHolder.onLikeClick(function1, aIMsgBean, view);
                break;
            case 1:
                ChatAIMsgAgentHolder.onDislikeClick(function1, aIMsgBean, view);
                break;
            case 2:
                ChatAIMsgHolder.onLikeClick(function1, aIMsgBean, view);
                break;
            default:
                ChatAIMsgHolder.onDislikeClick(function1, aIMsgBean, view);
                break;
        }
    }
}
