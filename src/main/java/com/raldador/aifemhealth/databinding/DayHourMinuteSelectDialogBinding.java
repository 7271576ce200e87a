/*
 * Binds the day/hour/minute selection dialog layout. Either inflate overload inflates the layout
 * and hands its root to bind. bind finds the three StringWheelPicker wheels and the
 * CustomDialogTitleBar once and keeps them in final fields for callers to use. A binding is
 * created only if all four views are found; otherwise bind throws.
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
import com.raldador.aifemhealth.ui.views.StringWheelPicker;

public final class DayHourMinuteSelectDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final StringWheelPicker DayPicker;

  @NonNull
  public final StringWheelPicker HourPicker;

  @NonNull
  public final StringWheelPicker MinutePicker;

  @NonNull
  public final CustomDialogTitleBar tvTitle;

  private DayHourMinuteSelectDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull StringWheelPicker DayPicker, @NonNull StringWheelPicker HourPicker,
      @NonNull StringWheelPicker MinutePicker, @NonNull CustomDialogTitleBar tvTitle) {
    this.rootView = rootView;
    this.DayPicker = DayPicker;
    this.HourPicker = HourPicker;
    this.MinutePicker = MinutePicker;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DayHourMinuteSelectDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DayHourMinuteSelectDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root rather than parent,
    // while a given parent still supplies LayoutParams. Because addView is called by hand,
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.day_hour_minute_select_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DayHourMinuteSelectDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break leaves it on the first view not found and the later
    // lookups are skipped. For example, a missing HourPicker is reported and MinutePicker is never
    // searched.
    missingId: {
      id = R.id.DayPicker;
      StringWheelPicker DayPicker = ViewBindings.findChildViewById(rootView, id);
      if (DayPicker == null) {
        break missingId;
      }

      id = R.id.HourPicker;
      StringWheelPicker HourPicker = ViewBindings.findChildViewById(rootView, id);
      if (HourPicker == null) {
        break missingId;
      }

      id = R.id.MinutePicker;
      StringWheelPicker MinutePicker = ViewBindings.findChildViewById(rootView, id);
      if (MinutePicker == null) {
        break missingId;
      }

      id = R.id.tv_title;
      CustomDialogTitleBar tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DayHourMinuteSelectDialogBinding((ConstraintLayout) rootView, DayPicker,
          HourPicker, MinutePicker, tvTitle);
    }
    // getResourceName turns the int id into its package:type/entry name, so the message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
