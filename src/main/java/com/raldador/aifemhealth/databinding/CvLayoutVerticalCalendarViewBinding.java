/*
 * Binds a vertical calendar layout inflated directly into a caller's parent. It exposes a
 * FrameLayout, a plain View, a VerticalMonthRecyclerView, a YearViewPager and a WeekViewPager.
 * inflate requires the parent, adds the layout's views to it and binds that parent, so getRoot
 * returns the caller's container rather than a new view.
 */
package com.raldador.aifemhealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldador.aifemhealth.R;
import com.raldador.aifemhealth.ui.views.calendar.VerticalMonthRecyclerView;
import com.raldador.aifemhealth.ui.views.calendar.WeekViewPager;
import com.raldador.aifemhealth.ui.views.calendar.YearViewPager;

public final class CvLayoutVerticalCalendarViewBinding implements ViewBinding {
  /**
   * Kept as a plain View without a cast, since it is the caller's container that received the
   * inflated views.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout frameContent;

  @NonNull
  public final View line;

  @NonNull
  public final VerticalMonthRecyclerView rvMonth;

  @NonNull
  public final YearViewPager selectLayout;

  @NonNull
  public final WeekViewPager vpWeek;

  private CvLayoutVerticalCalendarViewBinding(@NonNull View rootView,
      @NonNull FrameLayout frameContent, @NonNull View line,
      @NonNull VerticalMonthRecyclerView rvMonth, @NonNull YearViewPager selectLayout,
      @NonNull WeekViewPager vpWeek) {
    this.rootView = rootView;
    this.frameContent = frameContent;
    this.line = line;
    this.rvMonth = rvMonth;
    this.selectLayout = selectLayout;
    this.vpWeek = vpWeek;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CvLayoutVerticalCalendarViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is mandatory because the inflated views are added to it and it becomes the
    // binding's root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag, LayoutInflater attaches the inflated views to
    // parent.
    inflater.inflate(R.layout.cv_layout_vertical_calendar_view, parent);
    return bind(parent);
  }

  @NonNull
  public static CvLayoutVerticalCalendarViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // A missing rv_month is reported even if selectLayout and vp_week are also absent, since
    // rv_month is checked third and the block exits there.
    missingId: {
      id = R.id.frameContent;
      FrameLayout frameContent = ViewBindings.findChildViewById(rootView, id);
      if (frameContent == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.rv_month;
      VerticalMonthRecyclerView rvMonth = ViewBindings.findChildViewById(rootView, id);
      if (rvMonth == null) {
        break missingId;
      }

      id = R.id.selectLayout;
      YearViewPager selectLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectLayout == null) {
        break missingId;
      }

      id = R.id.vp_week;
      WeekViewPager vpWeek = ViewBindings.findChildViewById(rootView, id);
      if (vpWeek == null) {
        break missingId;
      }

      // No cast is made: rootView is kept as the given View.
      return new CvLayoutVerticalCalendarViewBinding(rootView, frameContent, line, rvMonth,
          selectLayout, vpWeek);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
