/*
 * Binds the single-day selection dialog layout, whose ConstraintLayout root holds a DayWheelPicker
 * and a CustomDialogTitleBar. inflate creates the view tree and passes its root to bind. bind
 * resolves both children by id and keeps them in final fields, and getRoot returns the root for
 * the caller to show.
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
import com.raldador.aifemhealth.ui.views.CustomDialogTitleBar;
import com.raldador.aifemhealth.ui.views.DayWheelPicker;

public final class DaySelectDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DayWheelPicker dayPicker;

  @NonNull
  public final CustomDialogTitleBar tvTitle;

  private DaySelectDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull DayWheelPicker dayPicker, @NonNull CustomDialogTitleBar tvTitle) {
    this.rootView = rootView;
    this.dayPicker = dayPicker;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DaySelectDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into LayoutParams, and the tree
    // is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DaySelectDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.day_select_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DaySelectDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Both lookups must succeed. The first null exits the block with id still naming that view, so
    // a missing dayPicker is reported before tv_title is checked.
    missingId: {
      id = R.id.dayPicker;
      DayWheelPicker dayPicker = ViewBindings.findChildViewById(rootView, id);
      if (dayPicker == null) {
        break missingId;
      }

      id = R.id.tv_title;
      CustomDialogTitleBar tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a ConstraintLayout; any other root type fails with
      // ClassCastException.
      return new DaySelectDialogBinding((ConstraintLayout) rootView, dayPicker, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
