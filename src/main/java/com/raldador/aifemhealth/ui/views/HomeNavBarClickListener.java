/*
 * Maps an integer fixed at construction to one of four HomeNavBar tab constants and passes it to
 * changeBar on every click, ignoring which view was clicked.
 */
package com.raldador.aifemhealth.ui.views;

import android.view.View;

// Dispatches clicks to HomeNavBar by type, selecting that tab as its own tab clicks do.
public final class HomeNavBarClickListener implements View.OnClickListener {
    public final int type;
    public final HomeNavBar navBar;

    public HomeNavBarClickListener(HomeNavBar navBar, int type) {
        this.type = type;
        this.navBar = navBar;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                navBar.changeBar(HomeNavBar.TYPE_HOME);
                break;
            case 1:
                navBar.changeBar(HomeNavBar.TYPE_RECORD);
                break;
            case 2:
                navBar.changeBar(HomeNavBar.TYPE_FIND);
                break;
            // Any type other than 0, 1 or 2, negatives included, falls through to the mine tab.
            default:
                navBar.changeBar(HomeNavBar.TYPE_MINE);
                break;
        }
    }
}
