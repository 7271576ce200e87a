/*
 * Binds the chat bar item layout to typed fields. The inflate overloads build the view tree from
 * item_chat_bar and hand the root to bind, which looks up each required child by id and throws on
 * the first one absent. The root is stored both as rootView and as layout_2, so those two fields
 * always hold the same ConstraintLayout.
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

public final class ItemChatBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconImg;

  @NonNull
  public final ConstraintLayout layout_2;

  @NonNull
  public final FontTextView text;

  private ItemChatBarBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iconImg,
      @NonNull ConstraintLayout layout_2, @NonNull FontTextView text) {
    this.rootView = rootView;
    this.iconImg = iconImg;
    this.layout_2 = layout_2;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while inflating with attach false lets the parent supply layout params;
    // attaching happens separately below, so parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_chat_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatBarBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.iconImg;
      ImageView iconImg = ViewBindings.findChildViewById(rootView, id);
      if (iconImg == null) {
        break missingId;
      }

      // If the layout root is not a ConstraintLayout, this cast throws ClassCastException before
      // text is ever looked up.
      ConstraintLayout layout_2 = (ConstraintLayout) rootView;

      id = R.id.text;
      FontTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new ItemChatBarBinding((ConstraintLayout) rootView, iconImg, layout_2, text);
    }
    // getResourceName turns the int id into a qualified name of the form package:id/text, so the
    // message names the one view whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
