/*
 * Holds typed references to the views of the dialog_water_record_layout resource: a back
 * ImageView, a RecyclerView and three FontTextViews. Both inflate overloads end in bind, which
 * looks up every required child by ID and builds the object only when all five are found;
 * otherwise it throws. Callers read the public fields and use getRoot() as the layout's root view.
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

public final class DialogWaterRecordLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final FontTextView fontTextView9;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final FontTextView saveBtn;

  @NonNull
  public final FontTextView title;

  /**
   * Private, so bind is the only way to get an instance, and every field is therefore non-null.
   */
  private DialogWaterRecordLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnBack, @NonNull FontTextView fontTextView9, @NonNull RecyclerView rv,
      @NonNull FontTextView saveBtn, @NonNull FontTextView title) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.fontTextView9 = fontTextView9;
    this.rv = rv;
    this.saveBtn = saveBtn;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWaterRecordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWaterRecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout_ attributes resolve against it. attachToRoot
    // stays false so inflate returns the layout root itself, which bind needs, not the parent.
    View root = inflater.inflate(R.layout.dialog_water_record_layout, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWaterRecordLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id before searching, so a break leaves id naming the first view not
    // found. Lookups run in field order and stop at the first gap.
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.fontTextView9;
      FontTextView fontTextView9 = ViewBindings.findChildViewById(rootView, id);
      if (fontTextView9 == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.saveBtn;
      FontTextView saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      id = R.id.title;
      FontTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so binding a view with a different root type throws
      // ClassCastException.
      return new DialogWaterRecordLayoutBinding((ConstraintLayout) rootView, btnBack,
          fontTextView9, rv, saveBtn, title);
    }
    // getResourceName turns the int into a readable name. For example, a missing btn_back gives a
    // message ending in <package>:id/btn_back.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
