/*
 * Binds the item_book_catalog layout: a ConstraintLayout root holding a catalog text and an image
 * with id line. inflate produces the view tree and passes it to bind. bind resolves catalog_text
 * and then line, and it either returns a fully populated binding or throws for the first absent
 * id. Fields are final and assigned once in the private constructor.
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

public final class ItemBookCatalogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontTextView catalogText;

  @NonNull
  public final ImageView line;

  /**
   * Private so that instances only come from bind, which guarantees every argument was found.
   */
  private ItemBookCatalogBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontTextView catalogText, @NonNull ImageView line) {
    this.rootView = rootView;
    this.catalogText = catalogText;
    this.line = line;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookCatalogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching; the returned root is not in any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookCatalogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so that root is the layout's own root view, whatever parent is.
    View root = inflater.inflate(R.layout.item_book_catalog, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true; the view is added before its children
      // are validated.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookCatalogBinding bind(@NonNull View rootView) {
    // On the first missing child view, leave the block with its id to report it.
    int id;
    missingId: {
      // catalog_text is looked up first. If both children are missing, the error names
      // catalog_text rather than line.
      id = R.id.catalog_text;
      FontTextView catalogText = ViewBindings.findChildViewById(rootView, id);
      if (catalogText == null) {
        break missingId;
      }

      id = R.id.line;
      ImageView line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // Both children exist at this point. The cast requires the root to be a ConstraintLayout.
      return new ItemBookCatalogBinding((ConstraintLayout) rootView, catalogText, line);
    }
    // id still holds the lookup that failed, and getResourceName throws
    // Resources.NotFoundException if the resources do not know it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
