/*
 * Binds the item_title layout's two background ImageViews (bg_selected and bg_unselected) and its
 * FontTextView title to fields. inflate creates the tree and delegates to bind. bind checks the
 * children in a fixed order and either builds the binding or throws a NullPointerException naming
 * the absent view.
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
 * A view binding associated with the item_title.xml layout file.
 */
public final class ItemTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bgSelected;

  @NonNull
  public final ImageView bgUnselected;

  @NonNull
  public final FontTextView title;

  private ItemTitleBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bgSelected,
      @NonNull ImageView bgUnselected, @NonNull FontTextView title) {
    this.rootView = rootView;
    this.bgSelected = bgSelected;
    this.bgUnselected = bgUnselected;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTitleBinding bind(@NonNull View rootView) {
    int id;
    // The checks run bg_selected, then bg_unselected, then title. If several are missing, only the
    // first in that order is reported.
    missingId: {
      id = R.id.bg_selected;
      ImageView bgSelected = ViewBindings.findChildViewById(rootView, id);
      if (bgSelected == null) {
        break missingId;
      }

      id = R.id.bg_unselected;
      ImageView bgUnselected = ViewBindings.findChildViewById(rootView, id);
      if (bgUnselected == null) {
        break missingId;
      }

      id = R.id.title;
      FontTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemTitleBinding((ConstraintLayout) rootView, bgSelected, bgUnselected, title);
    }
    // getResourceName returns the full "package:type/entry" form, for example
    // "com.raldador.aifemhealth:id/bg_selected", which is appended to the fixed message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
