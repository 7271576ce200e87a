/*
 * Binds the dialog_date_hour_min_picker layout: a ConstraintLayout root with a confirm
 * ConstraintLayout, a close ImageView, two WheelPicker wheels, a sexPicker ConstraintLayout and a
 * FontTextView title. bind finds six children by id in a fixed order. It also exposes the root a
 * second time as container, without looking it up. The binding is built only if every id is found;
 * otherwise a NullPointerException names the first missing one.
 */
package com.raldador.aifemhealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldador.aifemhealth.R;
import com.raldador.aifemhealth.ui.views.FontTextView;
import com.raldador.aifemhealth.ui.views.WheelPicker;

public final class DialogDateHourMinPickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout buttonConfirm;

  @NonNull
  public final ImageView close;

  /**
   * The same object as rootView and getRoot(), not a separate child.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final WheelPicker sexHour;

  @NonNull
  public final WheelPicker sexMinute;

  @NonNull
  public final ConstraintLayout sexPicker;

  @NonNull
  public final FontTextView title;

  private DialogDateHourMinPickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout buttonConfirm, @NonNull ImageView close,
      @NonNull ConstraintLayout container, @NonNull WheelPicker sexHour,
      @NonNull WheelPicker sexMinute, @NonNull ConstraintLayout sexPicker,
      @NonNull FontTextView title) {
    this.rootView = rootView;
    this.buttonConfirm = buttonConfirm;
    this.close = close;
    this.container = container;
    this.sexHour = sexHour;
    this.sexMinute = sexMinute;
    this.sexPicker = sexPicker;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDateHourMinPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDateHourMinPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the inflated root itself, which bind needs because container is
    // that root.
    View root = inflater.inflate(R.layout.dialog_date_hour_min_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDateHourMinPickerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id before searching, so a break leaves id on the view that was missing.
    // container gets no id step: findChildViewById only searches descendants, and the root cannot
    // be missing once rootView is given.
    missingId: {
      id = R.id.buttonConfirm;
      ConstraintLayout buttonConfirm = ViewBindings.findChildViewById(rootView, id);
      if (buttonConfirm == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      // The container is the root view itself.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.sexHour;
      WheelPicker sexHour = ViewBindings.findChildViewById(rootView, id);
      if (sexHour == null) {
        break missingId;
      }

      id = R.id.sexMinute;
      WheelPicker sexMinute = ViewBindings.findChildViewById(rootView, id);
      if (sexMinute == null) {
        break missingId;
      }

      id = R.id.sexPicker;
      ConstraintLayout sexPicker = ViewBindings.findChildViewById(rootView, id);
      if (sexPicker == null) {
        break missingId;
      }

      id = R.id.title;
      FontTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // rootView is cast twice, for the root field and for container, so both fields reference the
      // same ConstraintLayout.
      return new DialogDateHourMinPickerBinding((ConstraintLayout) rootView, buttonConfirm, close,
          container, sexHour, sexMinute, sexPicker, title);
    }
    // Reached only through a break from the block above. For example, a layout lacking sexMinute
    // produces a message naming that id, and sexPicker and title are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
