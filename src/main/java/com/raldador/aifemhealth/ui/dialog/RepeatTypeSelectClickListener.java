/*
 * Dispatches a click to a static handler on RepeatTypeSelectDialog, handing over the stored dialog
 * and the clicked view. Each listener is bound to one action: 0 runs onInitClick1, and every other
 * integer falls to the default branch and runs onInitClick3.
 */
package com.raldador.aifemhealth.ui.dialog;

import android.view.View;

public final class RepeatTypeSelectClickListener implements android.view.View.OnClickListener {
    public final int action;
    public final RepeatTypeSelectDialog dialog;

    public RepeatTypeSelectClickListener(RepeatTypeSelectDialog repeatTypeSelectDialog, int i) {
        this.action = i;
        this.dialog = repeatTypeSelectDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                RepeatTypeSelectDialog.onInitClick1(this.dialog, view);
                return;
            default:
                RepeatTypeSelectDialog.onInitClick3(this.dialog, view);
                return;
        }
    }
}
