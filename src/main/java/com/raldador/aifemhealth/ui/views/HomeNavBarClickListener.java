package com.raldador.aifemhealth.ui.views;

import android.view.View;

// Dispatches clicks to HomeNavBar by type.
public final class HomeNavBarClickListener implements View.OnClickListener {
    public final int type;
    public final HomeNavBar navBar;

    public HomeNavBarClickListener(HomeNavBar navBar, int type) {
        this.type = type;
        this.navBar = navBar;
    }

    @Override
    public final void onClick(View view) {
        // Types 0, 1 and 2 map to home, record and find; every other value goes to the mine
        // handler.
        switch (type) {
            case 0:
                HomeNavBar.onHomeClick(navBar, view);
                break;
            case 1:
                HomeNavBar.onRecordClick(navBar, view);
                break;
            case 2:
                HomeNavBar.onFindClick(navBar, view);
                break;
            default:
                HomeNavBar.onMineClick(navBar, view);
                break;
        }
    }
}
