/*
 * Vertical list with one item per month of the range held in CalendarAttributes. setup stores the
 * attributes, installs an adapter that inflates the month item layout and adds a fresh month view
 * to each holder, then jumps to today's month. Positions map to a year and month through the
 * attributes, both when binding and when scrolling. This means setup must run before scrollToMonth
 * or refresh, because both read mAttributes and the adapter.
 */
package com.raldador.aifemhealth.ui.views.calendar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.raldador.aifemhealth.databinding.CvLayoutVerticalMonthViewBinding;

/** The months of the range one under another, each with its year and month over its grid. */
public class VerticalMonthRecyclerView extends RecyclerView {
    /** Asked by the month views whether a day is blocked when the screen set no intercept listener. */
    static CalendarInterceptListener sInterceptDraw;
    /**
     * Set only by setup and null until then; the adapter reads it on every create, bind and count.
     */
    private CalendarAttributes mAttributes;

    public VerticalMonthRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A vertical linear layout is set here so that scrollToMonth can cast the layout manager.
        setLayoutManager(new LinearLayoutManager(context));
    }

    /**
     * The field is static, so one listener serves every instance and stays until it is replaced.
     */
    public static void setiViewInterceptDraw(CalendarInterceptListener interceptDraw) {
        sInterceptDraw = interceptDraw;
    }

    public CalendarAttributes getAttributes() {
        return mAttributes;
    }

    /** (Re)builds the list for the attributes' range and shows today's month. */
    public void setup(CalendarAttributes attributes) {
        mAttributes = attributes;
        // Each call installs a new adapter in place of the old one, so all holders and month views
        // are rebuilt.
        setAdapter(new Adapter<VerticalMonthViewHolder>() {
            @NonNull
            @Override
            public VerticalMonthViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                CvLayoutVerticalMonthViewBinding binding = CvLayoutVerticalMonthViewBinding.bind(
                        LayoutInflater.from(getContext()).inflate(mAttributes.monthItemLayoutId, parent, false));
                // Each holder gets its own month view instance, which stays in that holder and is
                // only given a new date on bind.
                return new VerticalMonthViewHolder(binding, mAttributes.createView(getContext(), mAttributes.monthViewClass));
            }

            @Override
            public void onBindViewHolder(@NonNull VerticalMonthViewHolder holder, int position) {
                holder.bind(mAttributes.positionYear(position), mAttributes.positionMonth(position));
            }

            @Override
            public int getItemCount() {
                return mAttributes.monthCount();
            }
        });
        scrollToMonth(mAttributes.today.getYear(), mAttributes.today.getMonth(), false);
    }

    public void refresh() {
        // setup must run first, because before it there is no adapter to notify.
        getAdapter().notifyDataSetChanged();
    }

    void scrollToMonth(int year, int month, boolean smoothScroll) {
        int position = mAttributes.monthPosition(year, month);
        // A smooth scroll only brings the month into view, while the jump puts the month's top at
        // the top of the list (offset 0).
        if (smoothScroll) {
            smoothScrollToPosition(position);
        } else {
            ((LinearLayoutManager) getLayoutManager()).scrollToPositionWithOffset(position, 0);
        }
    }

    public static class VerticalMonthViewHolder extends ViewHolder {
        public final BaseMonthView monthView;
        private final CvLayoutVerticalMonthViewBinding binding;

        VerticalMonthViewHolder(CvLayoutVerticalMonthViewBinding binding, BaseMonthView monthView) {
            super(binding.getRoot());
            this.binding = binding;
            this.monthView = monthView;
            binding.monthContainer.addView(monthView);
        }

        void bind(int year, int month) {
            // The labels are the plain numbers followed by 年 and 月, with no zero padding; the
            // month is passed to the view exactly as given.
            binding.currentYearTv.setText(year + "年");
            binding.currentMonthTv.setText(month + "月");
            monthView.setCurrentDate(year, month);
        }
    }
}
