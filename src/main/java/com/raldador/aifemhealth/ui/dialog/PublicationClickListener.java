package com.raldador.aifemhealth.ui.dialog;

import android.view.View;

/**
 * Sends clicks to static handlers on PublicationDialog. Action 0 calls onInitClick0, and any other
 * value calls onInitClick1.
 */
public final class PublicationClickListener implements android.view.View.OnClickListener {
    public final int action;
    public final PublicationDialog dialog;

    public PublicationClickListener(PublicationDialog publicationDialog, int i) {
        this.action = i;
        this.dialog = publicationDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                PublicationDialog.onInitClick0(this.dialog, view);
                return;
            default:
                PublicationDialog.onInitClick1(this.dialog, view);
                return;
        }
    }
}
