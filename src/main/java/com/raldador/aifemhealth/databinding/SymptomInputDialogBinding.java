/*
 * Wraps the symptom_input_dialog layout, exposing its root and six children: an edit text, an
 * image view, a ConstraintLayout under the id rv_menstrual_list, two FontTextViews and a title
 * bar. Instances come only from inflate, which inflates the layout and delegates, or from bind.
 * bind builds the object only after every child lookup returns non-null, so each field stays set
 * for the object's life.
 */
package com.raldador.aifemhealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldador.aifemhealth.R;
import com.raldador.aifemhealth.ui.views.CustomDialogTitleBar;
import com.raldador.aifemhealth.ui.views.FontTextView;

public final class SymptomInputDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText etCustomSymptom;

  @NonNull
  public final AppCompatImageView ivAdd;

  /**
   * The view under id rv_menstrual_list is held here as a ConstraintLayout, unlike the
   * RecyclerView of that id in the other dialog bindings, so only ConstraintLayout methods are
   * available on it without a cast.
   */
  @NonNull
  public final ConstraintLayout rvMenstrualList;

  @NonNull
  public final FontTextView sure;

  @NonNull
  public final FontTextView tvContent;

  @NonNull
  public final CustomDialogTitleBar tvTitle;

  private SymptomInputDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText etCustomSymptom, @NonNull AppCompatImageView ivAdd,
      @NonNull ConstraintLayout rvMenstrualList, @NonNull FontTextView sure,
      @NonNull FontTextView tvContent, @NonNull CustomDialogTitleBar tvTitle) {
    this.rootView = rootView;
    this.etCustomSymptom = etCustomSymptom;
    this.ivAdd = ivAdd;
    this.rvMenstrualList = rvMenstrualList;
    this.sure = sure;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SymptomInputDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // This returns a detached root with no layout params from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SymptomInputDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps attachment out of the inflater, and addView below does it instead, so it
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.symptom_input_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SymptomInputDialogBinding bind(@NonNull View rootView) {
    // id holds the id of the view being looked up, reported if that view is missing.
    int id;
    // Six lookups run in the written order, and the first one returning null breaks here to the
    // throw, leaving later ids unchecked.
    missingId: {
      id = R.id.et_custom_symptom;
      AppCompatEditText etCustomSymptom = ViewBindings.findChildViewById(rootView, id);
      if (etCustomSymptom == null) {
        break missingId;
      }

      id = R.id.iv_add;
      AppCompatImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.rv_menstrual_list;
      // Because the generic result is cast to ConstraintLayout on assignment, a view of another
      // type under this id throws ClassCastException rather than reaching the null check.
      ConstraintLayout rvMenstrualList = ViewBindings.findChildViewById(rootView, id);
      if (rvMenstrualList == null) {
        break missingId;
      }

      id = R.id.sure;
      FontTextView sure = ViewBindings.findChildViewById(rootView, id);
      if (sure == null) {
        break missingId;
      }

      id = R.id.tv_content;
      FontTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      CustomDialogTitleBar tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This is reached only when all six children were found, and the root must itself be a
      // ConstraintLayout for the cast.
      return new SymptomInputDialogBinding((ConstraintLayout) rootView, etCustomSymptom, ivAdd,
          rvMenstrualList, sure, tvContent, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
