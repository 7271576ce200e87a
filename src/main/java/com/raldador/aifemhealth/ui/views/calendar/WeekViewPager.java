/*
 * Pager over every week of the range in CalendarAttributes, building one week view per page on
 * demand from the attributes' week view class. Page n starts n times seven days after the range's
 * first week day, and weekPosition maps a day back to its page. setup must run before measuring or
 * scrolling, since both read the attributes.
 */
package com.raldador.aifemhealth.ui.views.calendar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/** One page per week of the range, each a week view of the week_view class. */
public class WeekViewPager extends ViewPager {
    /**
     * Null until setup; onMeasure reads its item height, so setup has to come before the first
     * measure pass.
     */
    private CalendarAttributes mAttributes;

    public WeekViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** (Re)builds the pages for the attributes' range and shows today's week. */
    void setup(CalendarAttributes attributes) {
        mAttributes = attributes;
        setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return mAttributes.weekCount();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                BaseWeekView view = mAttributes.createView(getContext(), mAttributes.weekViewClass);
                // For example, position 2 starts fourteen days after the first week day.
                view.setFirstDay(CalendarUtils.addDays(mAttributes.firstWeekDay(), position * 7));
                container.addView(view);
                return view;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                // Removing the view is all that is needed, because a fresh view is built if the
                // page comes back.
                container.removeView((View) object);
            }
        });
        scrollToWeek(mAttributes.today, false);
    }

    void scrollToWeek(Calendar calendar, boolean smoothScroll) {
        setCurrentItem(mAttributes.weekPosition(calendar), smoothScroll);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height is forced to exactly one item height, so a page is always one row of days
        // whatever the parent offers; the width spec passes through unchanged.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(mAttributes.itemHeight, MeasureSpec.EXACTLY));
    }
}
