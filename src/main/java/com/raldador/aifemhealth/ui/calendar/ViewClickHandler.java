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
     * handlers, and any other value goes to WaterListDialog. Several targets only swallow the
     * click so it does not reach views underneath.
     */
    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:
                YearAdapter.handleClick(v);
                return;
            case 1:
                ChatWelcomeActivity.onEmptyClick(v);
                return;
            case 2:
                RemindInputDialog.ignoreClick(v);
                return;
            case 3:
                SexListDialog.onBackgroundClick(v);
                return;
            case 4:
                MainActivity.ignoreGuide2Click(v);
                return;
            case 5:
                MainActivity.ignoreModeGuideClick(v);
                return;
            case 6:
                MainActivity.ignoreInitViewsClick(v);
                return;
            case 7:
                MainActivity.ignoreChatGuideClick(v);
                return;
            case 8:
                MainActivity.ignoreGuide1Click(v);
                return;
            case 9:
                LoadingAlertDialog.consumeClick(v);
                return;
            default:
                WaterListDialog.onBgClick(v);
                return;
        }
    }

    public ViewClickHandler(int i) {
        this.kind = i;
    }

    public final int kind;
}
