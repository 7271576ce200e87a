/*
 * Forwards clicks in AiRoleCustomerFragment1 to its static next, back or avatar handler, chosen by
 * the selector kept with the fragment.
 */
package com.raldador.aifemhealth.ui.ai_role.customer;

public final class AiRoleCustomerFragment1ClickListener implements android.view.View.OnClickListener {

    public final int selector;
    public final AiRoleCustomerFragment1 fragment;

    public AiRoleCustomerFragment1ClickListener(AiRoleCustomerFragment1 fragment, int selector) {
        this.selector = selector;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(android.view.View v) {
        // 0 is next and 1 is back; any other value, not only 2, opens the avatar handler.
        switch (selector) {
            case 0:
                AiRoleCustomerFragment1.onNextClick(fragment, v);
                break;
            case 1:
                AiRoleCustomerFragment1.onBackClick(fragment, v);
                break;
            default:
                AiRoleCustomerFragment1.onAvatarClick(fragment, v);
                break;
        }
    }
}
