/*
 * Exposes the img and title children of the item_symptoms_card layout as fields, along with
 * rootLayout, which is the root itself rather than a looked-up child. The inflate overloads create
 * the tree and hand it to bind. bind resolves the children, or throws naming the first id it
 * cannot find.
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

/**
 * A view binding associated with the item_symptoms_card.xml layout file.
 */
public final class ItemSymptomsCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final FontTextView title;

  private ItemSymptomsCardBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView img,
      @NonNull ConstraintLayout rootLayout, @NonNull FontTextView title) {
    this.rootView = rootView;
    this.img = img;
    this.rootLayout = rootLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSymptomsCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSymptomsCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_symptoms_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSymptomsCardBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup jumps past the return to the code that builds the error message. Success
    // leaves the method only through the return inside this block.
    missingId: {
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      // Needs no lookup and so never takes the missing-id path. The cast throws ClassCastException
      // if the layout's root is not a ConstraintLayout, and the same object ends up in both
      // rootView and rootLayout.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.title;
      FontTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemSymptomsCardBinding((ConstraintLayout) rootView, img, rootLayout, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
