/*
 * Handles the button roles on the star screen. Codes 0 and 1 both call selectAllOrNot on the
 * activity, and any other code calls showDeleteConfirmDialog.
 */
package com.raldador.aifemhealth.ui.star;

import android.view.View;

public final class StarActivityClickListener implements View.OnClickListener {
    public final int action;
    public final StarActivity activity;

    public StarActivityClickListener(StarActivity starActivity, int i) {
        this.action = i;
        this.activity = starActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        StarActivity starActivity = this.activity;
        // Because cases 0 and 1 match, two buttons can share the select-all behaviour while only
        // codes of 2 or more trigger deletion.
        switch (i) {
            case 0:
                starActivity.selectAllOrNot();
                return;
            case 1:
                starActivity.selectAllOrNot();
                return;
            default:
                starActivity.showDeleteConfirmDialog();
                return;
        }
    }
}
