/*
 * Binds the activity_cycle_anaysis_all layout, whose ConstraintLayout root holds a RecyclerView
 * and a CustomDialogTitleBar. inflate builds the tree and passes its root to bind. bind looks up
 * both children by ID and throws if either is absent; otherwise it builds an instance whose final
 * fields hold the found views.
 */
package com.raldador.aifemhealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldador.aifemhealth.R;
import com.raldador.aifemhealth.ui.views.CustomDialogTitleBar;

public final class ActivityCycleAnaysisAllBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView cycleStatisticsRv;

  /**
   * Same title_layout ID as in the cycle analysis binding, but typed as CustomDialogTitleBar here,
   * so a view of another class under that ID fails the cast in bind.
   */
  @NonNull
  public final CustomDialogTitleBar titleLayout;

  private ActivityCycleAnaysisAllBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView cycleStatisticsRv, @NonNull CustomDialogTitleBar titleLayout) {
    this.rootView = rootView;
    this.cycleStatisticsRv = cycleStatisticsRv;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCycleAnaysisAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCycleAnaysisAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_cycle_anaysis_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCycleAnaysisAllBinding bind(@NonNull View rootView) {
    // Look up every required child; the first one missing is reported by its ID.
    int id;
    // If cycleStatisticsRv is missing, id still equals R.id.cycleStatisticsRv at the break, and
    // title_layout is never looked up.
    missingId: {
      id = R.id.cycleStatisticsRv;
      RecyclerView cycleStatisticsRv = ViewBindings.findChildViewById(rootView, id);
      if (cycleStatisticsRv == null) {
        break missingId;
      }

      id = R.id.title_layout;
      CustomDialogTitleBar titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      // The root cast happens after both lookups; a root that is not a ConstraintLayout throws
      // ClassCastException.
      return new ActivityCycleAnaysisAllBinding((ConstraintLayout) rootView, cycleStatisticsRv,
          titleLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
