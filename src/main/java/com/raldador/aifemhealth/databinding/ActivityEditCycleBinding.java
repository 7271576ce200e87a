/*
 * Gathers the views of the activity_edit_cycle layout into one holder: inflate builds the tree and
 * bind resolves thirteen required children into public final fields. The children include a
 * VerticalCalendarView, a ConstraintLayout Group and several plain Views. The first id that cannot
 * be found ends binding with a NullPointerException carrying that id's resource name; otherwise
 * the holder is returned, with getRoot giving the ConstraintLayout root. Binding only collects
 * references and changes no view state.
 */
package com.raldador.aifemhealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldador.aifemhealth.R;
import com.raldador.aifemhealth.ui.views.FontTextView;
import com.raldador.aifemhealth.ui.views.calendar.VerticalCalendarView;

public final class ActivityEditCycleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final VerticalCalendarView calendarView;

  /**
   * A ConstraintLayout Group is a helper whose visibility and elevation are applied to the views
   * it references in the layout, so toggling it shows or hides several views at once.
   */
  @NonNull
  public final Group group;

  @NonNull
  public final ConstraintLayout guide1;

  /**
   * Typed only as View, unlike guide1, guide3 and guide4, so callers get no ConstraintLayout
   * methods on it without a cast.
   */
  @NonNull
  public final View guide2;

  @NonNull
  public final ConstraintLayout guide3;

  @NonNull
  public final ConstraintLayout guide4;

  @NonNull
  public final ImageView leftImageView;

  @NonNull
  public final FontTextView titleTextView;

  @NonNull
  public final FontTextView titleToday;

  @NonNull
  public final FontTextView tvCancel;

  @NonNull
  public final FontTextView tvSure;

  /**
   * Declared as plain View, as is view2, so bind accepts any view class under these ids.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view2;

  /**
   * Private; only bind calls it, after confirming that every one of the thirteen views is
   * non-null.
   */
  private ActivityEditCycleBinding(@NonNull ConstraintLayout rootView,
      @NonNull VerticalCalendarView calendarView, @NonNull Group group,
      @NonNull ConstraintLayout guide1, @NonNull View guide2, @NonNull ConstraintLayout guide3,
      @NonNull ConstraintLayout guide4, @NonNull ImageView leftImageView,
      @NonNull FontTextView titleTextView, @NonNull FontTextView titleToday,
      @NonNull FontTextView tvCancel, @NonNull FontTextView tvSure, @NonNull View view,
      @NonNull View view2) {
    this.rootView = rootView;
    this.calendarView = calendarView;
    this.group = group;
    this.guide1 = guide1;
    this.guide2 = guide2;
    this.guide3 = guide3;
    this.guide4 = guide4;
    this.leftImageView = leftImageView;
    this.titleTextView = titleTextView;
    this.titleToday = titleToday;
    this.tvCancel = tvCancel;
    this.tvSure = tvSure;
    this.view = view;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditCycleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given parent layout params; the caller must
    // add getRoot() to the UI.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditCycleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; parent only shapes the layout params, and attaching is left
    // to the addView call below.
    View root = inflater.inflate(R.layout.activity_edit_cycle, parent, false);
    // A true attachToParent requires a non-null parent, since addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditCycleBinding bind(@NonNull View rootView) {
    // Always holds the id currently being looked up, so the code after the block can report
    // exactly which lookup failed.
    int id;
    // Leaving this labelled block with break skips the return, so control reaches the exception
    // only when some view was not found. Checks run in declaration order, so the earliest absent
    // id is the one reported.
    missingId: {
      id = R.id.calendarView;
      // The generic lookup result is cast on assignment, so a view of the wrong class under this
      // id throws ClassCastException rather than being reported as missing.
      VerticalCalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.group;
      // A Group is part of the view hierarchy, so the same id lookup finds it like any other
      // child.
      Group group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.guide1;
      ConstraintLayout guide1 = ViewBindings.findChildViewById(rootView, id);
      if (guide1 == null) {
        break missingId;
      }

      id = R.id.guide2;
      View guide2 = ViewBindings.findChildViewById(rootView, id);
      if (guide2 == null) {
        break missingId;
      }

      id = R.id.guide3;
      ConstraintLayout guide3 = ViewBindings.findChildViewById(rootView, id);
      if (guide3 == null) {
        break missingId;
      }

      id = R.id.guide4;
      ConstraintLayout guide4 = ViewBindings.findChildViewById(rootView, id);
      if (guide4 == null) {
        break missingId;
      }

      id = R.id.leftImageView;
      ImageView leftImageView = ViewBindings.findChildViewById(rootView, id);
      if (leftImageView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      FontTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.titleToday;
      FontTextView titleToday = ViewBindings.findChildViewById(rootView, id);
      if (titleToday == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      FontTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      FontTextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // Requires the root view to be a ConstraintLayout; any other root class fails this cast.
      return new ActivityEditCycleBinding((ConstraintLayout) rootView, calendarView, group, guide1,
          guide2, guide3, guide4, leftImageView, titleTextView, titleToday, tvCancel, tvSure, view,
          view2);
    }
    // getResourceName gives a readable name such as package:id/name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
