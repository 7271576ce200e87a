/*
 * Ties one list row's BotInfo to a click and hands it to a callback held by the AiRoleListAdapter:
 * the item callback for selector 0, the delete callback for any other value.
 */
package com.raldador.aifemhealth.ui.ai_role;

import com.raldador.aifemhealth.bean.BotInfo;

public final class AiRoleListItemClickListener implements android.view.View.OnClickListener {

    public final int selector;
    public final AiRoleListAdapter adapter;
    public final BotInfo bot;

    public AiRoleListItemClickListener(AiRoleListAdapter adapter, BotInfo bot, int selector) {
        this.selector = selector;
        this.adapter = adapter;
        this.bot = bot;
    }

    @Override
    public final void onClick(android.view.View v) {
        switch (selector) {
            case 0:
                // The callback is read from the adapter at click time, and a null callback makes
                // the click do nothing.
                if (adapter.getMItemClick() != null) adapter.getMItemClick().invoke(bot);
                break;
            default:
                if (adapter.getMItemDeleteClick() != null) adapter.getMItemDeleteClick().invoke(bot);
                break;
        }
    }
}
