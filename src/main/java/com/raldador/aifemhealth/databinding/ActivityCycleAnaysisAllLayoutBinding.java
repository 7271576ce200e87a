/*
 * Binds the activity_cycle_anaysis_all_layout layout: a ConstraintLayout root with two
 * LinearLayouts, a FontTextView and a CustomDialogTitleBar. Both inflate overloads end in bind.
 * bind resolves the four children in declaration order and either returns a fully populated
 * instance or throws NullPointerException naming the first absent ID.
 */
package com.raldador.aifemhealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldador.aifemhealth.R;
import com.raldador.aifemhealth.ui.views.CustomDialogTitleBar;
import com.raldador.aifemhealth.ui.views.FontTextView;

public final class ActivityCycleAnaysisAllLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout container;

  /**
   * linearLayout2 and container are both LinearLayout, so swapping them in the constructor call
   * would still compile; bind passes them in the order the constructor declares.
   */
  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final FontTextView mainTitle;

  @NonNull
  public final CustomDialogTitleBar titleLayout;

  private ActivityCycleAnaysisAllLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout container, @NonNull LinearLayout linearLayout2,
      @NonNull FontTextView mainTitle, @NonNull CustomDialogTitleBar titleLayout) {
    this.rootView = rootView;
    this.container = container;
    this.linearLayout2 = linearLayout2;
    this.mainTitle = mainTitle;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCycleAnaysisAllLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCycleAnaysisAllLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root, so bind can
    // cast it; attachment, if asked for, is done afterwards with addView.
    View root = inflater.inflate(R.layout.activity_cycle_anaysis_all_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCycleAnaysisAllLayoutBinding bind(@NonNull View rootView) {
    // Look up every required child; the first one missing is reported by its ID.
    int id;
    // Order matters for reporting: if both container and mainTitle are absent, the break fires at
    // container and the message names only that ID.
    missingId: {
      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.mainTitle;
      FontTextView mainTitle = ViewBindings.findChildViewById(rootView, id);
      if (mainTitle == null) {
        break missingId;
      }

      id = R.id.title_layout;
      CustomDialogTitleBar titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      // Only the root itself must be a ConstraintLayout; children found by ID at any depth below
      // it are accepted.
      return new ActivityCycleAnaysisAllLayoutBinding((ConstraintLayout) rootView, container,
          linearLayout2, mainTitle, titleLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
