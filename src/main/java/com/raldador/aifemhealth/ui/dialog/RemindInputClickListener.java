/*
 * Passes a click, together with the owning RemindInputDialog and the view, to one of its static
 * handlers. The action never changes after construction: 0 selects onInitClick1, and any other
 * value, negative ones too, selects onInitClick2.
 */
package com.raldador.aifemhealth.ui.dialog;

import android.view.View;

public final class RemindInputClickListener implements android.view.View.OnClickListener {
    public final int action;
    public final RemindInputDialog dialog;

    public RemindInputClickListener(RemindInputDialog remindInputDialog, int i) {
        this.action = i;
        this.dialog = remindInputDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                RemindInputDialog.onInitClick1(this.dialog, view);
                return;
            default:
                RemindInputDialog.onInitClick2(this.dialog, view);
                return;
        }
    }
}
