/*
 * Binds the banner_item layout, a ConstraintLayout root holding a single ShapeableImageView, so
 * callers reach the image through the img field. inflate builds the view detached, optionally adds
 * it to a parent, and passes the root to bind. bind either returns the binding or throws when the
 * image is absent.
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
import com.google.android.material.imageview.ShapeableImageView;

/**
 * A view binding class for the layout file banner_item.xml.
 * <p>This class is generated at compile time based on the layout file.
 */
public final class BannerItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView img;

  /**
   * Private; bind calls it only after img was found, so img is never null in an instance.
   */
  private BannerItemBinding(@NonNull ConstraintLayout rootView, @NonNull ShapeableImageView img) {
    this.rootView = rootView;
    this.img = img;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so the returned view is the layout root, not parent, which
    // is what bind must receive.
    View root = inflater.inflate(R.layout.banner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerItemBinding bind(@NonNull View rootView) {
    // With only one child to find, the check is written inline and needs no labeled block; id is
    // kept in a variable so the exception below can name it.
    int id = R.id.img;
    ShapeableImageView img = ViewBindings.findChildViewById(rootView, id);
    if (img == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires the inflated root to be a ConstraintLayout, or ClassCastException is
    // thrown even though img was found.
    return new BannerItemBinding((ConstraintLayout) rootView, img);
  }
}
