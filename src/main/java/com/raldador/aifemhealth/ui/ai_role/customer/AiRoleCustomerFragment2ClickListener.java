/*
 * Forwards clicks in AiRoleCustomerFragment2 to one of five static handlers, back, next or one of
 * three options, by the selector kept with the fragment.
 */
package com.raldador.aifemhealth.ui.ai_role.customer;

public final class AiRoleCustomerFragment2ClickListener implements android.view.View.OnClickListener {

    public final int selector;
    public final AiRoleCustomerFragment2 fragment;

    public AiRoleCustomerFragment2ClickListener(AiRoleCustomerFragment2 fragment, int selector) {
        this.selector = selector;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(android.view.View v) {
        // 0 is back, 1 next, 2 and 3 the first and second options; 4 and any other value select
        // the third option.
        switch (selector) {
            case 0: AiRoleCustomerFragment2.onBackClick(fragment, v); break;
            case 1: AiRoleCustomerFragment2.onNextClick(fragment, v); break;
            case 2: AiRoleCustomerFragment2.onFirstOptionClick(fragment, v); break;
            case 3: AiRoleCustomerFragment2.onSecondOptionClick(fragment, v); break;
            default: AiRoleCustomerFragment2.onThirdOptionClick(fragment, v); break;
        }
    }
}
