/*
 * Holds typed references to the image, text and view9 children of the
 * adapter_detail_type6_child_item layout, so callers do not repeat lookups. The inflate overloads
 * build the view tree and pass its root to bind, which finds each child and builds the holder;
 * bind also works on a tree inflated elsewhere.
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

public final class AdapterDetailType6ChildItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView bookImg;

  @NonNull
  public final FontTextView title;

  @NonNull
  public final View view9;

  private AdapterDetailType6ChildItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView bookImg, @NonNull FontTextView title, @NonNull View view9) {
    this.rootView = rootView;
    this.bookImg = bookImg;
    this.title = title;
    this.view9 = view9;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterDetailType6ChildItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterDetailType6ChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here and attaching happens below, so attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.adapter_detail_type6_child_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterDetailType6ChildItemBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so after a break it holds the first missing ID in the order
    // bookImg, title, view9, and the message below names that ID.
    missingId: {
      id = R.id.bookImg;
      ShapeableImageView bookImg = ViewBindings.findChildViewById(rootView, id);
      if (bookImg == null) {
        break missingId;
      }

      id = R.id.title;
      FontTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.view9;
      View view9 = ViewBindings.findChildViewById(rootView, id);
      if (view9 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new AdapterDetailType6ChildItemBinding((ConstraintLayout) rootView, bookImg, title,
          view9);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
