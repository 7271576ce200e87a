/*
 * Routes a click in the water edit dialog to close, decrease, increase or confirm, according to
 * the mode passed in. One listener is built per view, so the same class serves all four buttons.
 */
package com.raldador.aifemhealth.ui.water;

import android.view.View;

public final class WaterEditDialogClickListener implements View.OnClickListener {

    public final int mode;
    public final WaterEditDialog dialog;

    public WaterEditDialogClickListener(WaterEditDialog waterEditDialog, int i) {
        this.mode = i;
        this.dialog = waterEditDialog;
    }

    @Override
    public final void onClick(View view) {

        WaterEditDialog dialog = this.dialog;
        int mode = this.mode;

        switch (mode) {
            case 0:
                WaterEditDialog.onCloseClick(dialog, view);
                break;
            case 1:
                WaterEditDialog.onDecreaseClick(dialog, view);
                break;
            case 2:
                WaterEditDialog.onIncreaseClick(dialog, view);
                break;
            // Any mode outside 0 to 2 runs confirm, so an unexpected value still acts as a confirm
            // click.
            default:
                WaterEditDialog.onConfirmClick(dialog, view);
                break;
        }
    }

}
