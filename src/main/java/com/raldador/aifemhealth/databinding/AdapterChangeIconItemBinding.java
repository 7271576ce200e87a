/*
 * Wraps the adapter_change_icon_item layout, whose root is a FrameLayout, in typed fields. inflate
 * builds the tree and bind resolves five required views in order. bind throws a
 * NullPointerException naming the first one missing, and returns the instance only when all five
 * are present.
 */
package com.raldador.aifemhealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldador.aifemhealth.R;
import com.raldador.aifemhealth.ui.views.FontTextView;

public final class AdapterChangeIconItemBinding implements ViewBinding {
  /**
   * Unlike the activity layouts, the root here is a FrameLayout, and getRoot returns that type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView selectedImg;

  @NonNull
  public final FontTextView title;

  @NonNull
  public final ImageView useingImg;

  private AdapterChangeIconItemBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout container, @NonNull ImageView icon, @NonNull ImageView selectedImg,
      @NonNull FontTextView title, @NonNull ImageView useingImg) {
    this.rootView = rootView;
    this.container = container;
    this.icon = icon;
    this.selectedImg = selectedImg;
    this.title = title;
    this.useingImg = useingImg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterChangeIconItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterChangeIconItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root the parent's layout params but keeps it
    // detached, so bind receives the item root itself.
    View root = inflater.inflate(R.layout.adapter_change_icon_item, parent, false);
    // Attaching requires parent to be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterChangeIconItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      // Lookups go container, icon, selectedImg, title, useingImg. id is updated first each time,
      // so if only useingImg is absent the message names useingImg.
      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.selectedImg;
      ImageView selectedImg = ViewBindings.findChildViewById(rootView, id);
      if (selectedImg == null) {
        break missingId;
      }

      id = R.id.title;
      FontTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.useingImg;
      ImageView useingImg = ViewBindings.findChildViewById(rootView, id);
      if (useingImg == null) {
        break missingId;
      }

      // The cast happens only after every view is found; a root that is not a FrameLayout throws
      // ClassCastException rather than the missing-view error.
      return new AdapterChangeIconItemBinding((FrameLayout) rootView, container, icon, selectedImg,
          title, useingImg);
    }
    // Reached only through a break, with id naming the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
