/*
 * Sends a click in the water record dialog either to back, for mode 0, or to save, for any other
 * mode.
 */
package com.raldador.aifemhealth.ui.water;

import android.view.View;

public final class WaterRecordDialogClickListener implements View.OnClickListener {

    public final int mode;
    public final WaterRecordDialog dialog;

    public WaterRecordDialogClickListener(WaterRecordDialog waterRecordDialog, int i) {
        this.mode = i;
        this.dialog = waterRecordDialog;
    }

    @Override
    public final void onClick(View view) {

        WaterRecordDialog dialog = this.dialog;
        int mode = this.mode;

        switch (mode) {
            case 0:
                WaterRecordDialog.onBackClicked(dialog, view);
                break;
            // Every non-zero mode saves; only 0 is treated as back.
            default:
                WaterRecordDialog.onSaveClicked(dialog, view);
                break;
        }
    }

}
