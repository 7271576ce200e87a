/*
 * Wraps the adapter_detail_type3_child_item layout, a ConstraintLayout root with a
 * ShapeableImageView img and a FontTextView title, in a holder object. inflate builds the tree and
 * hands its root to bind, which also works on a view inflated elsewhere. bind requires both
 * children, so any binding it returns has non-null fields.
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
import com.raldador.aifemhealth.ui.views.FontTextView;
import com.google.android.material.imageview.ShapeableImageView;

public final class AdapterDetailType3ChildItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView img;

  @NonNull
  public final FontTextView title;

  private AdapterDetailType3ChildItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView img, @NonNull FontTextView title) {
    this.rootView = rootView;
    this.img = img;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterDetailType3ChildItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterDetailType3ChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the view passed to bind is the layout root; a non-null
    // parent only supplies its layout params.
    View root = inflater.inflate(R.layout.adapter_detail_type3_child_item, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterDetailType3ChildItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run img then title; a break skips the constructor and leaves id set to the ID not
    // found.
    missingId: {
      id = R.id.img;
      ShapeableImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.title;
      FontTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout or this cast throws.
      return new AdapterDetailType3ChildItemBinding((ConstraintLayout) rootView, img, title);
    }
    // With img missing, id is R.id.img, so the message names img even if title is also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
