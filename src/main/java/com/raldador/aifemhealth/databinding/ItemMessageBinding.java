/*
 * Holds typed references to the views of the item_message layout so callers need not look them up
 * by id again. Either inflate overload builds the view tree and passes its root to bind. bind
 * finds content, img_head, message, show_date and title in that order and hands them, with the
 * root, to the private constructor. The fields are final, so a binding never changes once built.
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
import com.raldador.aifemhealth.ui.views.RoundImageView;

public final class ItemMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontTextView content;

  @NonNull
  public final RoundImageView imgHead;

  @NonNull
  public final ConstraintLayout message;

  @NonNull
  public final FontTextView showDate;

  @NonNull
  public final FontTextView title;

  private ItemMessageBinding(@NonNull ConstraintLayout rootView, @NonNull FontTextView content,
      @NonNull RoundImageView imgHead, @NonNull ConstraintLayout message,
      @NonNull FontTextView showDate, @NonNull FontTextView title) {
    this.rootView = rootView;
    this.content = content;
    this.imgHead = imgHead;
    this.message = message;
    this.showDate = showDate;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root, which bind needs, rather
    // than the parent. Passing the parent still lets the inflater give the root its layout params.
    // With attachToParent true, parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.item_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching. When a lookup returns null, the break skips the
    // return, so id names exactly the view that was not found and later views are never searched.
    missingId: {
      id = R.id.content;
      FontTextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.img_head;
      RoundImageView imgHead = ViewBindings.findChildViewById(rootView, id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.message;
      ConstraintLayout message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.show_date;
      FontTextView showDate = ViewBindings.findChildViewById(rootView, id);
      if (showDate == null) {
        break missingId;
      }

      id = R.id.title;
      FontTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast needs the inflated root to be a ConstraintLayout; otherwise a ClassCastException
      // is thrown here, after all five lookups have passed.
      return new ItemMessageBinding((ConstraintLayout) rootView, content, imgHead, message,
          showDate, title);
    }
    // Example: content, img_head and message are present but show_date is absent. id equals
    // R.id.show_date at the break, so the message names show_date, and title is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
