/*
 * Binds the book list dialog layout: its root ConstraintLayout plus a RecyclerView, a close image
 * and a title text. The inflate methods create the view tree and hand it to bind. bind resolves
 * the three children by id and throws before construction if any is absent.
 */
package com.raldador.aifemhealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldador.aifemhealth.R;
import com.raldador.aifemhealth.ui.views.FontTextView;

public final class BookListDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView bookRecycler;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final FontTextView titleText;

  private BookListDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView bookRecycler, @NonNull ImageView btnClose,
      @NonNull FontTextView titleText) {
    this.rootView = rootView;
    this.bookRecycler = bookRecycler;
    this.btnClose = btnClose;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookListDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only informs layout params here; attachToParent true with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.book_list_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookListDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Checks run in the order book_recycler, btn_close, titleText. With btn_close missing, the
    // block exits with id set to R.id.btn_close and titleText is never looked up.
    missingId: {
      id = R.id.book_recycler;
      RecyclerView bookRecycler = ViewBindings.findChildViewById(rootView, id);
      if (bookRecycler == null) {
        break missingId;
      }

      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.titleText;
      FontTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; rootView must be a ConstraintLayout for the
      // cast.
      return new BookListDialogBinding((ConstraintLayout) rootView, bookRecycler, btnClose,
          titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
