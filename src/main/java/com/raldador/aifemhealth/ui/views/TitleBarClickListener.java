/*
 * Forwards a click to the title bar's left or right callback, chosen by the type fixed at
 * construction.
 */
package com.raldador.aifemhealth.ui.views;

import android.view.View;

// Dispatches clicks to CustomDialogTitleBar by type.
public final class TitleBarClickListener implements View.OnClickListener {
    public final int type;
    public final CustomDialogTitleBar titleBar;

    public TitleBarClickListener(CustomDialogTitleBar titleBar, int type) {
        this.type = type;
        this.titleBar = titleBar;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                // With no left callback set, the click does nothing instead of failing.
                if (titleBar.getLeftClickListener() != null) titleBar.getLeftClickListener().invoke();
                break;
            // Every type except 0 goes to the right callback.
            default:
                if (titleBar.getRightClickListener() != null) titleBar.getRightClickListener().invoke();
                break;
        }
    }
}
