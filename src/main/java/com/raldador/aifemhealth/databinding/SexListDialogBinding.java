/*
 * Wraps the sex_list_dialog layout, exposing its root and three children, bg, rvMenstrualList and
 * tvTitle, as final typed fields. The inflate overloads inflate the layout and delegate to bind,
 * which builds the object only when all three lookups succeed and otherwise throws, naming the
 * missing id.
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

public final class SexListDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bg;

  @NonNull
  public final RecyclerView rvMenstrualList;

  @NonNull
  public final CustomDialogTitleBar tvTitle;

  private SexListDialogBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout bg,
      @NonNull RecyclerView rvMenstrualList, @NonNull CustomDialogTitleBar tvTitle) {
    this.rootView = rootView;
    this.bg = bg;
    this.rvMenstrualList = rvMenstrualList;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SexListDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root is returned detached and without layout params from
    // any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SexListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sex_list_dialog, parent, false);
    if (attachToParent) {
      // Attaching here rather than through the inflater needs a non-null parent whenever
      // attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SexListDialogBinding bind(@NonNull View rootView) {
    // id holds the id of the view being looked up, reported if that view is missing.
    int id;
    // Lookups run bg, then rvMenstrualList, then tvTitle, and the first null breaks to the throw.
    // So with bg and tvTitle both missing, only bg is named.
    missingId: {
      id = R.id.bg;
      ConstraintLayout bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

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

      // The cast requires the root view itself to be a ConstraintLayout.
      return new SexListDialogBinding((ConstraintLayout) rootView, bg, rvMenstrualList, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
