/*
 * Forwards a click to IconSelectDialog's static handlers along with the dialog the listener was
 * built for. Action 0 calls onInitClick7, and since only 0 has its own case, every other action
 * value reaches onInitClick9.
 */
package com.raldador.aifemhealth.ui.dialog;

import android.view.View;

public final class IconSelectClickListener implements android.view.View.OnClickListener {
    public final int action;
    public final IconSelectDialog dialog;

    public IconSelectClickListener(IconSelectDialog iconSelectDialog, int i) {
        this.action = i;
        this.dialog = iconSelectDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                IconSelectDialog.onInitClick7(this.dialog, view);
                return;
            default:
                IconSelectDialog.onInitClick9(this.dialog, view);
                return;
        }
    }
}
