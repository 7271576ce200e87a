/*
 * Binds a dialog layout that exposes no child views, only its root ConstraintLayout, so bind does
 * no id lookups and just checks and casts the given view.
 */
package com.raldador.aifemhealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.raldador.aifemhealth.R;

public final class CalendarExampleDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private CalendarExampleDialogBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarExampleDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarExampleDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the optional parent can only supply layout params, then attaches when
    // asked; attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.calendar_example_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarExampleDialogBinding bind(@NonNull View rootView) {
    // Without this check a null would pass the cast and yield a binding whose getRoot returns
    // null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new CalendarExampleDialogBinding((ConstraintLayout) rootView);
  }
}
