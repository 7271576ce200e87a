/*
 * Inflates or wraps the adapter_record_common_foot layout and exposes its remarkEdit text field
 * and title as typed fields. bind checks remarkEdit first, then title. It either builds the holder
 * around the root cast to ConstraintLayout or throws NullPointerException naming the first absent
 * id. Callers reach the root through getRoot.
 */
package com.raldador.aifemhealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldador.aifemhealth.R;
import com.raldador.aifemhealth.ui.views.FontTextView;

/**
 * Binds the remark editor and title of R.layout.adapter_record_common_foot; every field is
 * guaranteed non-null.
 */
public final class AdapterRecordCommonFootBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The view under R.id.remarkEdit must be an AppCompatEditText or a subclass, or the assignment
   * in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatEditText remarkEdit;

  @NonNull
  public final FontTextView title;

  private AdapterRecordCommonFootBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText remarkEdit, @NonNull FontTextView title) {
    this.rootView = rootView;
    this.remarkEdit = remarkEdit;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterRecordCommonFootBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterRecordCommonFootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; attaching is done explicitly below so the returned
    // binding wraps the row root.
    View root = inflater.inflate(R.layout.adapter_record_common_foot, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterRecordCommonFootBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    // If both children are missing, only remarkEdit is reported because it is checked first.
    missingId: {
      id = R.id.remarkEdit;
      AppCompatEditText remarkEdit = ViewBindings.findChildViewById(rootView, id);
      if (remarkEdit == null) {
        break missingId;
      }

      id = R.id.title;
      FontTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new AdapterRecordCommonFootBinding((ConstraintLayout) rootView, remarkEdit, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Failing with an exception instead of returning null means no caller ever receives a holder
    // with empty fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
