/*
 * Runs one of three view actions chosen by the code fixed at construction: 0 enables the view
 * through ViewUtils, while 1 and any other value each pass the view to a different static helper.
 */
package com.raldador.aifemhealth.utils;

import android.view.View;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.datepicker.DateSelector;

public final class ViewActionRunnable implements Runnable {
    public final int action;
    public final View view;

    public ViewActionRunnable(View v,int a){
        action = a;
        view = v;
    }

    @Override
    public void run() {
        switch (this.action) {
            case 0:
                ViewUtils.enableView(view);
                break;
            case 1:
                BottomAppBar.a(view);
                break;
            default:
                DateSelector.b(view);
        }
    }
}
