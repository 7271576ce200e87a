/*
 * Forwards clicks on the mode select screen to the static back or next handler of
 * AiRoleModeSelectActivity, with the stored activity and clicked view.
 */
package com.raldador.aifemhealth.ui.ai_role;

public final class AiRoleModeSelectClickListener implements android.view.View.OnClickListener {

    public final int selector;
    public final AiRoleModeSelectActivity activity;

    public AiRoleModeSelectClickListener(AiRoleModeSelectActivity activity, int selector) {
        this.selector = selector;
        this.activity = activity;
    }

    @Override
    public final void onClick(android.view.View v) {
        // Only 0 selects back; any other value moves on to next.
        switch (selector) {
            case 0:
                AiRoleModeSelectActivity.onBackClick(activity, v);
                break;
            default:
                AiRoleModeSelectActivity.onNextClick(activity, v);
                break;
        }
    }
}
