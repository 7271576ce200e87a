package com.raldador.aifemhealth.ui.calendar;

import android.view.View;

import com.raldador.aifemhealth.ui.chat.ChatWelcomeActivity;
import com.raldador.aifemhealth.ui.dialog.RemindInputDialog;
import com.raldador.aifemhealth.ui.dialog.SexListDialog;
import com.raldador.aifemhealth.ui.main.MainActivity;
import com.raldador.aifemhealth.ui.views.LoadingAlertDialog;
import com.raldador.aifemhealth.ui.water.WaterListDialog;

/**
 * 按 kind 把点击分发给对应页面的处理方法。
 */
public final class ViewClickHandler implements View.OnClickListener {

    /**
     * Dispatches by kind, fixed when the handler is built. Values 0 to 9 map to the listed
     * handlers, and any other value goes to WaterListDialog. The targets are the screens' empty
     * listeners: each only swallows the click so it does not reach views underneath.
     */
    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:
                // YearAdapter: the year title's empty listener
                return;
            case 1:
                // ChatWelcomeActivity: onEmptyClick, the guide overlay's
                return;
            case 2:
                // RemindInputDialog: the container's empty listener
                return;
            case 3:
                // SexListDialog: the background's empty listener
                return;
            case 4:
                // MainActivity: guide2's empty listener
                return;
            case 5:
                // MainActivity: guideMode's empty listener
                return;
            case 6:
                // MainActivity: imgDescView's empty listener
                return;
            case 7:
                // MainActivity: guideChat's empty listener
                return;
            case 8:
                // MainActivity: guide1's empty listener
                return;
            case 9:
                // LoadingAlertDialog: the root's empty listener
                return;
            default:
                // WaterListDialog: the background's empty listener
                return;
        }
    }

    public ViewClickHandler(int kind) {
        this.kind = kind;
    }

    public final int kind;
}
