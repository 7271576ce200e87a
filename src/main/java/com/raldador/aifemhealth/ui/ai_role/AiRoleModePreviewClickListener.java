/*
 * Forwards clicks on the mode preview screen to the static back or save handler of
 * AiRoleModePreviewActivity, passing the stored activity and clicked view.
 */
package com.raldador.aifemhealth.ui.ai_role;

public final class AiRoleModePreviewClickListener implements android.view.View.OnClickListener {

    public final int selector;
    public final AiRoleModePreviewActivity activity;

    public AiRoleModePreviewClickListener(AiRoleModePreviewActivity activity, int selector) {
        this.selector = selector;
        this.activity = activity;
    }

    @Override
    public final void onClick(android.view.View v) {
        // Only 0 selects back; every other selector value saves.
        switch (selector) {
            case 0:
                AiRoleModePreviewActivity.onBackClick(activity, v);
                break;
            default:
                AiRoleModePreviewActivity.onSaveClick(activity, v);
                break;
        }
    }
}
