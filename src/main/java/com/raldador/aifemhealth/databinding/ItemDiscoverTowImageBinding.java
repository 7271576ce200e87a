/*
 * Exposes the root, a ShapeableImageView and two FontTextViews of the item_discover_tow_image
 * layout as final fields. Whether the tree comes from an inflate overload or from the caller, bind
 * performs the lookups, so the object exists only when every listed child does. A missing child
 * stops bind with a NullPointerException that names the first absent id, checked in order img,
 * sub_title, title.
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

public final class ItemDiscoverTowImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView img;

  @NonNull
  public final FontTextView subTitle;

  @NonNull
  public final FontTextView title;

  private ItemDiscoverTowImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView img, @NonNull FontTextView subTitle,
      @NonNull FontTextView title) {
    this.rootView = rootView;
    this.img = img;
    this.subTitle = subTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The return type narrows ViewBinding's View to ConstraintLayout, so callers get
    // constraint-specific methods without casting.
    return rootView;
  }

  @NonNull
  public static ItemDiscoverTowImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiscoverTowImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater; attaching, when asked, happens in the next step
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_discover_tow_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiscoverTowImageBinding bind(@NonNull View rootView) {
    int id;
    // Each failed check breaks with id left at the view just tried; if title alone is missing, the
    // other two were found and the message names title.
    missingId: {
      id = R.id.img;
      ShapeableImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.sub_title;
      FontTextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.title;
      FontTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemDiscoverTowImageBinding((ConstraintLayout) rootView, img, subTitle, title);
    }
    // Only reached from a break, so id here is always a real id from the lookups above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
