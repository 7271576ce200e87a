/*
 * Touch listener whose consume-or-pass result is whatever LoadingAlertDialog.consumeTouch returns
 * for the same view and event.
 */
package com.raldador.aifemhealth.ui.views;

import android.view.MotionEvent;
import android.view.View;

// Delegates touch handling to LoadingAlertDialog.
public final class ConsumeTouchListener implements View.OnTouchListener {
    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        return LoadingAlertDialog.consumeTouch(view, event);
    }
}
