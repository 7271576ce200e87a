package com.raldador.aifemhealth.ui.main.find;

import android.view.View;

/**
 * Routes clicks for an ArticleDetailsDialog to the listeners it sets on its views. Code 0 closes
 * it, and any other code runs the book action.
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
            case 0: this.dialog.binding.closeImg.callOnClick(); break;
            default: this.dialog.binding.btnAllBook.callOnClick(); break;
        }
    }
}
