/*
 * Binds the menstrual_dialog layout to typed references to its ConstraintLayout root, the
 * RecyclerView rv_menstrual_list and the CustomDialogTitleBar tv_title. inflate creates the tree
 * and passes its root to bind, which looks the two up in that order; the private constructor runs
 * only when both are present, so the fields are never null for a caller.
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

public final class MenstrualDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvMenstrualList;

  @NonNull
  public final CustomDialogTitleBar tvTitle;

  private MenstrualDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvMenstrualList, @NonNull CustomDialogTitleBar tvTitle) {
    this.rootView = rootView;
    this.rvMenstrualList = rvMenstrualList;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenstrualDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenstrualDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false: a non-null parent only supplies layout params, and attaching happens
    // through addView, so bind receives the layout's root rather than the parent.
    View root = inflater.inflate(R.layout.menstrual_dialog, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenstrualDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If rv_menstrual_list is absent, id keeps its value, tv_title is never searched for, and
      // the exception below names rv_menstrual_list.
      id = R.id.rv_menstrual_list;
      RecyclerView rvMenstrualList = ViewBindings.findChildViewById(rootView, id);
      if (rvMenstrualList == null) {
        break missingId;
      }

      id = R.id.tv_title;
      CustomDialogTitleBar tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new MenstrualDialogBinding((ConstraintLayout) rootView, rvMenstrualList, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
