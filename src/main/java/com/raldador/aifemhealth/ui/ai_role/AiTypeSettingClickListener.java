/*
 * Maps each of eight clickable items in AiTypeSettingFragment to its static handler through a
 * selector stored with the fragment at construction, so one class serves them all.
 */
package com.raldador.aifemhealth.ui.ai_role;

public final class AiTypeSettingClickListener implements android.view.View.OnClickListener {

    public final int selector;
    public final AiTypeSettingFragment fragment;

    public AiTypeSettingClickListener(AiTypeSettingFragment fragment, int selector) {
        this.selector = selector;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(android.view.View v) {
        // Selectors 0 to 6 pick item handlers one to seven in order; 7 and any value outside 0 to
        // 6 pick the customer handler.
        switch (selector) {
            case 0: AiTypeSettingFragment.onItem1Click(fragment, v); break;
            case 1: AiTypeSettingFragment.onItem2Click(fragment, v); break;
            case 2: AiTypeSettingFragment.onItem3Click(fragment, v); break;
            case 3: AiTypeSettingFragment.onItem4Click(fragment, v); break;
            case 4: AiTypeSettingFragment.onItem5Click(fragment, v); break;
            case 5: AiTypeSettingFragment.onItem6Click(fragment, v); break;
            case 6: AiTypeSettingFragment.onItem7Click(fragment, v); break;
            default: AiTypeSettingFragment.onCustomerClick(fragment, v); break;
        }
    }
}
