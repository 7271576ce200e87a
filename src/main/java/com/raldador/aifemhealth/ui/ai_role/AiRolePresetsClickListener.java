/*
 * One listener class serves eight buttons of AiRolePresetsActivity: each instance keeps the
 * activity and a selector, and each click calls the static handler that selector names, passing
 * the activity and the clicked view.
 */
package com.raldador.aifemhealth.ui.ai_role;

/**
 * 按 selector 分发到 AiRolePresetsActivity 的点击处理.
 */
public final class AiRolePresetsClickListener implements android.view.View.OnClickListener {

    public final int selector;
    public final AiRolePresetsActivity activity;

    public AiRolePresetsClickListener(AiRolePresetsActivity activity, int selector) {
        this.selector = selector;
        this.activity = activity;
    }

    @Override
    public final void onClick(android.view.View v) {
        // 0 saves, 1 clears history, 2 to 5 open role name, AI name, role type and role relation,
        // 6 opens mode select, and 7 or any value outside 0 to 6 reaches the mode type handler.
        switch (selector) {
            case 0:
                AiRolePresetsActivity.onSaveClick(activity, v);
                break;
            case 1:
                AiRolePresetsActivity.onClearHistoryClick(activity, v);
                break;
            case 2:
                AiRolePresetsActivity.onRoleNameClick(activity, v);
                break;
            case 3:
                AiRolePresetsActivity.onAiNameClick(activity, v);
                break;
            case 4:
                AiRolePresetsActivity.onRoleTypeClick(activity, v);
                break;
            case 5:
                AiRolePresetsActivity.onRoleRelationClick(activity, v);
                break;
            case 6:
                AiRolePresetsActivity.onModeSelectClick(activity, v);
                break;
            default:
                AiRolePresetsActivity.onModeTypeClick(activity, v);
                break;
        }
    }
}
