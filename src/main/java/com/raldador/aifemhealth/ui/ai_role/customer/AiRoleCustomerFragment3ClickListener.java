/*
 * Lets a single listener class serve ten clickable views of AiRoleCustomerFragment3: the selector
 * stored with the fragment picks which static handler gets the fragment and the clicked view.
 */
package com.raldador.aifemhealth.ui.ai_role.customer;

public final class AiRoleCustomerFragment3ClickListener implements android.view.View.OnClickListener {

    public final int selector;
    public final AiRoleCustomerFragment3 fragment;

    public AiRoleCustomerFragment3ClickListener(AiRoleCustomerFragment3 fragment, int selector) {
        this.selector = selector;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(android.view.View v) {
        // Callers pick a handler by number: 0 clear history, 1 mode type button, 2 save, 3 back, 4
        // persona, 5 role name, 6 AI name, 7 relation, 8 relation button, and 9 or any other value
        // the mode type handler.
        switch (selector) {
            case 0: AiRoleCustomerFragment3.onClearHistoryClick(fragment, v); break;
            case 1: AiRoleCustomerFragment3.onModeTypeButtonClick(fragment, v); break;
            case 2: AiRoleCustomerFragment3.onSaveClick(fragment, v); break;
            case 3: AiRoleCustomerFragment3.onBackClick(fragment, v); break;
            case 4: AiRoleCustomerFragment3.onPersonaClick(fragment, v); break;
            case 5: AiRoleCustomerFragment3.onRoleNameClick(fragment, v); break;
            case 6: AiRoleCustomerFragment3.onAiNameClick(fragment, v); break;
            case 7: AiRoleCustomerFragment3.onRelationClick(fragment, v); break;
            case 8: AiRoleCustomerFragment3.onRelationButtonClick(fragment, v); break;
            default: AiRoleCustomerFragment3.onModeTypeClick(fragment, v); break;
        }
    }
}
