/*
 * Binds home_item_book, a layout that pairs a ShapeableImageView with a FontTextView, to a holder
 * with direct references to both. bind checks book_img first, then book_name, and throws naming
 * the first ID it cannot find. Otherwise it casts the root to ConstraintLayout and builds the
 * binding.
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

@SuppressWarnings("all")
public final class HomeItemBookBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView bookImg;

  @NonNull
  public final FontTextView bookName;

  private HomeItemBookBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView bookImg, @NonNull FontTextView bookName) {
    this.rootView = rootView;
    this.bookImg = bookImg;
    this.bookName = bookName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Because the inflater is told not to attach, the returned root is the item's own
   * ConstraintLayout, not parent. For example, passing a list container as parent with false gives
   * the item that container's layout params without adding it.
   */
  @NonNull
  public static HomeItemBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_item_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeItemBookBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.book_img;
      ShapeableImageView bookImg = ViewBindings.findChildViewById(rootView, id);
      if (bookImg == null) {
        break missingId;
      }

      id = R.id.book_name;
      FontTextView bookName = ViewBindings.findChildViewById(rootView, id);
      if (bookName == null) {
        break missingId;
      }

      // Only reached when both lookups returned non-null, so neither public field can hold null.
      return new HomeItemBookBinding((ConstraintLayout) rootView, bookImg, bookName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
