/*
 * Gives typed access to the adapter_item_my_water layout: a nested container ConstraintLayout, an
 * edit image, a shapeable icon and an editable title field. inflate creates the tree and passes it
 * to bind, which looks up each child under the root and builds the holder only once all four are
 * found.
 */
package com.raldador.aifemhealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldador.aifemhealth.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class AdapterItemMyWaterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by ID under the root, so it is a separate view from rootView even though both are
   * ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView editImg;

  @NonNull
  public final ShapeableImageView icon;

  /**
   * Typed as AppCompatEditText, so callers get its editable text API directly.
   */
  @NonNull
  public final AppCompatEditText title;

  private AdapterItemMyWaterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull ImageView editImg,
      @NonNull ShapeableImageView icon, @NonNull AppCompatEditText title) {
    this.rootView = rootView;
    this.container = container;
    this.editImg = editImg;
    this.icon = icon;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemMyWaterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemMyWaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached, and addView below attaches it only when asked, which then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_item_my_water, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemMyWaterBinding bind(@NonNull View rootView) {
    int id;
    // Children are searched in the order container, editImg, icon, title, and id tracks the
    // current one, so a break reports the first that is missing.
    missingId: {
      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.editImg;
      ImageView editImg = ViewBindings.findChildViewById(rootView, id);
      if (editImg == null) {
        break missingId;
      }

      id = R.id.icon;
      ShapeableImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatEditText title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout for this cast to succeed.
      return new AdapterItemMyWaterBinding((ConstraintLayout) rootView, container, editImg, icon,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
