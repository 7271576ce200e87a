/*
 * Forwards a click, with the stored SportEditDialog and the clicked view, to one of seven static
 * handlers on that dialog, chosen by the action fixed when the listener is built. The handler
 * suffixes are not consecutive, so action 2 runs onInitClick11 and action 5 runs onInitClick18.
 */
package com.raldador.aifemhealth.ui.dialog.sports;

import android.view.View;

public final class SportEditClickListener implements android.view.View.OnClickListener {
    public final int action;
    public final SportEditDialog dialog;

    public SportEditClickListener(SportEditDialog sportEditDialog, int i) {
        this.action = i;
        this.dialog = sportEditDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                SportEditDialog.onInitClick0(this.dialog, view);
                return;
            case 1:
                SportEditDialog.onInitClick1(this.dialog, view);
                return;
            case 2:
                SportEditDialog.onInitClick11(this.dialog, view);
                return;
            case 3:
                SportEditDialog.onInitClick13(this.dialog, view);
                return;
            case 4:
                SportEditDialog.onInitClick16(this.dialog, view);
                return;
            case 5:
                SportEditDialog.onInitClick18(this.dialog, view);
                return;
            // Action 6, and any value outside 0 to 5, runs onInitClick20.
            default:
                SportEditDialog.onInitClick20(this.dialog, view);
                return;
        }
    }
}
