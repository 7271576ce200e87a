/*
 * Passes a click on a welcome holder's view, with a one-argument callback, to
 * ChatWelcomeHolder.onExampleClick. The kind code is stored but does not change the outcome, since
 * every branch makes that same call with the same view and callback.
 */
package com.raldador.aifemhealth.ui.chat.adapter.holder;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class WelcomeHolderClickListener implements View.OnClickListener {
    public final ChatWelcomeHolder holder;
    public final Function1 function;
    public final int kind;

    public WelcomeHolderClickListener(ChatWelcomeHolder chatWelcomeHolder, Function1 function1, int i) {
        this.kind = i;
        this.holder = chatWelcomeHolder;
        this.function = function1;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        Function1 function1 = this.function;
        ChatWelcomeHolder chatWelcomeHolder = this.holder;
        // Kinds 0 through 3 and any other value all make the identical call, so callers may pass
        // any kind.
        switch (i) {
            case 0:
                chatWelcomeHolder.onExampleClick(view, function1);
                break;
            case 1:
                chatWelcomeHolder.onExampleClick(view, function1);
                break;
            case 2:
                chatWelcomeHolder.onExampleClick(view, function1);
                break;
            case 3:
                chatWelcomeHolder.onExampleClick(view, function1);
                break;
            default:
                chatWelcomeHolder.onExampleClick(view, function1);
                break;
        }
    }
}
