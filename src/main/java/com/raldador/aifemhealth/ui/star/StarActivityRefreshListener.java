/*
 * Connects the refresh layout's pull-to-refresh callback to the star activity by passing the
 * stored activity and the triggering layout to its static refresh handler.
 */
package com.raldador.aifemhealth.ui.star;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import refresh.RefreshCallback;
import refresh.RefreshListener;

public final class StarActivityRefreshListener implements RefreshListener, RefreshCallback {
    public final StarActivity activity;

    public StarActivityRefreshListener(StarActivity starActivity) {
        this.activity = starActivity;
    }

    @Override
    public final void onRefresh(SmartRefreshLayout smartRefreshLayout) {
        StarActivity.onRefreshRequested(this.activity, smartRefreshLayout);
    }
}
