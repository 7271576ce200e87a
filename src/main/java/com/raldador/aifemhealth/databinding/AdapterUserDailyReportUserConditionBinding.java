/*
 * Inflates or wraps the adapter_user_daily_report_user_condition layout and exposes two
 * LinearLayouts, container and linearLayout2, plus the mainTitle text, as typed fields. bind looks
 * them up in that order. It builds the holder around the root cast to ConstraintLayout, or throws
 * NullPointerException naming the first missing id.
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
import com.raldador.aifemhealth.ui.views.FontTextView;

/**
 * Binds two LinearLayouts and a title of R.layout.adapter_user_daily_report_user_condition.
 */
public final class AdapterUserDailyReportUserConditionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * container and linearLayout2 are found under different ids, so they are two separate views even
   * though both are LinearLayouts.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final FontTextView mainTitle;

  private AdapterUserDailyReportUserConditionBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout container, @NonNull LinearLayout linearLayout2,
      @NonNull FontTextView mainTitle) {
    this.rootView = rootView;
    this.container = container;
    this.linearLayout2 = linearLayout2;
    this.mainTitle = mainTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the exact root given to bind.
    return rootView;
  }

  @NonNull
  public static AdapterUserDailyReportUserConditionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterUserDailyReportUserConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root parent-made layout params while keeping it
    // as the returned view.
    View root = inflater.inflate(R.layout.adapter_user_daily_report_user_condition, parent, false);
    // parent must be non-null when this is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterUserDailyReportUserConditionBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    // If container is missing, the break happens here and neither LinearLayout field is checked
    // further.
    missingId: {
      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // Assigning to LinearLayout throws ClassCastException if the view under this id is another
      // type.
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

      // The cast throws ClassCastException unless the root is a ConstraintLayout.
      return new AdapterUserDailyReportUserConditionBinding((ConstraintLayout) rootView, container,
          linearLayout2, mainTitle);
    }
    // The name is resolved from the root's resources in the form package:id/entry, for example
    // ending in :id/mainTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
