/*
 * Binds height_select_dialog, a layout with a background image, a StringWheelPicker for height and
 * a CustomDialogTitleBar. inflate creates the tree, and bind resolves the three views in the order
 * bg, heightPicker, tv_title, throwing at the first one not found. The resulting object gives
 * typed, non-null access to each view.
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

@SuppressWarnings("all")
public final class HeightSelectDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed ImageView, so a view of another class under the bg ID fails in bind with a
   * ClassCastException instead of returning a binding.
   */
  @NonNull
  public final ImageView bg;

  @NonNull
  public final StringWheelPicker heightPicker;

  @NonNull
  public final CustomDialogTitleBar tvTitle;

  private HeightSelectDialogBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bg,
      @NonNull StringWheelPicker heightPicker, @NonNull CustomDialogTitleBar tvTitle) {
    this.rootView = rootView;
    this.bg = bg;
    this.heightPicker = heightPicker;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeightSelectDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater always gets attach set to false, so its return value is the layout root that bind
   * expects rather than parent. Attaching, if asked, happens afterwards via addView, which needs a
   * non-null parent.
   */
  @NonNull
  public static HeightSelectDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.height_select_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeightSelectDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bg;
      ImageView bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.heightPicker;
      StringWheelPicker heightPicker = ViewBindings.findChildViewById(rootView, id);
      if (heightPicker == null) {
        break missingId;
      }

      // Lookup order decides which ID is reported: with both heightPicker and tv_title absent,
      // only heightPicker is named in the exception.
      id = R.id.tv_title;
      CustomDialogTitleBar tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new HeightSelectDialogBinding((ConstraintLayout) rootView, bg, heightPicker, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
