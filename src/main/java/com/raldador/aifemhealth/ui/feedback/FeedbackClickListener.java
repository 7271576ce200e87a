package com.raldador.aifemhealth.ui.feedback;

import android.view.View;

/**
 * Routes clicks for a FeedbackActivity by an action code fixed at construction. Code 0 is the
 * primary click; any other value, including negatives, goes to the secondary handler.
 */
public final class FeedbackClickListener implements View.OnClickListener {
    public final int action;
    public final FeedbackActivity activity;

    public FeedbackClickListener(FeedbackActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        // Action 0 is the back button's listener and any other action the submit button's, so a new
        // action value needs its own case added here.
        switch (action) {
            case 0: this.activity.binding.btnBack.callOnClick(); break;
            default:
                this.activity.binding.submitText.callOnClick();
                break;
        }
    }
}
