package com.raldador.aifemhealth.ui.dialog;

import android.view.View;

/**
 * Sends clicks to PublicationDialog's own handlers. Action 0 closes the dialog, and any other
 * value runs its star click.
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
                this.dialog.dismiss();
                return;
            default:
                this.dialog.updatePublication();
                return;
        }
    }
}
