/*
 * Binds a layout rooted in a LinearLayout that holds two text views for the current month and
 * year, a FrameLayout month container and a LinearLayout week container. inflate creates the tree
 * detached from any parent, attaches it on request and passes it to bind. bind resolves all four
 * children by id before constructing the binding; a missing child aborts with a
 * NullPointerException naming its resource.
 */
package com.raldador.aifemhealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldador.aifemhealth.R;
import com.raldador.aifemhealth.ui.views.FontTextView;

public final class CvLayoutVerticalMonthViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontTextView currentMonthTv;

  @NonNull
  public final FontTextView currentYearTv;

  @NonNull
  public final FrameLayout monthContainer;

  @NonNull
  public final LinearLayout weekContainer;

  private CvLayoutVerticalMonthViewBinding(@NonNull LinearLayout rootView,
      @NonNull FontTextView currentMonthTv, @NonNull FontTextView currentYearTv,
      @NonNull FrameLayout monthContainer, @NonNull LinearLayout weekContainer) {
    this.rootView = rootView;
    this.currentMonthTv = currentMonthTv;
    this.currentYearTv = currentYearTv;
    this.monthContainer = monthContainer;
    this.weekContainer = weekContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CvLayoutVerticalMonthViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CvLayoutVerticalMonthViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null here; it is touched again only by addView when attachToParent is true.
    View root = inflater.inflate(R.layout.cv_layout_vertical_month_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CvLayoutVerticalMonthViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Order is currentMonthTv, currentYearTv, month_container, weekContainer. With only
    // weekContainer absent, the first three lookups pass, id is R.id.weekContainer at the break,
    // and the message names it.
    missingId: {
      id = R.id.currentMonthTv;
      FontTextView currentMonthTv = ViewBindings.findChildViewById(rootView, id);
      if (currentMonthTv == null) {
        break missingId;
      }

      id = R.id.currentYearTv;
      FontTextView currentYearTv = ViewBindings.findChildViewById(rootView, id);
      if (currentYearTv == null) {
        break missingId;
      }

      id = R.id.month_container;
      FrameLayout monthContainer = ViewBindings.findChildViewById(rootView, id);
      if (monthContainer == null) {
        break missingId;
      }

      id = R.id.weekContainer;
      LinearLayout weekContainer = ViewBindings.findChildViewById(rootView, id);
      if (weekContainer == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new CvLayoutVerticalMonthViewBinding((LinearLayout) rootView, currentMonthTv,
          currentYearTv, monthContainer, weekContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
