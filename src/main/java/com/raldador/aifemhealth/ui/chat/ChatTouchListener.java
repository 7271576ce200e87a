/*
 * Shares one touch listener among ChatActivity, HomeFragment and InfoEditActivity. It casts the
 * stored target according to the kind code and returns that handler's result as the touch-consumed
 * flag.
 */
package com.raldador.aifemhealth.ui.chat;

import android.view.MotionEvent;
import android.view.View;

import com.raldador.aifemhealth.ui.main.home.HomeFragment;
import com.raldador.aifemhealth.ui.main.mine.InfoEditActivity;

public final class ChatTouchListener implements View.OnTouchListener {
    public final int kind;
    public final Object target;

    public ChatTouchListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int i = this.kind;
        Object obj = this.target;
        // The target object must have the type its kind expects: a ChatActivity for kind 0, a
        // HomeFragment for kind 1, and an InfoEditActivity for any other kind. Otherwise the cast
        // fails.
        switch (i) {
            case 0:
                return ChatActivity.onHideInputTouch((ChatActivity) obj, view, motionEvent);
            case 1:
                return HomeFragment.onAgeDialogTouch((HomeFragment) obj, view, motionEvent);
            default:
                return InfoEditActivity.onAgeDialogTouch((InfoEditActivity) obj, view, motionEvent);
        }
    }
}
