/*
 * Runs a no-argument callback through one of three static click handlers, chosen by kind. One
 * listener class thus serves ChatAIMsgHolder's head click, ChatWelcomeHolder's callback and
 * AnalysisQuestionLoadingView's reload.
 */
package com.raldador.aifemhealth.ui.chat.adapter.holder;

import android.view.View;

import com.raldador.aifemhealth.ui.views.AnalysisQuestionLoadingView;

import kotlin.jvm.functions.Function0;

public final class HolderCallbackClickListener implements View.OnClickListener {
    public final Function0 function;
    public final int kind;

    public HolderCallbackClickListener(Function0 function0, int i) {
        this.kind = i;
        this.function = function0;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        Function0 function0 = this.function;
        // Only kinds 0 and 1 are matched. Every other kind reaches the reload handler.
        switch (i) {
            case 0:
                ChatAIMsgHolder.onHeadClick(function0, view);
                break;
            case 1:
                ChatWelcomeHolder.onCallbackClick(function0, view);
                break;
            default:
                AnalysisQuestionLoadingView.onReloadClick(function0, view);
                break;
        }
    }
}
