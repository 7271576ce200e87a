/*
 * Sends a click to TitleSelectDialog's static handlers together with the dialog and view it
 * received. Action 0 reaches onInitClick4, and as there is no other case, any remaining action
 * value reaches onInitClick6.
 */
package com.raldador.aifemhealth.ui.dialog;

import android.view.View;

public final class TitleSelectClickListener implements android.view.View.OnClickListener {
    public final int action;
    public final TitleSelectDialog dialog;

    public TitleSelectClickListener(TitleSelectDialog titleSelectDialog, int i) {
        this.action = i;
        this.dialog = titleSelectDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                TitleSelectDialog.onInitClick4(this.dialog, view);
                return;
            default:
                TitleSelectDialog.onInitClick6(this.dialog, view);
                return;
        }
    }
}
