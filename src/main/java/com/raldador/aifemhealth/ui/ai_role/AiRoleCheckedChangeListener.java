/*
 * Routes a compound button's checked-state change to one of three static handlers, chosen by the
 * selector fixed at construction. The selector also fixes what target must be: an
 * AiRolePresetsActivity for 0, an AiRoleCustomerFragment3 for 1, and a Chip for any other value.
 */
package com.raldador.aifemhealth.ui.ai_role;

/**
 * 按 selector 分发 CheckedChange 事件, target 的类型由 selector 决定.
 */
public final class AiRoleCheckedChangeListener implements android.widget.CompoundButton.OnCheckedChangeListener {

    public final int selector;
    public final Object target;

    public AiRoleCheckedChangeListener(int selector, Object target) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final void onCheckedChanged(android.widget.CompoundButton buttonView, boolean isChecked) {
        // target is cast without a check, so a selector paired with a target of another type
        // throws ClassCastException on the first change.
        switch (selector) {
            case 0:
                AiRolePresetsActivity.onCareSpeechChanged(
                        (AiRolePresetsActivity) target, buttonView, isChecked);
                break;
            case 1:
                com.raldador.aifemhealth.ui.ai_role.customer.AiRoleCustomerFragment3
                        .onCareSpeechCheckedChange(
                                (com.raldador.aifemhealth.ui.ai_role.customer.AiRoleCustomerFragment3) target,
                                buttonView, isChecked);
                break;
            default:
                com.google.android.material.chip.Chip.a(
                        (com.google.android.material.chip.Chip) target, buttonView, isChecked);
                break;
        }
    }
}
