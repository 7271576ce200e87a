/*
 * Holds typed references to the views of the weight_select_dialog layout: a background image, a
 * title bar and two string wheel pickers. The inflate overloads build the view tree and pass its
 * root to bind. bind looks up each child by ID and creates an instance only when all four are
 * found, casting the root to ConstraintLayout. Callers then use getRoot as the dialog content and
 * work with the public pickers directly.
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
import com.raldador.aifemhealth.ui.views.CustomDialogTitleBar;
import com.raldador.aifemhealth.ui.views.StringWheelPicker;

/**
 * Instances are created only inside bind, so every public view field is non-null once an instance
 * exists.
 */
public final class WeightSelectDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bg;

  @NonNull
  public final CustomDialogTitleBar tvTitle;

  @NonNull
  public final StringWheelPicker weightPicker;

  @NonNull
  public final StringWheelPicker weightPickerDecimal;

  private WeightSelectDialogBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bg,
      @NonNull CustomDialogTitleBar tvTitle, @NonNull StringWheelPicker weightPicker,
      @NonNull StringWheelPicker weightPickerDecimal) {
    this.rootView = rootView;
    this.bg = bg;
    this.tvTitle = tvTitle;
    this.weightPicker = weightPicker;
    this.weightPickerDecimal = weightPickerDecimal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeightSelectDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout_ attributes on the XML root are not resolved against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeightSelectDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach forced to false lets the inflater derive layout params from
    // parent without adding the view; the addView below does the attaching, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.weight_select_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeightSelectDialogBinding bind(@NonNull View rootView) {
    // id always holds the ID currently being looked up, so a break leaves it naming the first
    // missing view; for example, if bg is found but the title bar is not, it holds R.id.tv_title.
    int id;
    missingId: {
      id = R.id.bg;
      ImageView bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.tv_title;
      CustomDialogTitleBar tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.weightPicker;
      StringWheelPicker weightPicker = ViewBindings.findChildViewById(rootView, id);
      if (weightPicker == null) {
        break missingId;
      }

      id = R.id.weightPickerDecimal;
      StringWheelPicker weightPickerDecimal = ViewBindings.findChildViewById(rootView, id);
      if (weightPickerDecimal == null) {
        break missingId;
      }

      return new WeightSelectDialogBinding((ConstraintLayout) rootView, bg, tvTitle, weightPicker,
          weightPickerDecimal);
    }
    // getResourceName turns the numeric ID into its full package:id/entry name, so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
