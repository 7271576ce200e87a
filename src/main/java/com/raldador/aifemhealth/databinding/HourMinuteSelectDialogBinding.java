/*
 * Binds hour_minute_select_dialog: two StringWheelPicker views, HourPicker and MinutePicker, under
 * a CustomDialogTitleBar. inflate produces the tree and bind resolves the three views in order, so
 * a binding is only built when all of them are present. Callers then read the pickers through the
 * public fields.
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

@SuppressWarnings("all")
public final class HourMinuteSelectDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Field names keep the capitalised form of their IDs, HourPicker and MinutePicker, instead of
   * starting in lower case.
   */
  @NonNull
  public final StringWheelPicker HourPicker;

  @NonNull
  public final StringWheelPicker MinutePicker;

  @NonNull
  public final CustomDialogTitleBar tvTitle;

  private HourMinuteSelectDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull StringWheelPicker HourPicker, @NonNull StringWheelPicker MinutePicker,
      @NonNull CustomDialogTitleBar tvTitle) {
    this.rootView = rootView;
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
  public static HourMinuteSelectDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater always gets attach set to false, so it returns the dialog's own root rather than
   * parent. When attachToParent is true, the root is added to parent afterwards, which needs
   * parent to be non-null.
   */
  @NonNull
  public static HourMinuteSelectDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.hour_minute_select_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HourMinuteSelectDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each failed check breaks here with id set to the view just searched. For example, if
    // MinutePicker is missing, the exception text ends in id/MinutePicker and tv_title is never
    // looked up.
    missingId: {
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

      return new HourMinuteSelectDialogBinding((ConstraintLayout) rootView, HourPicker,
          MinutePicker, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
