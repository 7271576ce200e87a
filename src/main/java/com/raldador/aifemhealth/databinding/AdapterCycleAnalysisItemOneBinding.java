/*
 * Holds direct references to the views of the adapter_cycle_analysis_item_one layout: the
 * cycleStatisticsRv list, the lookAllBtn text view, the lookMoreBtn image, mainTitle and
 * linearLayout2. Either inflate call builds the tree and ends in bind. bind finds each of the five
 * views by id and only then builds the instance, so every field is set and non-null. Nothing here
 * sets an adapter or layout manager on the RecyclerView.
 */
package com.raldador.aifemhealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldador.aifemhealth.R;
import com.raldador.aifemhealth.ui.views.FontTextView;

public final class AdapterCycleAnalysisItemOneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView cycleStatisticsRv;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final FontTextView lookAllBtn;

  @NonNull
  public final ImageView lookMoreBtn;

  @NonNull
  public final FontTextView mainTitle;

  /**
   * Private, so bind is the only caller, and it passes views it has already checked for null.
   */
  private AdapterCycleAnalysisItemOneBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView cycleStatisticsRv, @NonNull LinearLayout linearLayout2,
      @NonNull FontTextView lookAllBtn, @NonNull ImageView lookMoreBtn,
      @NonNull FontTextView mainTitle) {
    this.rootView = rootView;
    this.cycleStatisticsRv = cycleStatisticsRv;
    this.linearLayout2 = linearLayout2;
    this.lookAllBtn = lookAllBtn;
    this.lookMoreBtn = lookMoreBtn;
    this.mainTitle = mainTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCycleAnalysisItemOneBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout attributes are not turned into layout params, and the
    // row stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCycleAnalysisItemOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_cycle_analysis_item_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCycleAnalysisItemOneBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // A lookup that returns null breaks out of this block with id still set to that view's id.
    // Falling through the block is otherwise impossible, since it ends in a return.
    missingId: {
      id = R.id.cycleStatisticsRv;
      RecyclerView cycleStatisticsRv = ViewBindings.findChildViewById(rootView, id);
      if (cycleStatisticsRv == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.lookAllBtn;
      FontTextView lookAllBtn = ViewBindings.findChildViewById(rootView, id);
      if (lookAllBtn == null) {
        break missingId;
      }

      id = R.id.lookMoreBtn;
      ImageView lookMoreBtn = ViewBindings.findChildViewById(rootView, id);
      if (lookMoreBtn == null) {
        break missingId;
      }

      id = R.id.mainTitle;
      FontTextView mainTitle = ViewBindings.findChildViewById(rootView, id);
      if (mainTitle == null) {
        break missingId;
      }

      return new AdapterCycleAnalysisItemOneBinding((ConstraintLayout) rootView, cycleStatisticsRv,
          linearLayout2, lookAllBtn, lookMoreBtn, mainTitle);
    }
    // getResourceName turns the int id into its package:type/entry name, so the message names the
    // view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
