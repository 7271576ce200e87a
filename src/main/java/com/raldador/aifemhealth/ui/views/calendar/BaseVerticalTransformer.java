/*
 * ViewPager page transformer that cancels the pager's horizontal slide with an opposite X shift
 * and replaces it with a vertical one.
 */
package com.raldador.aifemhealth.ui.views.calendar;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public abstract class BaseVerticalTransformer implements ViewPager.PageTransformer {

    @Override
    public void transformPage(View view, float position) {
        int pageWidth = view.getWidth();
        int pageHeight = view.getHeight();

        view.setTranslationX(pageWidth * -position);
        view.setTranslationY(pageHeight * position);
    }
}
