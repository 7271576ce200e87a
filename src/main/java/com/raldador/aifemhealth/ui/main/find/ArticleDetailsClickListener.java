package com.raldador.aifemhealth.ui.main.find;

import android.view.View;

/**
 * Routes clicks for an ArticleDetailsDialog. Code 0 closes it, and any other code runs the book
 * action.
 */
public final class ArticleDetailsClickListener implements View.OnClickListener {
    public final int action;
    public final ArticleDetailsDialog dialog;

    public ArticleDetailsClickListener(ArticleDetailsDialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: ArticleDetailsDialog.onCloseClicked(this.dialog, view); break;
            default: ArticleDetailsDialog.onBookClicked(this.dialog, view); break;
        }
    }
}
