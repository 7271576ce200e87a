/*
 * Forwards a click to one of two static handlers on AiRoleCreateSelectTypeActivity, passing the
 * stored activity and the clicked view.
 */
package com.raldador.aifemhealth.ui.ai_role;

/**
 * 按 selector 分发到 AiRoleCreateSelectTypeActivity 的点击处理.
 */
public final class AiRoleCreateSelectTypeClickListener implements android.view.View.OnClickListener {

    public final int selector;
    public final AiRoleCreateSelectTypeActivity activity;

    public AiRoleCreateSelectTypeClickListener(AiRoleCreateSelectTypeActivity activity, int selector) {
        this.selector = selector;
        this.activity = activity;
    }

    @Override
    public final void onClick(android.view.View v) {
        // Selector 0 goes to the presets handler; every other value, negatives included, goes to
        // the customer handler.
        switch (selector) {
            case 0:
                AiRoleCreateSelectTypeActivity.onPresetsClick(activity, v);
                break;
            default:
                AiRoleCreateSelectTypeActivity.onCustomerClick(activity, v);
                break;
        }
    }
}
