/*
 * Binds the item_book layout's ConstraintLayout root, its book image and its name text. Either
 * inflate overload creates the view tree and delegates to bind. bind looks up book_img and then
 * book_name, and throws naming the first one it does not find. A returned binding keeps final
 * references to those three views.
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
import com.raldador.aifemhealth.ui.views.FontTextView;

public final class ItemBookBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bookImg;

  @NonNull
  public final FontTextView bookName;

  private ItemBookBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bookImg,
      @NonNull FontTextView bookName) {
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
  public static ItemBookBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent; the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attach false gives the root proper layout params while keeping control
    // of attaching in this method.
    View root = inflater.inflate(R.layout.item_book, parent, false);
    if (attachToParent) {
      // parent must be non-null if attachToParent is true. Attaching happens before bind validates
      // the children.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookBinding bind(@NonNull View rootView) {
    // On the first missing child view, leave the block with its id to report it.
    int id;
    missingId: {
      // book_img is checked before book_name, so if both are missing, the error names book_img.
      id = R.id.book_img;
      ImageView bookImg = ViewBindings.findChildViewById(rootView, id);
      if (bookImg == null) {
        break missingId;
      }

      id = R.id.book_name;
      FontTextView bookName = ViewBindings.findChildViewById(rootView, id);
      if (bookName == null) {
        break missingId;
      }

      // The root's type is only checked by this cast; a non-ConstraintLayout root throws
      // ClassCastException.
      return new ItemBookBinding((ConstraintLayout) rootView, bookImg, bookName);
    }
    // Converts the failing id to its resource name for the message, for example
    // package:id/book_name when only the name text is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
