/*
 * Binds the item_star_empty layout, exposing two required descendants, defaultImg and defaultText,
 * under a ConstraintLayout root. Both inflate overloads end in bind. bind looks the two views up
 * in that order and either builds the binding or throws with the resource name of the first one
 * missing.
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

public final class ItemStarEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView defaultImg;

  @NonNull
  public final FontTextView defaultText;

  private ItemStarEmptyBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView defaultImg,
      @NonNull FontTextView defaultText) {
    this.rootView = rootView;
    this.defaultImg = defaultImg;
    this.defaultText = defaultText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStarEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStarEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the new root. Manual attaching needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_star_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStarEmptyBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      // defaultImg is checked first, so if both views are missing, the error names defaultImg.
      id = R.id.defaultImg;
      // A null result means no descendant has this id and ends the lookup sequence.
      ImageView defaultImg = ViewBindings.findChildViewById(rootView, id);
      if (defaultImg == null) {
        break missingId;
      }

      id = R.id.defaultText;
      FontTextView defaultText = ViewBindings.findChildViewById(rootView, id);
      if (defaultText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemStarEmptyBinding((ConstraintLayout) rootView, defaultImg, defaultText);
    }
    // Turns the failing id into its package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
