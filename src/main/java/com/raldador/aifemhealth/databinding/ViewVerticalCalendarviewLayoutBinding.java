/*
 * Wraps the view_vertical_calendarview_layout layout, exposing its ConstraintLayout root and the
 * single VerticalCalendarView child with id calendarView. inflate creates the tree and hands the
 * root to bind. bind finds the calendar view and throws a NullPointerException naming the id if it
 * is absent, so calendarView is never null in a returned instance.
 */
package com.raldador.aifemhealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldador.aifemhealth.R;
import com.raldador.aifemhealth.ui.views.calendar.VerticalCalendarView;

public final class ViewVerticalCalendarviewLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final VerticalCalendarView calendarView;

  private ViewVerticalCalendarviewLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull VerticalCalendarView calendarView) {
    this.rootView = rootView;
    this.calendarView = calendarView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVerticalCalendarviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVerticalCalendarviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params. Attachment happens below and requires a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.view_vertical_calendarview_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVerticalCalendarviewLayoutBinding bind(@NonNull View rootView) {
    // A missing required child breaks out with its id.
    int id;
    // With a single lookup, the label still gives one exit to the error path. When that path is
    // reached, id is always R.id.calendarView.
    missingId: {
      id = R.id.calendarView;
      VerticalCalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even though the
      // child was found.
      return new ViewVerticalCalendarviewLayoutBinding((ConstraintLayout) rootView, calendarView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
