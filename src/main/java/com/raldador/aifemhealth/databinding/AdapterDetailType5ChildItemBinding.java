/*
 * Wraps the adapter_detail_type5_child_item layout, whose CardView root holds two
 * ConstraintLayouts, a View named diver, two ShapeableImageViews (img1, img2) and four
 * FontTextViews (title1, subtitle1, title2, subtitle2), in one holder object. Both inflate
 * overloads inflate the layout and end in bind. bind also accepts an already inflated root. It
 * resolves all nine children in a fixed order and returns a holder only when every one is present;
 * otherwise it throws a NullPointerException naming the first missing ID.
 */
package com.raldador.aifemhealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldador.aifemhealth.R;
import com.raldador.aifemhealth.ui.views.FontTextView;
import com.google.android.material.imageview.ShapeableImageView;

public final class AdapterDetailType5ChildItemBinding implements ViewBinding {
  /**
   * Typed as CardView because bind casts the root to that class; getRoot returns this same
   * instance.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  /**
   * Declared as plain View, so any widget with this ID fills it.
   */
  @NonNull
  public final View diver;

  @NonNull
  public final ShapeableImageView img1;

  @NonNull
  public final ShapeableImageView img2;

  @NonNull
  public final FontTextView subtitle1;

  @NonNull
  public final FontTextView subtitle2;

  @NonNull
  public final FontTextView title1;

  @NonNull
  public final FontTextView title2;

  private AdapterDetailType5ChildItemBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull ConstraintLayout constraintLayout2,
      @NonNull View diver, @NonNull ShapeableImageView img1, @NonNull ShapeableImageView img2,
      @NonNull FontTextView subtitle1, @NonNull FontTextView subtitle2,
      @NonNull FontTextView title1, @NonNull FontTextView title2) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.constraintLayout2 = constraintLayout2;
    this.diver = diver;
    this.img1 = img1;
    this.img2 = img2;
    this.subtitle1 = subtitle1;
    this.subtitle2 = subtitle2;
    this.title1 = title1;
    this.title2 = title2;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterDetailType5ChildItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for no parent and no attach, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterDetailType5ChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view, so the root handed to bind is the layout's own root;
    // parent only shapes its layout params.
    View root = inflater.inflate(R.layout.adapter_detail_type5_child_item, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterDetailType5ChildItemBinding bind(@NonNull View rootView) {
    int id;
    // Nine lookups share this block, and each break goes straight to the error path. The order
    // constraintLayout, constraintLayout2, diver, img1, img2, subtitle1, subtitle2, title1, title2
    // decides which ID is reported when several are missing.
    missingId: {
      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.diver;
      // The target type is View, so a wrong widget class here cannot cause a ClassCastException;
      // only a missing ID fails.
      View diver = ViewBindings.findChildViewById(rootView, id);
      if (diver == null) {
        break missingId;
      }

      id = R.id.img1;
      // For example, if both ConstraintLayouts and diver resolve but img1 does not, id is left at
      // R.id.img1, the break skips the five later lookups, and the message names img1.
      ShapeableImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img2;
      ShapeableImageView img2 = ViewBindings.findChildViewById(rootView, id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.subtitle1;
      FontTextView subtitle1 = ViewBindings.findChildViewById(rootView, id);
      if (subtitle1 == null) {
        break missingId;
      }

      id = R.id.subtitle2;
      FontTextView subtitle2 = ViewBindings.findChildViewById(rootView, id);
      if (subtitle2 == null) {
        break missingId;
      }

      id = R.id.title1;
      FontTextView title1 = ViewBindings.findChildViewById(rootView, id);
      if (title1 == null) {
        break missingId;
      }

      id = R.id.title2;
      FontTextView title2 = ViewBindings.findChildViewById(rootView, id);
      if (title2 == null) {
        break missingId;
      }

      // rootView must be a CardView for this cast; a root of another type throws
      // ClassCastException even when all nine children were found.
      return new AdapterDetailType5ChildItemBinding((CardView) rootView, constraintLayout,
          constraintLayout2, diver, img1, img2, subtitle1, subtitle2, title1, title2);
    }
    // This line is reached only through a break, so id is always the ID whose lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
