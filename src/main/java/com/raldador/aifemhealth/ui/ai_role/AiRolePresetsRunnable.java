/*
 * Holds the arguments for a smooth scroll of a RecyclerView position toward the center and
 * performs it only when run is called. The constructor used fixes the selector and so the scroll
 * method: the item view constructor sets 0 and calls smoothScrollItemToCenter with the view as
 * target, while the activity constructor sets 1 and calls smoothScrollHolderToCenter with the
 * activity.
 */
package com.raldador.aifemhealth.ui.ai_role;

import android.view.KeyEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 按 selector 执行 AiRolePresetsActivity 的平滑滚动; target 为 View 或 AiRolePresetsActivity.
 */
public final class AiRolePresetsRunnable implements Runnable {

    public final int selector;
    public final RecyclerView recyclerView;
    public final int position;
    public final boolean horizontal;
    /**
     * Typed as KeyEvent.Callback because both View and the activity implement it; run casts it
     * back to the type its selector implies.
     */
    public final KeyEvent.Callback target;

    public AiRolePresetsRunnable(RecyclerView recyclerView, int position, boolean horizontal,
            AiRolePresetsActivity activity) {
        this.selector = 1;
        this.recyclerView = recyclerView;
        this.position = position;
        this.horizontal = horizontal;
        this.target = activity;
    }

    public AiRolePresetsRunnable(View itemView, RecyclerView recyclerView,
            boolean horizontal, int position) {
        this.selector = 0;
        this.target = itemView;
        this.recyclerView = recyclerView;
        this.horizontal = horizontal;
        this.position = position;
    }

    @Override
    public final void run() {
        switch (selector) {
            case 0:
                AiRolePresetsActivity.smoothScrollItemToCenter(
                        (View) target, recyclerView, horizontal, position);
                break;
            default:
                AiRolePresetsActivity.smoothScrollHolderToCenter(
                        recyclerView, position, horizontal, (AiRolePresetsActivity) target);
                break;
        }
    }
}
