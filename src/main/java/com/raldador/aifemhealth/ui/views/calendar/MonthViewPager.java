/*
 * A ViewPager whose adapter maps page positions to months through the shared attributes.
 * monthCount sizes the adapter, positionYear and positionMonth label each page, and monthPosition
 * turns a month back into a page. setup must run before measuring or any page change, since both
 * read mAttributes. Vertical paging reuses the horizontal gesture logic by swapping touch
 * coordinates.
 */
package com.raldador.aifemhealth.ui.views.calendar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.Collections;
import java.util.List;

/**
 * One page per month of the range, each a month view of the month_view class. Turning a page
 * reports the new month to the month change listener. With setOrientation(VERTICAL) the pages
 * move up and down instead of sideways.
 */
public class MonthViewPager extends ViewPager {
    private CalendarAttributes mAttributes;
    private int mOrientation = LinearLayout.HORIZONTAL;

    public MonthViewPager(Context context) {
        this(context, null);
    }

    public MonthViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // This also runs when code changes the page through setCurrentItem, not only on
                // swipes.
                if (mAttributes.monthChangeListener != null) {
                    mAttributes.monthChangeListener.onMonthChange(mAttributes.positionYear(position), mAttributes.positionMonth(position));
                }
            }
        });
    }

    /** (Re)builds the pages for the attributes' range and shows today's month. */
    void setup(CalendarAttributes attributes) {
        mAttributes = attributes;
        // A fresh adapter on every call discards all existing pages, so a changed range rebuilds
        // them.
        setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return mAttributes.monthCount();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                BaseMonthView view = mAttributes.createView(getContext(), mAttributes.monthViewClass);
                view.setCurrentDate(mAttributes.positionYear(position), mAttributes.positionMonth(position));
                // The view itself is the page key, which isViewFromObject compares by identity.
                container.addView(view);
                return view;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        // Starts on today's month without animation. ViewPager clamps any position outside 0 to
        // count - 1.
        setCurrentItem(mAttributes.monthPosition(mAttributes.today.getYear(), mAttributes.today.getMonth()), false);
    }

    void scrollToMonth(int year, int month, boolean smoothScroll) {
        setCurrentItem(mAttributes.monthPosition(year, month), smoothScroll);
    }

    /** The days of the month on show, the same objects its view draws; empty before layout. */
    public List<Calendar> getCurrentMonthCalendars() {
        int position = getCurrentItem();
        for (int i = 0; i < getChildCount(); i++) {
            BaseMonthView view = (BaseMonthView) getChildAt(i);
            // Pages are matched by their month because ViewPager keeps neighbouring pages as
            // children too, in creation order rather than position order.
            if (view.mYear == mAttributes.positionYear(position) && view.mMonth == mAttributes.positionMonth(position)) {
                return view.getmItems();
            }
        }
        return Collections.emptyList();
    }

    /** LinearLayout.HORIZONTAL or LinearLayout.VERTICAL. */
    public void setOrientation(int orientation) {
        mOrientation = orientation;
        setPageTransformer(false, orientation == LinearLayout.VERTICAL ? new BaseVerticalTransformer() {
        } : null);
        setOverScrollMode(orientation == LinearLayout.VERTICAL ? OVER_SCROLL_NEVER : OVER_SCROLL_IF_CONTENT_SCROLLS);
    }

    public int getOrientation() {
        return mOrientation;
    }

    /** Vertical paging feeds the pager a gesture with x and y swapped. */
    private MotionEvent swapXY(MotionEvent event) {
        // Maps each coordinate onto the other axis in place. On a 1000 by 500 pager, (100, 250)
        // becomes (250 / 500 * 1000, 100 / 1000 * 500) = (500, 50), so an upward drag reads as a
        // leftward one.
        event.setLocation(event.getY() / getHeight() * getWidth(), event.getX() / getWidth() * getHeight());
        return event;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (mOrientation != LinearLayout.VERTICAL) {
            return super.onInterceptTouchEvent(event);
        }
        // The caller still holds this event, so it is swapped a second time, which restores the
        // original coordinates.
        boolean intercepted = super.onInterceptTouchEvent(swapXY(event));
        swapXY(event);
        return intercepted;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return super.onTouchEvent(mOrientation == LinearLayout.VERTICAL ? swapXY(event) : event);
    }

    /** As high as six rows of days. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height is exact whatever the parent asks, so the pager keeps one height for five-row
        // and six-row months.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(6 * mAttributes.itemHeight, MeasureSpec.EXACTLY));
    }
}
