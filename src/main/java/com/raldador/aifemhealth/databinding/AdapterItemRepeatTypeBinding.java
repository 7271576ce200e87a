/*
 * Inflates or wraps the adapter_item_repeat_type row layout and exposes its changeImg, diver and
 * title children as typed fields. Both inflate overloads end in bind, which looks up each child by
 * id in a fixed order. It then either builds the holder or throws, naming the first absent id. The
 * root must be a ConstraintLayout because bind casts it before storing it for getRoot.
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
 * Holds one row's views for R.layout.adapter_item_repeat_type; instances come only from inflate or
 * bind, so every field is non-null once built.
 */
public final class AdapterItemRepeatTypeBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the exact view that was passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView changeImg;

  /**
   * Typed as plain View, so bind accepts any view class found under R.id.diver.
   */
  @NonNull
  public final View diver;

  @NonNull
  public final FontTextView title;

  private AdapterItemRepeatTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView changeImg, @NonNull View diver, @NonNull FontTextView title) {
    this.rootView = rootView;
    this.changeImg = changeImg;
    this.diver = diver;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemRepeatTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so the root gets no layout params from a parent and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemRepeatTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the parent supply the root's layout params; attaching
    // happens separately below, so the value returned stays the row root rather than the parent.
    View root = inflater.inflate(R.layout.adapter_item_repeat_type, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemRepeatTypeBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    // Each step stores its id before the lookup, so after a break the code below knows which child
    // was absent; if changeImg and title are both missing, only changeImg is named.
    missingId: {
      id = R.id.changeImg;
      ImageView changeImg = ViewBindings.findChildViewById(rootView, id);
      if (changeImg == null) {
        break missingId;
      }

      id = R.id.diver;
      View diver = ViewBindings.findChildViewById(rootView, id);
      if (diver == null) {
        break missingId;
      }

      id = R.id.title;
      FontTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a ConstraintLayout.
      return new AdapterItemRepeatTypeBinding((ConstraintLayout) rootView, changeImg, diver, title);
    }
    // getResourceName yields the full name in the form package:id/entry, so a missing diver
    // produces a message ending in :id/diver.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
