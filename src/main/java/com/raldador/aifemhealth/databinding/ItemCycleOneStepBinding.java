/*
 * Binds the item_cycle_one_step layout to typed references for its seven required child views.
 * Either inflate overload builds the view tree and passes its root to bind. bind finds each child
 * by id and hands them, with the root, to the private constructor. A missing child, or a root that
 * is not a ConstraintLayout, stops construction with an exception, so every instance holds
 * non-null references into a single inflated tree.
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
import com.raldador.aifemhealth.ui.views.FontTextView;
import com.raldador.aifemhealth.ui.widget.GradientProgressBar;

public final class ItemCycleOneStepBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontTextView curTitle;

  @NonNull
  public final FontTextView cycleNumTv;

  @NonNull
  public final FontTextView dailyOrAvdenTv;

  @NonNull
  public final FontTextView periodDaysTv;

  @NonNull
  public final GradientProgressBar progress;

  @NonNull
  public final ConstraintLayout progressContainer;

  @NonNull
  public final FontTextView starOrEndTimeTv;

  /**
   * Only bind calls this, after it has checked that each view is non-null, so the public fields
   * need no further null checks.
   */
  private ItemCycleOneStepBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontTextView curTitle, @NonNull FontTextView cycleNumTv,
      @NonNull FontTextView dailyOrAvdenTv, @NonNull FontTextView periodDaysTv,
      @NonNull GradientProgressBar progress, @NonNull ConstraintLayout progressContainer,
      @NonNull FontTextView starOrEndTimeTv) {
    this.rootView = rootView;
    this.curTitle = curTitle;
    this.cycleNumTv = cycleNumTv;
    this.dailyOrAvdenTv = dailyOrAvdenTv;
    this.periodDaysTv = periodDaysTv;
    this.progress = progress;
    this.progressContainer = progressContainer;
    this.starOrEndTimeTv = starOrEndTimeTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false. The root's layout_* attributes get no
   * container to be resolved against, and the caller must attach getRoot() itself.
   */
  @NonNull
  public static ItemCycleOneStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCycleOneStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. Here, parent only supplies layout params. With
    // true, inflate would return parent instead of the layout's own root, and bind would search
    // and cast the wrong view.
    View root = inflater.inflate(R.layout.item_cycle_one_step, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCycleOneStepBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    // The order of lookups decides what is reported. For example, if curTitle is absent, the block
    // is left with id set to R.id.curTitle, and cycleNumTv and the later views are never looked
    // up.
    missingId: {
      id = R.id.curTitle;
      FontTextView curTitle = ViewBindings.findChildViewById(rootView, id);
      if (curTitle == null) {
        break missingId;
      }

      id = R.id.cycleNumTv;
      FontTextView cycleNumTv = ViewBindings.findChildViewById(rootView, id);
      if (cycleNumTv == null) {
        break missingId;
      }

      id = R.id.dailyOrAvdenTv;
      FontTextView dailyOrAvdenTv = ViewBindings.findChildViewById(rootView, id);
      if (dailyOrAvdenTv == null) {
        break missingId;
      }

      id = R.id.periodDaysTv;
      FontTextView periodDaysTv = ViewBindings.findChildViewById(rootView, id);
      if (periodDaysTv == null) {
        break missingId;
      }

      id = R.id.progress;
      GradientProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.progressContainer;
      ConstraintLayout progressContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressContainer == null) {
        break missingId;
      }

      id = R.id.starOrEndTimeTv;
      FontTextView starOrEndTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (starOrEndTimeTv == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout. Any other root type throws
      // ClassCastException here.
      return new ItemCycleOneStepBinding((ConstraintLayout) rootView, curTitle, cycleNumTv,
          dailyOrAvdenTv, periodDaysTv, progress, progressContainer, starOrEndTimeTv);
    }
    // getResourceName turns the int id into a readable package:id/entry name, such as one ending
    // in id/progressContainer, so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
