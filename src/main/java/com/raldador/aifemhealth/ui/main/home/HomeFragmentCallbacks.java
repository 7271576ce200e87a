package com.raldador.aifemhealth.ui.main.home;

import android.view.View;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.contrarywind.listener.OnItemSelectedListener;

import java.util.Date;

/**
 * Adapts three picker callback interfaces to HomeFragment's age-selection handlers.
 */
public final class HomeFragmentCallbacks implements OnTimeSelectListener, CustomListener, OnItemSelectedListener {
    public final HomeFragment fragment;

    public HomeFragmentCallbacks(HomeFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Receives the selected value from the picker and forwards it unchanged to onAgeSelected.
     */
    @Override
    public final void onItemSelected(int selectedDay) {
        HomeFragment.onAgeSelected(this.fragment, selectedDay);
    }

    @Override
    public final void onTimeSelect(Date selectedDate, View v_Height) {
        HomeFragment.onAgeDateSelect(this.fragment, selectedDate, v_Height);
    }

    /**
     * Triggered through customLayout, this callback performs the skip action of the age dialog.
     */
    @Override
    public final void customLayout(View v_Height) {
        HomeFragment.onAgeSkipClick(this.fragment, v_Height);
    }
}
