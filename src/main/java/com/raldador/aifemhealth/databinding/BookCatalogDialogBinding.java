/*
 * Wraps the book catalog dialog layout in a binding that holds its root ConstraintLayout and six
 * child views as final fields. Callers either inflate the layout through inflate, which ends in
 * bind, or pass an already inflated view straight to bind. bind looks up each child by id and
 * builds the object only once all six are found, so every public field is non-null afterwards.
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

public final class BookCatalogDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontTextView bookDesc;

  @NonNull
  public final ImageView bookImg;

  @NonNull
  public final FontTextView bookName;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final RecyclerView catalogList;

  @NonNull
  public final FontTextView catalogName;

  private BookCatalogDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontTextView bookDesc, @NonNull ImageView bookImg, @NonNull FontTextView bookName,
      @NonNull ImageView btnClose, @NonNull RecyclerView catalogList,
      @NonNull FontTextView catalogName) {
    this.rootView = rootView;
    this.bookDesc = bookDesc;
    this.bookImg = bookImg;
    this.bookName = bookName;
    this.btnClose = btnClose;
    this.catalogList = catalogList;
    this.catalogName = catalogName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookCatalogDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no parent-derived layout params are created for the root and
    // the view is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookCatalogDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, a non-null parent still supplies layout params. Attaching is done
    // separately below, so an attachToParent of true needs a non-null parent.
    View root = inflater.inflate(R.layout.book_catalog_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookCatalogDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Views are looked up in a fixed order and only the first absent one is reported. If both
    // book_img and catalog_name are missing, id ends as R.id.book_img and that name goes into the
    // message.
    missingId: {
      id = R.id.book_desc;
      FontTextView bookDesc = ViewBindings.findChildViewById(rootView, id);
      if (bookDesc == null) {
        break missingId;
      }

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

      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.catalog_list;
      RecyclerView catalogList = ViewBindings.findChildViewById(rootView, id);
      if (catalogList == null) {
        break missingId;
      }

      id = R.id.catalog_name;
      FontTextView catalogName = ViewBindings.findChildViewById(rootView, id);
      if (catalogName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout.
      return new BookCatalogDialogBinding((ConstraintLayout) rootView, bookDesc, bookImg, bookName,
          btnClose, catalogList, catalogName);
    }
    // getResourceName turns the numeric id into its package-qualified resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
