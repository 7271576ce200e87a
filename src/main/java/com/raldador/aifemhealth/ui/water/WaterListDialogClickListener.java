/*
 * Routes a click in the water list dialog, by mode, to the water button, back, add-record or
 * root-view handler. One instance is built per view, and its mode never changes.
 */
package com.raldador.aifemhealth.ui.water;

import android.view.View;

public final class WaterListDialogClickListener implements View.OnClickListener {

    public final int mode;
    public final WaterListDialog dialog;

    public WaterListDialogClickListener(WaterListDialog waterListDialog, int i) {
        this.mode = i;
        this.dialog = waterListDialog;
    }

    @Override
    public final void onClick(View view) {

        WaterListDialog dialog = this.dialog;
        int mode = this.mode;

        switch (mode) {
            case 0:
                WaterListDialog.onWaterBtnClick(dialog, view);
                break;
            case 1:
                WaterListDialog.onBackClick(dialog, view);
                break;
            case 2:
                WaterListDialog.onAddRecordClick(dialog, view);
                break;
            // Modes other than 0, 1 and 2 all go to the root-view handler.
            default:
                WaterListDialog.onRootClick(dialog, view);
                break;
        }
    }

}
