/*
 * Gives typed access to the eight required child views of the activity_single_cycle layout and to
 * its root. inflate creates the tree without attaching it, adds it to a parent only on request,
 * and then calls bind. bind resolves the IDs one by one and either builds the instance through the
 * private constructor or throws on the first view it cannot find.
 */
package com.raldador.aifemhealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldador.aifemhealth.R;
import com.raldador.aifemhealth.ui.views.FontTextView;

public final class ActivitySingleCycleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout found by ID, distinct from the root ConstraintLayout, which is obtained
   * through the cast in bind.
   */
  @NonNull
  public final ConstraintLayout averageLayout;

  @NonNull
  public final FontTextView averageNum;

  @NonNull
  public final FontTextView averageTitle;

  @NonNull
  public final FontTextView btnAll;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Declared as View, so callers must cast it to use anything beyond View methods.
   */
  @NonNull
  public final View titleLayout;

  @NonNull
  public final FontTextView titleText;

  private ActivitySingleCycleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout averageLayout, @NonNull FontTextView averageNum,
      @NonNull FontTextView averageTitle, @NonNull FontTextView btnAll, @NonNull ImageView btnBack,
      @NonNull RecyclerView recycler, @NonNull View titleLayout, @NonNull FontTextView titleText) {
    this.rootView = rootView;
    this.averageLayout = averageLayout;
    this.averageNum = averageNum;
    this.averageTitle = averageTitle;
    this.btnAll = btnAll;
    this.btnBack = btnBack;
    this.recycler = recycler;
    this.titleLayout = titleLayout;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySingleCycleBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no container layout parameters and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySingleCycleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the layout's root rather than parent, which is
    // what bind expects.
    View root = inflater.inflate(R.layout.activity_single_cycle, parent, false);
    // parent must be non-null whenever this branch is taken, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves the IDs in declaration order, from average_layout to title_text; a missing
   * average_num is reported even if title_text is missing as well, because the search stops at the
   * first gap.
   */
  @NonNull
  public static ActivitySingleCycleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Writing id before each lookup lets the break leave behind the ID of the view that failed.
      id = R.id.average_layout;
      ConstraintLayout averageLayout = ViewBindings.findChildViewById(rootView, id);
      if (averageLayout == null) {
        break missingId;
      }

      id = R.id.average_num;
      FontTextView averageNum = ViewBindings.findChildViewById(rootView, id);
      if (averageNum == null) {
        break missingId;
      }

      id = R.id.average_title;
      FontTextView averageTitle = ViewBindings.findChildViewById(rootView, id);
      if (averageTitle == null) {
        break missingId;
      }

      id = R.id.btn_all;
      FontTextView btnAll = ViewBindings.findChildViewById(rootView, id);
      if (btnAll == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.title_layout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.title_text;
      FontTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // All eight children were found; the cast still fails with ClassCastException unless the
      // root is a ConstraintLayout.
      return new ActivitySingleCycleBinding((ConstraintLayout) rootView, averageLayout, averageNum,
          averageTitle, btnAll, btnBack, recycler, titleLayout, titleText);
    }
    // Turns the failing numeric ID into its package-qualified resource name so the message can
    // state which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
