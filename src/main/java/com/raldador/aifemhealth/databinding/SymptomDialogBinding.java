/*
 * Wraps the symptom_dialog layout in an object holding its root plus a RecyclerView and a
 * CustomDialogTitleBar. inflate produces the view and delegates to bind, which checks that both
 * children exist before calling the private constructor, so every instance has both fields set.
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

public final class SymptomDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvMenstrualList;

  @NonNull
  public final CustomDialogTitleBar tvTitle;

  private SymptomDialogBinding(@NonNull ConstraintLayout rootView,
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
  public static SymptomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SymptomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params here, and attaching happens in the next
    // step.
    View root = inflater.inflate(R.layout.symptom_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SymptomDialogBinding bind(@NonNull View rootView) {
    // id holds the id of the view being looked up, reported if that view is missing.
    int id;
    // If rv_menstrual_list is missing, tv_title is never searched, and id still holds
    // rv_menstrual_list's id when control reaches the throw.
    missingId: {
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

      // Casting the root means bind accepts only a root view that is itself a ConstraintLayout.
      return new SymptomDialogBinding((ConstraintLayout) rootView, rvMenstrualList, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by the full resource name, for example one ending
    // in id/tv_title when only that view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
