/*
 * Sends clicks on the role list screen to one of three static AiRoleListActivity handlers, picked
 * by the selector given at construction along with the activity.
 */
package com.raldador.aifemhealth.ui.ai_role;

public final class AiRoleListClickListener implements android.view.View.OnClickListener {

    public final int selector;
    public final AiRoleListActivity activity;

    public AiRoleListClickListener(AiRoleListActivity activity, int selector) {
        this.selector = selector;
        this.activity = activity;
    }

    @Override
    public final void onClick(android.view.View v) {
        // 0 is back and 1 is add role; any other value reaches the add role button handler.
        switch (selector) {
            case 0:
                AiRoleListActivity.onBackClick(activity, v);
                break;
            case 1:
                AiRoleListActivity.onAddRoleClick(activity, v);
                break;
            default:
                AiRoleListActivity.onAddRoleButtonClick(activity, v);
                break;
        }
    }
}
